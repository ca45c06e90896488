/*
 * Extension helpers for storage sizes: a recursive byte total and a readable unit string.
 */
package com.braranor.umelibrary.utils

import java.io.File
import java.util.Locale

/** Bytes under a file or directory, 0 for null. */
fun File?.getFileSize(): Long = this?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

/** A byte count as text, e.g. 1536 -> "1.50KB". */
fun Long.getFormatSize(): String {
    if (this < 1024) return "${this}B"
    var size = this / 1024.0
    // Each unit divides by 1024 again; for example, 5242880 becomes 5120.0 KB and then 5.00MB.
    for (unit in arrayOf("KB", "MB")) {
        if (size < 1024) return String.format(Locale.US, "%.2f%s", size, unit)
        size /= 1024
    }
    return String.format(Locale.US, "%.2fGB", size)
}
