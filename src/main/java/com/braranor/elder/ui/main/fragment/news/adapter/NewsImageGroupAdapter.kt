/*
 * Feeds a news item's image URLs into a nested list, inflating the same grid-cell layout for every
 * cell and handing each cell its URL through data binding.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

import android.view.ViewGroup

import com.braranor.elder.R
import com.braranor.elder.databinding.NewsImageGroupItemBinding
import com.braranor.umelibrary.adapter.RecyclerCompatAdapter

class NewsImageGroupAdapter : RecyclerCompatAdapter<String>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerCompatVH {
        return createVH(parent, R.layout.news_image_group_item)
    }

    override fun onBindViewHolder(holder: RecyclerCompatVH, position: Int) {
        // A null item binds nothing, so the cell keeps whatever it showed before.
        getItem(position)?.also {
            (holder.binding as NewsImageGroupItemBinding).setImageUrl(it)
        }
    }

    /**
     * At most three cells, and no more than the submitted images.
     */
    override fun getItemCount(): Int {
        return minOf(3, currentList.size)
    }
}
