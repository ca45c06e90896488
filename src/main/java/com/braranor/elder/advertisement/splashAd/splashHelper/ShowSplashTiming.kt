/*
 * Tags whether a splash shows on a normal launch or a hot start.
 */
package com.braranor.elder.advertisement.splashAd.splashHelper

enum class ShowSplashTiming {

    NORMAL, // 普通启动
    HOT_START // 热启动

}
