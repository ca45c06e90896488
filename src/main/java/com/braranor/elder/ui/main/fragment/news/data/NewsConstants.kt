/*
 * Defines shared constants for the news feed: request modes for the initial load, refresh and next
 * page, entry display layouts, and string keys for stored values.
 */
package com.braranor.elder.ui.main.fragment.news.data

const val REQUEST_MODE_LOAD_INITIAL = 1
const val REQUEST_MODE_LOAD_REFRESH = 2
const val REQUEST_MODE_LOAD_NEXT = 3

/**
 * Layout codes run from 4 to 12, so they never overlap request modes 1 to 3.
 */
const val NEWS_MODE_PlainText = 4
const val NEWS_MODE_SmallImage = 5
const val NEWS_MODE_GroupImages = 6
const val NEWS_MODE_LargeImage = 7
const val NEWS_MODE_Video = 8
const val NEWS_MODE_GroupVideos = 9
const val NEWS_MODE_Ad_Container = 10
const val NEWS_MODE_Video_Vertical = 11
const val NEWS_MODE_Vertical_Image = 12

const val  SHOW_USER_PROTOCOL = "showUserProtocol"
const val READ_PAGES = "readPages"
const val READ_NEWS_LATEST_TIME = "readNewsLatestTime"
