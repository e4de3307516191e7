/*
 * Lists three permission groups (location, camera, storage) and lets the user request any group
 * that is not yet granted. Tapping a row checks its group. An ungranted group is requested through
 * requestRuntimePermission: a grant redraws the list, and a denial shows showPermissionDialog,
 * which can open the app's system details settings. onResume redraws the rows again so they are
 * rebound when the user comes back from those settings.
 */
package com.ixvera.pickmedia.settings

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.databinding.ActivityPermissionManagerBinding
import com.ixvera.pickmedia.settings.adapter.PermissionManagerAdapter
import com.ixvera.pickmedia.settings.bean.PermissionItem

/**
 * 权限管理
 */
class PermissionManagerActivity :
    BaseActivity<ActivityPermissionManagerBinding>(){

    /**
     * Lazy, so the same adapter instance backs the RecyclerView, the click handler and every later
     * redraw.
     */
    private val mAdapter by lazy { PermissionManagerAdapter(this) }

    override fun initViewsAndEvents() {
        initTitle("权限设置")
        initRvAndAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the screen returns to the foreground, for example after the
        // settings page opened by showPermissionDialog.
        mAdapter.notifyDataSetChanged()
    }

    private fun initRvAndAdapter(){
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setList(getData())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            var permissionGroup = item.permissionGroup
            // getData gives every item a non-null group, so the assertion holds for this list; an
            // item without a group would throw here.
            if(!checkRuntimePermission(this, permissionGroup!!)){
                performRequestPermission(item)
            }else{
                ToastUtils.show(this, "权限已开启")
            }
        }
    }

    private fun performRequestPermission(item: PermissionItem){
        val permissionGroup = item.permissionGroup
        // A null group makes the request do nothing.
        if (permissionGroup != null) {
            requestRuntimePermission(this, permissionGroup, object :PermissionListener{
                override fun onGranted() {
                    Log.i("TTT", "onGranted " + item.name)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onDenied(deniedPermissions: java.util.ArrayList<String>?) {
                    Log.i("TTT", "onDenied " + item.name)
                    // A denial only offers the system settings route; the rows are not redrawn
                    // until onResume runs.
                    showPermissionDialog(this@PermissionManagerActivity)
                }
            })
        }
    }

    private fun getData(): ArrayList<PermissionItem>{
        val datas = ArrayList<PermissionItem>()
        val item1 = PermissionItem()
        item1.name = "位置信息"
        item1.description = "根据您的位置为您推荐周边的服务"
        item1.permissionGroup = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        datas.add(item1)

        val item2 = PermissionItem()
        item2.name = "相机权限"
        item2.description = "实现拍照、录视频"
        item2.permissionGroup = arrayOf(Manifest.permission.CAMERA)
        datas.add(item2)

        val item3 = PermissionItem()
        item3.name = "存储权限"
        item3.description = "用于图片或视频的上传"
        item3.permissionGroup = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        datas.add(item3)
        return datas
    }

    override fun onClickEvent(v: View) {

    }

    companion object{
        /**
         * Lives in the companion so any screen can show it with its own Context. The positive
         * button opens the application details settings for this package through a "package:" URI,
         * and the negative button only closes the dialog.
         */
        fun showPermissionDialog(context: Context) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage("请至系统权限中心去打开权限")
            builder.setPositiveButton("确定") { dialog, which ->
                dialog.cancel()
                //跳去系统权限设置界面
                val uri: Uri = Uri.parse("package:" + context.packageName)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                context.startActivity(intent)
            }
            builder.setNegativeButton("取消") { dialog, which -> dialog.cancel() }
            builder.create().show()
        }
    }

}
