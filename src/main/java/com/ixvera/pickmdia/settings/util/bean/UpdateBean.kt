/*
 * Holds update-check fields as a serializable bean; every field is mutable and nullable except
 * is_force, which defaults to "0".
 */
package com.ixvera.pickmdia.settings.util.bean

import java.io.Serializable

class UpdateBean : Serializable{
    var readme: String? = null // 更新内容
    var version: String? = null // 安卓更新版本号
    var version_name:String? = null //版本名称
    var ios_url: String? = null
    var is_take: Int? = null
    var url: String? = null // 安装包地址
    var is_force: String = "0" // 是否强制更新
    var type: String? = null
}
