/*
 * Resource's factories map success, error and loading onto these three values.
 */
package com.braranor.umelibrary.network

/** State of a Resource. */
enum class Status {
    SUCCESS, ERROR, LOADING
}
