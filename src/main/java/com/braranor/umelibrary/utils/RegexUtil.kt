/*
 * Checks whether a string, taken as a whole, matches an 11-digit mobile number format.
 */
package com.braranor.umelibrary.utils

import android.text.TextUtils
import java.util.regex.Pattern

object RegexUtil {
    const val MOBILE_PHONE = "1\\d{10}"

    fun checkTelephone(phone: String): Boolean {
        return Pattern.compile(MOBILE_PHONE).matcher(phone).matches()
    }

    fun isMobileNO(mobiles: String): Boolean {
        if (TextUtils.isEmpty(mobiles)) return false
        // This form is stricter than MOBILE_PHONE: it also needs the second digit to be 3–9.
        val telRegex = "[1][3456789]\\d{9}"
        return mobiles.matches(telRegex.toRegex())
    }
}
