/*
 * Serializable tag entry whose status and select flag can change after creation.
 */
package com.ixvera.pickmdia.mine.personal

import java.io.Serializable

data class Tag(
    val aid:Int,    // 标签的id
    val name:String?=null,
    val create_time:String?=null,
    var status:Int=0,
    var select:Boolean=false
):Serializable
{

}
