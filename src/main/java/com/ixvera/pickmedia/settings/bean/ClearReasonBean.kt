/*
 * Serializable reason option with id aid, a name and an isSelected flag that defaults to false.
 */
package com.ixvera.pickmedia.settings.bean

import java.io.Serializable

class ClearReasonBean : Serializable {
    var aid = 0
    var name: String? = null
    var isSelected = false
    
}
