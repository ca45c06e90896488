/*
 * Symmetric encryption helpers plus the persisted login id and key. Both ciphers go through
 * cipher(), which builds a fresh ECB Cipher from the key text on each call, so calls share no
 * cipher state. The login properties read and write the encrypt_login preferences on every access.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import com.braranor.umelibrary.base.AppConfig
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/DES helpers and the id and key of the encrypted login envelope. Before login the fixed app id and key are used;
 * the id and key set at login are kept in preferences, so encrypted calls after a restart still use them.
 */
object EncryptUtil {
    /**
     * These are what loginId and loginKey return while no value is stored.
     */
    const val APP_LOGIN_ID = "elder_app"
    const val APP_LOGIN_KEY = "ElderAppLoginKey"

    /**
     * Declared as a getter, so each access fetches the preferences through AppConfig.context.
     */
    private val prefs get() = AppConfig.context.getSharedPreferences("encrypt_login", Context.MODE_PRIVATE)

    // An empty stored value falls back to the app id and key.
    var loginId: String
        get() = prefs.getString("loginId", null).takeUnless { it.isNullOrEmpty() } ?: APP_LOGIN_ID
        set(value) = prefs.edit().putString("loginId", value).apply()

    /**
     * apply updates the in-memory value at once and writes it to disk in the background.
     */
    var loginKey: String
        get() = prefs.getString("loginKey", null).takeUnless { it.isNullOrEmpty() } ?: APP_LOGIN_KEY
        set(value) = prefs.edit().putString("loginKey", value).apply()

    /** AES/ECB/PKCS5Padding; the key's UTF-8 bytes cut or zero-padded to 16; Base64 text out. */
    fun aesEncrypt(data: String, key: String): String =
        Base64.getEncoder().encodeToString(cipher("AES", 16, key, Cipher.ENCRYPT_MODE).doFinal(data.toByteArray()))

    /**
     * Trims first, so trailing whitespace or a newline in the Base64 text is ignored. A different
     * key or damaged data makes doFinal throw.
     */
    fun aesDecrypt(data: String, key: String): String =
        String(cipher("AES", 16, key, Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data.trim())))

    /** DES/ECB/PKCS5Padding; the key's UTF-8 bytes cut or zero-padded to 8; Base64 text out. */
    fun desEncrypt(data: String, key: String): String =
        Base64.getEncoder().encodeToString(cipher("DES", 8, key, Cipher.ENCRYPT_MODE).doFinal(data.toByteArray()))

    fun desDecrypt(data: String, key: String): String =
        String(cipher("DES", 8, key, Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data.trim())))

    private fun cipher(algorithm: String, keyLength: Int, key: String, mode: Int): Cipher =
        Cipher.getInstance("$algorithm/ECB/PKCS5Padding").apply {
            // A key longer than the limit keeps only its first bytes; for example, a 20-byte key
            // uses 16 bytes for AES and 8 for DES.
            init(mode, SecretKeySpec(key.toByteArray().copyOf(keyLength), algorithm))
        }
}
