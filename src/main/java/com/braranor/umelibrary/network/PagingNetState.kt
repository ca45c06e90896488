/*
 * Of these values, the footer binding reacts only to LOADING, ERROR, COMPLETE and EMPTY.
 */
package com.braranor.umelibrary.network

/** State of a paged list's loading, shown in its footer row. */
enum class PagingNetState {
    LOADING_INITIAL, LOADING, SUCCESS, ERROR, COMPLETE, EMPTY
}
