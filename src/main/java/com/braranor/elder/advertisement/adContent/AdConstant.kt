package com.braranor.elder.advertisement.adContent

//----互动类型
const val AD_INTERACTION_TYPE_BROWSER = 1//浏览器
const val AD_INTERACTION_TYPE_DOWNLOAD = 2//下载
const val AD_INTERACTION_TYPE_DIAL = 3//拨打电话
const val AD_INTERACTION_UNKNOWN = 4//其他

//广告池类型
const val AD_TYPE_START_PAGE = 1//开屏
/**
 * Values are fixed codes, not an ordinal sequence; 6 precedes 5 here.
 */
const val AD_TYPE_NEWS_FEED = 6//信息流广告
const val AD_TYPE_REWARD = 5//激励视频

//广告池类型
const val SLOT_AD_SPLASH = 1//开屏广告
const val SLOT_AD_BANNER_TOP = 2//顶部横幅广告
const val SLOT_AD_BANNER_MIDDLE = 3//中部横幅广告
const val SLOT_AD_BANNER_BOTTOM = 4//底部横幅广告
/**
 * Shares 5 with AD_TYPE_REWARD and AD_NOT_FILL; compare only within one group.
 */
const val SLOT_AD_INTERS = 5//插屏广告


//广告结果回调



const val AD_NOT_FILL = 5//广告没填充
