package com.braranor.umelibrary.http

/**
 * Base of the Rx stack's responses: GsonConverterFactory lets a body through only when success is "0".
 */
open class BaseResponse(var success: String? = null)
