/*
 * Nullable pair of values that the login captcha request resolves to.
 */
package com.braranor.elder.ui.login.data

data class LoginCaptcha (
    var seccodeSid: String?,
    var seccodeTel: String?
)
