/*
 * Enumerates two paging load kinds, INITIAL and LOAD_MORE, with no behavior.
 */
package com.braranor.umelibrary.network

enum class PagingLoadType {
    INITIAL,
    LOAD_MORE
}
