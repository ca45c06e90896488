/*
 * Holds a single non-null gold string, mutable after construction.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class TaskDownData(
    var gold: String
)
