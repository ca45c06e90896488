/*
 * Runs a permission request flow: PermissionCheck asks lacksPermissions whether any listed
 * permission is denied, and if so requests them all through RxPermissions, optionally after an
 * explanation dialog. It then calls the success or failure callback with the combined result.
 * Nothing happens if the activity has no fragment manager.
 */
package com.braranor.elder.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import com.braranor.elder.dialog.PermissionDialogFragment

fun PermissionCheck(activity: AppCompatActivity,
                    permissions: Array<String>,
                    PermissionresultOK: () -> Unit,
                    PermissionFailed: () -> Unit,
                    tag: String,
                    title: String,
                    content: String,
                    isFirst: Int) {
    val perMissionFragment = activity.supportFragmentManager
    if (perMissionFragment != null) {
        val rxPermission = RxPermissions(activity)
        if (lacksPermissions(activity, *permissions)) {
            // Only isFirst equal to 0 shows PermissionDialogFragment first. In that case the
            // request runs only when the dialog invokes the passed lambda. Any other value
            // requests at once.
            if (isFirst == 0) {
                PermissionDialogFragment(title, content, {
                    // RxPermissions emits one Boolean that is true only if every permission in the
                    // array is granted, so a single denial routes to PermissionFailed.
                    rxPermission.request(*permissions).subscribe { if (it) PermissionresultOK() else PermissionFailed() }
                }).show(perMissionFragment, tag)

            } else {
                rxPermission.request(*permissions).subscribe { if (it) PermissionresultOK() else PermissionFailed() }
            }
        } else {
            // When everything is already granted, nothing is requested and the success callback
            // runs synchronously.
            PermissionresultOK()
        }
    }
}

fun lacksPermissions(context: Context, vararg permissions: String): Boolean {
    // Below API 23 permissions are granted at install, so the loop is skipped and false is
    // returned. Otherwise the first denied permission returns true; for example, CAMERA granted
    // but RECORD_AUDIO denied gives true. An empty array gives false.
    if (Build.VERSION.SDK_INT > 22) {
        for (permission in permissions) {
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true
            }
        }
    }
    //默认已授予了所有权限
    return false
}


const val storage_permission = "android.permission.WRITE_EXTERNAL_STORAGE"
const val camera_permission = "android.permission.CAMERA"
const val lacation_permission = "android.permission.ACCESS_FINE_LOCATION"
const val microphone_permission = "android.permission.RECORD_AUDIO"
