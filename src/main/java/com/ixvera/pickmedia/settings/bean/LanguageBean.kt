package com.ixvera.pickmedia.settings.bean

/**
 * A selectable language: its display name and locale code, e.g. "English" and "en".
 */
class LanguageBean {
    var name: String? = null
    var local: String? = null
    var isSelect = false
}
