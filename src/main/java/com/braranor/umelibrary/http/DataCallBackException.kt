/*
 * Runtime exception raised when response data fails the success check.
 */
package com.braranor.umelibrary.http

class DataCallBackException(message: String) : RuntimeException(message) {

    companion object {

        private const val serialVersionUID = -3102473854525559936L

    }
}
