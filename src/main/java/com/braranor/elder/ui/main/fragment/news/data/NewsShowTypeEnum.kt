package com.braranor.elder.ui.main.fragment.news.data

/**
 * type starts at 1, so compare type, not ordinal.
 */
enum class NewsShowTypeEnum(val type: Int) {
    TEXT(1),  //文字
    IMAGE_SMALL(2), //小图
    IMAGE_THREE(3),//三图
    IMAGE_LARGE(4), //大图
    VIDEO_AD_US(5),  //自研视屏
    VIDEO_AD_CONTAINER(6) //广告视屏
}
