package com.ixvera.nursemaster.mine.contactsupport

/**
 * 联系客户详情
 */
class ContactSupportDetails(

    val id : String? = null,

    val operationarticlecolumn_name : String? = null,

    val title : String? = null,

    val img_url : String? = null,

    val appuri : String? = null,

    val synopsis : String? = null,

    val click_count : String? = null,

    val fabulous : String? = null,

    val is_recommend : String? = null,

    val sort : String? = null,

    val status : String? = null,

    val create_time : String? = null,

    val content : String? = null
)
