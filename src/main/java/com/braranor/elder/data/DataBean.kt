/*
 * Holds a URL, an integer status and two optional extra URLs.
 */
package com.braranor.elder.data

data class DataBean(
        var url: String,
        var status: Int,
        var url1: String?,
        var url2: String?
)
