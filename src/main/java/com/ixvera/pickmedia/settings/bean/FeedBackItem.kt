/*
 * Serializable feedback entry with a reply flag and reply text, body, time, images and user
 * details. type defaults to an empty string and thumb to an empty list, so neither is ever null.
 */
package com.ixvera.pickmedia.settings.bean

import java.io.Serializable

class FeedBackItem : Serializable {
    var is_replay = 0
    var replay: String? = null
    var avactr: String? = null
    var body: String? = null
    var conment: String? = null
    var create_time: String? = null
    var image: String? = null
    var user_nickname: String? = null
    var user_avatar: String? = null
    var type: String = ""
    var thumb: List<String> = ArrayList()
    var handlerMsg: String? = null

}
