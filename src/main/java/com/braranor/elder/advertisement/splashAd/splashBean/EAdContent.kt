package com.braranor.elder.advertisement.splashAd.splashBean

/**
 * One custom ad: the image shown, the page (or .apk) a click opens, and the id clicks are reported with.
 */
data class EAdContent(
    var urlImage: String?,
    var urlContent: String?,
    var advID: Int?
)
