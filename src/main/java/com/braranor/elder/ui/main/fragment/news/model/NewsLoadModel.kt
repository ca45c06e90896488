/*
 * Names the three ways a news list load can be requested.
 */
package com.braranor.elder.ui.main.fragment.news.model

enum class NewsLoadModel{
    REQUEST_MODE_LOAD_FIRST,
    REQUEST_MODE_LOAD_REFRESH,
    REQUEST_MODE_LOAD_NEXT
}
