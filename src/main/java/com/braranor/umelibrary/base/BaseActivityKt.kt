/*
 * Holds one pending permission request for runWithPermissions and BaseActivity. The extension
 * properties read and write a single pair of top-level variables, so every Activity shares that
 * pair and a new request replaces the previous one.
 */
@file:JvmName("BaseActivityKt")

package com.braranor.umelibrary.base

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

private var _permissions: Array<String>? = null
private var _permissionCallBack: (() -> Unit)? = null
var Activity.permissions: Array<String>?
    get() = _permissions
    set(value) {
        _permissions = value
    }
var Activity.permissionCallBack: (() -> Unit)?
    get() = _permissionCallBack
    set(value) {
        _permissionCallBack = value
    }


fun Activity.runWithPermissions(permissions: Array<String>?, permissionCallBack:(()->Unit)?) {

    // Null or empty input returns without changing the stored request or calling the callback.
    if (permissions.isNullOrEmpty()) {
        return
    }

    this.permissions = permissions
    this.permissionCallBack = permissionCallBack

    val deniedList = arrayListOf<String>()
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_DENIED) {
            deniedList.add(permission)
        }
    }
    if (deniedList.isEmpty()) {
        permissionCallBack?.invoke()

        this.permissions = null

        this.permissionCallBack = null

    } else {
        // Only the denied permissions are requested, with code 0. For example, if CAMERA is
        // granted and RECORD_AUDIO is denied, only RECORD_AUDIO is requested, and the answer
        // arrives in onRequestPermissionsResult.
        requestPermissions(deniedList.toTypedArray(), 0)
    }

}
