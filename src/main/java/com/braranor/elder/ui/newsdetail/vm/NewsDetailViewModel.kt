/*
 * Holds one nullable NewsShowBean on a ViewModel; it stays null until assigned.
 */
package com.braranor.elder.ui.newsdetail.vm

import androidx.lifecycle.ViewModel

import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean

class NewsDetailViewModel : ViewModel() {

    var mNewsShowBean: NewsShowBean? = null
}
