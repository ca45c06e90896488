package com.braranor.elder.utils

/**
 * Gold task states: ready to claim, done, and not done.
 */
enum class GoldTaskStatus {
    GORECEIVEGOLD,//去领取
    HASDOTASK,//已完成
    NOTDOTASK//未完成
}
