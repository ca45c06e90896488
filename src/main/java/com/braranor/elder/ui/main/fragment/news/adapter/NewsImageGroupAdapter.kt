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
        getItem(position)?.also {
            (holder.binding as NewsImageGroupItemBinding).setImageUrl(it)
        }
    }

    /**
     * The count is fixed at three whatever list is submitted; positions past the list end rely on
     * getItem returning null, which leaves that cell unbound.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
