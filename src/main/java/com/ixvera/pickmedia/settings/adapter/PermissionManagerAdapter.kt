/*
 * Fills one list row per PermissionItem with its name and description. When the item has a
 * permission group, it also asks the hosting activity whether that runtime permission is granted
 * and sets the tag to the granted or not-granted label. The check runs again on every bind.
 */
package com.ixvera.pickmedia.settings.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmedia.settings.bean.PermissionItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionManagerAdapter(private val baseActivity: BaseActivity<*>) :
    CommonQuickAdapter<PermissionItem>(R.layout.list_item_permission) {

    override fun convert(baseViewHolder: BaseViewHolder, item: PermissionItem) {
        //权限名称
        baseViewHolder.setText(R.id.tv_name, item.name)
        //权限描述
        baseViewHolder.setText(R.id.tv_description, item.description)
        // With a null permissionGroup the tag view is not set here, so it keeps its layout text or
        // the text from an earlier bind.
        item.permissionGroup?.let {
            //判断权限是否开启
            if (baseActivity.checkRuntimePermission(baseActivity, it)) {
                baseViewHolder.setText(R.id.tv_open_close_tag, "已开启")
            } else {
                baseViewHolder.setText(R.id.tv_open_close_tag, "未开启")
            }
        }
    }
}
