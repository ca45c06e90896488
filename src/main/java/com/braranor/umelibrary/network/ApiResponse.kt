/*
 * Wraps a Retrofit outcome in one of two subclasses so callers can branch with when:
 * ApiSuccessResponse for any 2xx reply, ApiErrorResponse for everything else, including thrown
 * failures.
 */
package com.braranor.umelibrary.network

import retrofit2.Response

/** Outcome of a Retrofit call: the body, or the error message (a converter's failure message as it is). */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiResponse<T> = ApiErrorResponse(error.message ?: error.javaClass.simpleName)

        fun <T> create(response: Response<T>): ApiResponse<T> = if (response.isSuccessful) {
            ApiSuccessResponse(response.body())
        } else {
            // Reading errorBody consumes it. A 404 with an empty body falls back to the reason
            // text from response.message().
            val errorText = response.errorBody()?.string()
            ApiErrorResponse(if (errorText.isNullOrEmpty()) response.message() else errorText)
        }
    }
}

class ApiSuccessResponse<T>(val body: T?) : ApiResponse<T>()

class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
