package com.ixvera.pickmedia.settings.bean

/**
 * One row of the permission screen: the permissions in permissionGroup are checked and asked for
 * together.
 */
class PermissionItem {
    var name: String? = null
    var description: String? = null
    var permissionGroup: Array<String>? = null
}
