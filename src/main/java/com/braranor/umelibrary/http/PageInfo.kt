/*
 * Holds four mutable paging values, each defaulting to zero.
 */
package com.braranor.umelibrary.http

data class PageInfo(
    var count: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var totalPage: Int = 0
)
