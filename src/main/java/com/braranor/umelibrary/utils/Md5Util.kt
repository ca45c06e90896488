/*
 * Hashes a string with MD5 and returns uppercase hex, either the full 32 characters or a
 * 16-character middle slice. If an exception is thrown, an empty string is returned instead.
 */
package com.braranor.umelibrary.utils

import java.security.MessageDigest

/**
 * 生成md5的工具类
 */
object Md5Util {

    /**
     * MD5加密
     * @param plainText 需要加密的字符串
     * @return 返回加密结果
     */
    fun md5_16(plainText: String): String {
        try {
            val buffer = StringBuffer()
            val instance = MessageDigest.getInstance("MD5")
            instance.update(plainText.toByteArray())
            val digest = instance.digest()
            for (digestBytes in digest) {
                // Signed bytes are mapped into 0–255 and zero-padded to two hex digits; byte -1
                // becomes 255 and then "ff", and byte 10 becomes "0a".
                var decimal = digestBytes.toInt()
                if (decimal < 0) {
                    decimal += 256
                }
                if (decimal < 16) {
                    buffer.append("0")
                }
                buffer.append(Integer.toHexString(decimal))
            }
            // Hex characters 8 through 23 are the middle eight bytes of the 32-character digest.
            return buffer.toString().substring(8, 24).toUpperCase()
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * MD5加密
     * @param plainText 需要加密的字符串
     * @return 返回加密结果
     */
    fun md5_32(plainText: String): String {
        try {
            val buffer = StringBuffer()
            val instance = MessageDigest.getInstance("MD5")
            instance.update(plainText.toByteArray())
            val digest = instance.digest()
            for (digestBytes in digest) {
                var decimal = digestBytes.toInt()
                if (decimal < 0) {
                    decimal += 256
                }
                if (decimal < 16) {
                    buffer.append("0")
                }
                buffer.append(Integer.toHexString(decimal))
            }
            return buffer.toString().toUpperCase()
        } catch (e: Exception) {
        }
        return ""
    }
}
