/*
 * Serializable holder for two nullable strings, a shelf status and a version.
 */
package com.ixvera.pickmdia.base.bean

import java.io.Serializable

/**
 * @description: 启动app状态model
 */
class AppStatusData : Serializable {
    var shelf_status: String? = null
    var version: String? = null
}
