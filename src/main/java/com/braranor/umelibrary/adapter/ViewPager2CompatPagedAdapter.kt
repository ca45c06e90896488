/*
 * Paged adapter that passes holder creation and binding to the abstract *Compat methods;
 * onCreateViewHolder and onBindViewHolder are final, so subclasses implement only the Compat pair.
 * It adds no footer row, and setEmptyData clears the list through the differ.
 */
package com.braranor.umelibrary.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ViewPager2CompatPagedAdapter<T,VH:RecyclerView.ViewHolder>(
        itemCallback: DiffUtil.ItemCallback<T>):
        PagedListAdapter<T, VH>(itemCallback){

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
      return   onCreateViewHolderCompat(parent,viewType)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolderCompat(holder,position)
    }


    fun setEmptyData() {
        // The differ reports every row removed.
        submitList(null)
    }




    protected abstract fun onCreateViewHolderCompat(
            parent: ViewGroup,
            viewType: Int
    ): VH

    protected abstract fun onBindViewHolderCompat(holder: VH, position: Int)

    protected abstract fun retry()


}
