/*
 * Mutable user record that the login request resolves to; every field defaults to null, so an
 * instance can be built with no arguments.
 */
package com.braranor.elder.ui.login.data

data class UserInfo(
    var autoKey: String? = null,
    var userNm: String? = null,
    var userId: String? = null,
    var userKey: String? = null,
    var userSta: String? = null,
    var userMobile: String? = null,
    var userHead: String? = null,
    var crbtIdList: ArrayList<String>? = null,
    var account: String? = null,
    var image: String? = null
)
