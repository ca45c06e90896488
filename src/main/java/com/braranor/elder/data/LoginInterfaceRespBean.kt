/*
 * Holds four nullable strings: retdesc, retcode, Sign and retData.
 */
package com.braranor.elder.data

data class LoginInterfaceRespBean(var retdesc: String?,var retcode: String?, var Sign: String?, var retData: String?)
