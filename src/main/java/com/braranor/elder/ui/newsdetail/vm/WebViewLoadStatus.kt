/*
 * Lists three web page load states: loading, finished and failed.
 */
package com.braranor.elder.ui.newsdetail.vm

enum class WebViewLoadStatus {
    LOADING, LOAD_FINISH,LOAD_ERROR
}
