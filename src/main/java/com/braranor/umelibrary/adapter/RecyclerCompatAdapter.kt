/*
 * Base ListAdapter for data-binding rows: subclasses build holders through createVH and reach each
 * row's binding through RecyclerCompatVH, and setData passes each new list to the differ.
 */
package com.braranor.umelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerCompatAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerCompatAdapter.RecyclerCompatVH>(diffCallback) {

    /**
     * With this default callback every compared pair counts as the same item with changed
     * contents, and getChangePayload returns a fresh non-null object, so matched rows are reported
     * as changed with a payload.
     */
    constructor() : this(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return false
        }

        override fun getChangePayload(oldItem: T, newItem: T): Any? {
            return Any()
        }
    })

    fun setData(listData: List<T>?) {
        submitList(listData)
    }


    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the holder's view itself;
     * the layout is expected to be a data-binding layout.
     */
    protected fun createVH(parent: ViewGroup, @LayoutRes layout: Int): RecyclerCompatVH {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layout,
                parent,
                false
            )
        return RecyclerCompatVH(binding)
    }

    class RecyclerCompatVH(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
