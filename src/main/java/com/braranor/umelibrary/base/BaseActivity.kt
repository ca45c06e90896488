/*
 * Base activity that applies a status-bar style on each resume, sends Back through the current
 * destination fragment and a NavController, and runs a runtime-permission flow. That flow shares
 * the permissions and permissionCallBack extension properties with runWithPermissions, which
 * stores them and requests with code 0. onRequestPermissionsResult then either runs the callback
 * or shows a denial dialog, and a visit to the settings screen returns through onActivityResult,
 * which calls runWithPermissions again. Share results go to UMShareAPI, and resume and pause are
 * reported to MobclickAgent.
 */
package com.braranor.umelibrary.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.braranor.umelibrary.R
import com.braranor.umelibrary.utils.StatusBarColorSeter
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI

abstract class BaseActivity : AppCompatActivity() {
    //使用滑动返回必须传入此导航控制器
    private var navController: NavController? = null

    /**
     * Defaults to BLACK and is read only in onResume, so a change made through
     * setStatusBarColorFlag shows on the next resume.
     */
    private var statusBarColorFlag: BaseFragment.StatusBarColorFlag =
        BaseFragment.StatusBarColorFlag.BLACK

    //设置状态栏颜色标记，在onResume时生效
    protected fun setStatusBarColorFlag(flag: BaseFragment.StatusBarColorFlag) {
        this.statusBarColorFlag = flag
    }

    protected fun setStatusBarColor(flag: BaseFragment.StatusBarColorFlag) {
        // The light-status-bar flag needs API 23, so older versions keep their current style.
        // BLACK sets that flag for dark status-bar content and WHITE leaves it off; each
        // assignment replaces the whole flag set.
        if (Build.VERSION.SDK_INT >= 23) {
            if (flag == BaseFragment.StatusBarColorFlag.BLACK)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            else if (flag == BaseFragment.StatusBarColorFlag.WHITE)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

    }

    //为实现滑动返回初始化，返回时从栈顶fragment里获取处理结果
    protected fun backPressedInit(navController: NavController) {
        this.navController = navController
        // The controller must be a NavHostController, because it is cast below to hand it this
        // activity's dispatcher.
        onBackPressedDispatcher.addCallback(
            this, mOnBackPressedCallback
        )
        // 让导航控制器使用当前Activity的返回分发器
        (navController as NavHostController).setOnBackPressedDispatcher(onBackPressedDispatcher)
    }

    private val mOnBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Looks for the primary navigation fragment inside the activity's primary
                // navigation fragment. If none is found or it is not a BaseFragment, the check
                // below gets null and Back does nothing.
                val baseFragment = ((supportFragmentManager.primaryNavigationFragment)?.childFragmentManager?.primaryNavigationFragment as? BaseFragment)
                if (baseFragment?.onBackPressed() == false) {
                    // Example: a back stack of 3 entries pops one entry, while 2 or fewer sends
                    // the task to the background.
                    if (navController != null && navController!!.backStack.size > 2) {//返回栈多于2个时出栈，否则退到后台
                        navController?.popBackStack()
                    } else {
                        moveTaskToBack(true)
                    }
                }

            }
        }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Handles every request code. An empty result returns early and keeps the stored
        // permissions and callback.
        if (grantResults.isEmpty()) {
            return
        }
        for (grantResult in grantResults) {
            // -1 is PackageManager.PERMISSION_DENIED. A single denial passes the whole result to
            // onDenied and keeps the stored request so it can be retried after a visit to
            // settings.
            if (grantResult == -1) {
                onDenied(permissions, grantResults)
                return
            }
        }
        permissionCallBack?.invoke()
        this.permissions = null
        permissionCallBack = null

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent)
        if (requestCode == PERMISSION_SET_RESULT) {
            // Back from the settings screen, this checks the stored permissions again; if they
            // were already cleared, runWithPermissions returns at once.
            runWithPermissions(permissions,permissionCallBack)
        }
    }

    /**
     * Request code for the settings screen, kept apart from the code 0 used for permission
     * requests.
     */
    private val PERMISSION_SET_RESULT = 2020
    private fun onDenied(permissions: Array<out String?>, grantResults: IntArray) {

        val builder = AlertDialog.Builder(this)
        val deniedPermissionType = StringBuilder()
        val deniedPermission = StringBuilder()

        // Denied permissions are split by shouldShowRequestPermissionRationale: true means the
        // prompt can still be shown, and false means only the settings screen can grant the
        // permission.
        for (permissionCode in grantResults.indices.filter {
            grantResults[it] == -1
        }) {
            if (shouldShowRequestPermissionRationale(permissions[permissionCode]!!)) {
                if (deniedPermissionType.isNotEmpty()) {
                    deniedPermissionType.append("、")
                }
                deniedPermissionType.append(getPermissionMessage(permissions[permissionCode]!!))
            } else {
                if (deniedPermission.isNotEmpty()) {
                    deniedPermission.append("、")
                }
                deniedPermission.append(getPermissionMessage(permissions[permissionCode]!!))
            }
        }

        // If any denied permission can still be asked for, the dialog offers to request every
        // permission in this result again with code 0. Otherwise it opens the app's details screen
        // and expects a result under PERMISSION_SET_RESULT.
        if (deniedPermissionType.isNotEmpty()) {
            builder.setMessage("${deniedPermissionType}未被允许")
            builder.setPositiveButton("重新允许") { dialog, _ ->
                requestPermissions(permissions, 0)

                dialog.dismiss()
            }
        } else {
            builder.setMessage("${deniedPermission}，需要您手动打开")
            builder.setPositiveButton("去设置") { dialog, _ ->
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", applicationContext.packageName, null)
                startActivityForResult(intent, PERMISSION_SET_RESULT)

                dialog.dismiss()
            }
        }
        builder.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()

        }
        // The dialog cannot be cancelled, so only one of its two buttons closes it.
        builder.setCancelable(false)
        builder.create()
        builder.show()
    }

    /**
     * Maps a permission to its label for the dialog. Both location permissions share one label, as
     * do both contacts permissions, and any permission not listed gets a generic label.
     */
    private fun getPermissionMessage(permission: String): String {
        return when (permission) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> "后台位置权限"
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION -> "位置权限"
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储空间权限"
            Manifest.permission.CAMERA -> "打开相机权限"
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS -> "访问联系人权限"
            Manifest.permission.READ_PHONE_STATE -> "电话权限"
            Manifest.permission.RECORD_AUDIO -> "麦克风权限"
            else -> "其他权限"

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarColorSeter.setStatusTextColor(false, this,ContextCompat.getColor(this,R.color.colorTransparent))
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(statusBarColorFlag)

        MobclickAgent.onResume(this)


    }

    override fun onPause() {

        super.onPause()
        MobclickAgent.onPause(this)
    }


}
