/*
 * Four named states a loading task can be in.
 */
package com.braranor.elder

enum class TaskStatus {
    STARTED_LOAD,PAUSED_LOAD,RELOAD_lOAD,CONTINUE_LOAD
}
