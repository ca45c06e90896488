/*
 * Mutable holder for a progress value, its maximum (100 by default) and a visibility flag, written
 * by web view callbacks.
 */
package com.braranor.umewebview.ui.entity

class ProgressState(var progress: Int, var max: Int = 100, var visibility: Boolean = false)
