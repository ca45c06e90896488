package com.braranor.umewebview.ui.entity

import androidx.databinding.BaseObservable

/** Observable, so the progress bar bound to it follows each change. */
class ProgressState(progress: Int, var max: Int = 100, visibility: Boolean = false) : BaseObservable() {
    var progress = progress
        set(value) { field = value; notifyChange() }
    var visibility = visibility
        set(value) { field = value; notifyChange() }
}
