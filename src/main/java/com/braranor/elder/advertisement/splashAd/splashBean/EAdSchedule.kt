/*
 * Mutable record describing one ad schedule entry.
 */
package com.braranor.elder.advertisement.splashAd.splashBean

/**
 * The six fields from ad_type to extra_info have no defaults and must be passed; the rest default
 * to null or 0.
 */
data class EAdSchedule(
    var id: Long? = null,
    var ad_type: Int?, // 广告类型
    var ad_source_type: Int?,
    var ad_source_url: String?, // 广告来源
    var rules: String?, // 展示规则
    var rules_params: String?, // 展示规则所需的参数
    var notes: String?,
    var extra_info: String?, // 额外信息
    var display_type: Int? = 0, // 展示形式
    var page_list_str: String? = null, //展示页面
    var updateTime: Long? = 0
)
