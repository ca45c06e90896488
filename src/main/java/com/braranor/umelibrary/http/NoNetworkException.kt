/*
 * Runtime exception signalling that no network was available for a request.
 */
package com.braranor.umelibrary.http

class NoNetworkException(message: String) : RuntimeException(message)
