/*
 * Runtime exception that carries an extra code string alongside its message.
 */
package com.braranor.umelibrary.http

class CodeException(message: String,var code: String) : RuntimeException(message) {

    companion object {

        private const val serialVersionUID = -7708921008097142640L

    }
}
