/*
 * Pins the utilities' fixed rules: the MD5 digests, the login key with its AES round trip and a
 * DES round trip, and the phone number checks.
 */
package com.braranor.umelibrary.utils

import androidx.test.core.app.ApplicationProvider
import com.braranor.umelibrary.base.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun md5GivesTheFullAndTheMiddleHexDigest() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Util.md5_32("abc"))
        // md5_16 is the middle of md5_32, characters 8 to 23, both in upper-case hex.
        assertEquals("3CD24FB0D6963F7D", Md5Util.md5_16("abc"))
    }

    @Test
    fun loginKeyIsKeptAndEncryptsBothWays() {
        AppConfig.init(ApplicationProvider.getApplicationContext())
        // Right after AppConfig.init, loginKey equals the built-in APP_LOGIN_KEY.
        assertEquals(EncryptUtil.APP_LOGIN_KEY, EncryptUtil.loginKey)
        // Assigning loginKey keeps the new value, and aesEncrypt with it is reversed by aesDecrypt
        // with the same string.
        EncryptUtil.loginKey = "K3yFromTheServer"
        val sealed = EncryptUtil.aesEncrypt("{\"mobile\":\"13800138000\"}", EncryptUtil.loginKey)
        assertEquals("{\"mobile\":\"13800138000\"}", EncryptUtil.aesDecrypt(sealed, "K3yFromTheServer"))
        // DES likewise round trips with the key "elder".
        assertEquals("uuid", EncryptUtil.desDecrypt(EncryptUtil.desEncrypt("uuid", "elder"), "elder"))
    }

    @Test
    fun phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(RegexUtil.checkTelephone("13800138000"))
        // Ten digits fail checkTelephone; isMobileNO also rejects 12912345678, so not every
        // 11-digit number starting with 1 passes, and empty input gives false.
        assertFalse(RegexUtil.checkTelephone("1380013800"))
        assertTrue(RegexUtil.isMobileNO("15912345678"))
        assertFalse(RegexUtil.isMobileNO("12912345678"))
        assertFalse(RegexUtil.isMobileNO(""))
    }
}
