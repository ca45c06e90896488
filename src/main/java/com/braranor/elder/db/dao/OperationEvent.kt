/*
 * Fixed names for ad-related operations; each constant carries its string form in operationName.
 */
package com.braranor.elder.db.dao

/***
 * 广告相关操作的事件名
***/

enum class OperationEvent(val operationName:String){
    INIT_1("init_ad_pos"),
    INIT_2("init_ad_pos2"),
    UP_1("up_ad_pos"),
    UP_2("up_ad_pos2"),
    DOWN_1("down_ad_pos"),
    DOWN_2("down_ad_pos2"),
    FILTER_WORDS("filter_words")//过滤广告词
}
