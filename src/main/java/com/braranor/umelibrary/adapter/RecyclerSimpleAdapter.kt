/*
 * A base RecyclerView adapter that shows a subclass's rows and appends one footer row for paging
 * state. setNetWorkStatus records the state and adds, refreshes or removes the footer. While
 * hasFooter is set, getItemCount and getItemViewType treat the last position as the footer.
 * Subclasses supply ordinary rows through the Compat hooks and handle footer taps in retry.
 */
package com.braranor.umelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.braranor.umelibrary.R
import com.braranor.umelibrary.databinding.AdapterFooterViewBinding
import com.braranor.umelibrary.network.PagingNetState

abstract class RecyclerSimpleAdapter<T>(val mutableList: MutableList<T>?) : RecyclerView.Adapter<RecyclerSimpleAdapter.RecyclerCompatVH>() {
    private var networkStatus: PagingNetState? = null

    /**
     * LOADING_INITIAL hides the footer; any other state, null included, shows or refreshes it, and
     * the next bind picks the text from the stored state.
     */
    fun setNetWorkStatus(networkStatus: PagingNetState?) {
        this.networkStatus = networkStatus
        if (networkStatus == PagingNetState.LOADING_INITIAL) hideFooter() else showFooter()
    }

    var hasFooter = false

    protected abstract fun retry()

    private fun hideFooter() {
        if (hasFooter) {
            // This runs while hasFooter is still true, so itemCount - 1 is the footer's index:
            // with 10 items, position 10 is removed before the flag clears.
            if (itemCount > 0) notifyItemRemoved(itemCount - 1)
            hasFooter = false
        }
    }

    private fun showFooter() {
        if (hasFooter) {
            notifyItemChanged(itemCount - 1)
        } else {
            hasFooter = true
            // The flag is set first so itemCount already counts the footer: with 10 items it
            // becomes 11 and the insert is at position 10.
            if (itemCount > 0) notifyItemInserted(itemCount - 1)
        }
    }

    protected abstract fun onCreateViewHolderCompat(parent: ViewGroup, viewType: Int): RecyclerCompatVH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerCompatVH {
        return if (viewType == FOOTER_VIEW_TYPE) {
            val footerVH = createVH(parent, R.layout.adapter_footer_view)
            // The listener is set on every footer, but footerViewHolder leaves the row clickable
            // only in the ERROR state.
            footerVH.binding.root.setOnClickListener { retry() }
            footerVH
        } else onCreateViewHolderCompat(parent, viewType)
    }

    protected abstract fun onBindViewHolderCompat(holder: RecyclerCompatVH, position: Int)

    override fun onBindViewHolder(holder: RecyclerCompatVH, position: Int) {
        if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
            footerViewHolder(holder)
        } else {
            onBindViewHolderCompat(holder, position)
        }
    }

    protected abstract fun getItemViewTypeCompat(position: Int): Int

    /**
     * Subclass view types must differ from FOOTER_VIEW_TYPE, or their rows get a footer holder and
     * footer binding.
     */
    final override fun getItemViewType(position: Int) =
            if (hasFooter && position == (itemCount - 1)) FOOTER_VIEW_TYPE
            else getItemViewTypeCompat(position)

    /**
     * An empty or null list gives 0 even when hasFooter is set, so the footer shows only beside
     * real items.
     */
    override fun getItemCount(): Int =
            if (mutableList.isNullOrEmpty()) 0
            else mutableList.size + if (hasFooter) 1 else 0

    /**
     * Inflates without attaching to the parent; subclasses can reuse it for their own layouts.
     */
    fun createVH(parent: ViewGroup, layout: Int): RecyclerCompatVH {
        val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return RecyclerCompatVH(binding)
    }

    private fun footerViewHolder(holder: RecyclerCompatVH) {
        val footerVB: AdapterFooterViewBinding = holder.binding as AdapterFooterViewBinding
        when (networkStatus) {
            // The texts mean "tap to retry", "load complete" and "loading"; the visibility flag is
            // true only while loading.
            PagingNetState.ERROR -> {
                footerVB.setStatusName("点击重试")
                footerVB.setVisibility(false)
                footerVB.root.isClickable = true
            }
            PagingNetState.SUCCESS, PagingNetState.COMPLETE -> {
                footerVB.setStatusName("加载完成")
                footerVB.setVisibility(false)
                footerVB.root.isClickable = false
            }
            else -> {
                footerVB.setStatusName("正在加载")
                footerVB.setVisibility(true)
                footerVB.root.isClickable = false
            }
        }
    }

    class RecyclerCompatVH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
