package com.braranor.umelibrary.extend

/**
 * 扩展方法
 */
fun String.toHttps(): String {
    return replace("http://", "https://")
}
