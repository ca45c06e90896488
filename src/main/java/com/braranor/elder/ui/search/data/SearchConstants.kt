/*
 * Defines the preference key SearchRepo reads the current engine's name from.
 */
package com.braranor.elder.ui.search.data

const val CUR_ENGINE_NAME = "cur_engine_name"
