/*
 * Wraps a list of BlackListBean entries; list stays null until set.
 */
package com.ixvera.pickmedia.settings.bean

class BlackListData  {
    var list: List<BlackListBean>? = null
}
