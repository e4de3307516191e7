/*
 * Holds account cancellation status (default 0), rule text, reason-type text and reason.
 */
package com.ixvera.pickmedia.settings.bean

class ClearAccout
{
    var status = 0
    var rule: String? = null //注销条件
    var cancel_type_text // 注销原因类型
            : String? = null
    var cancel_reason: String? = null
    
}
