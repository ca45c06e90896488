package com.braranor.umelibrary.data

/**
 * 单例资源未加载状态
 * 初始状态
 * 开始
 * 暂停
 * 继续
 * 失败
 * 完成
 * */
enum class Status {
    /**
     * Failed is not upper case like the others; code matching on the enum name must use that exact
     * spelling.
     */
    PENDING, STARTED, PAUSED, RESUME, Failed, COMPLETED
}
