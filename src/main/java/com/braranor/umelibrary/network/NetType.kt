/*
 * Declaration order gives WIFI ordinal 0, MOBILE 1 and NONE 2.
 */
package com.braranor.umelibrary.network

/** Kind of the active network connection. */
enum class NetType {
    WIFI, MOBILE, NONE
}
