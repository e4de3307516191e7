/*
 * Serializable set of nullable string settings: a video duration limit, default texts for several
 * inputs, several image references and an official text.
 */
package com.ixvera.pickmdia.base.bean

import java.io.Serializable

class SystemConfigBean : Serializable {

    var limit_video_duration: String? = null
    var index_default_word: String? = null
    var source_default_word: String? = null
    var comment_default_word: String? = null
    var business_license_img: String? = null
    var operation_letter_img: String? = null
    var id_card_font_img: String? = null
    var id_card_black_img: String? = null
    var official_word: String? = null
}
