/*
 * Holds three nullable strings: Message, Code and data.
 */
package com.braranor.elder.data

data class VoiceInterfaceRespBean(var Message: String?, var Code: String?, var data: String?)
