/*
 * Paged adapter that adds one footer row showing the loading state, with data-binding holders.
 * netState is set from outside through setNetState and decides whether the footer exists:
 * getItemCount adds it, getItemViewType gives the last position type 0, onCreateViewHolder
 * inflates the footer layout for that type, and onBindViewHolder fills it and wires its retry
 * button. Creating, binding and typing ordinary rows is left to the abstract *Compat methods, and
 * subclasses customise the footer's empty-data view through onCreateEmptyDataView.
 */
package com.braranor.umelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.braranor.umelibrary.R
import com.braranor.umelibrary.adapter.RecyclerCompatAdapter.RecyclerCompatVH
import com.braranor.umelibrary.databinding.PagingNetStateBinding
import com.braranor.umelibrary.network.PagingNetState

abstract class RecyclerCompatPagedAdapter<T>(
    itemCallback: DiffUtil.ItemCallback<T>
) :
    PagedListAdapter<T, RecyclerCompatVH>(itemCallback) {


    /**
     * Starts at LOADING_INITIAL, so there is no footer row until setNetState moves to another
     * state.
     */
    private var netState: PagingNetState

    init {
        netState =
            PagingNetState.LOADING_INITIAL
    }


    protected fun getNetState(): PagingNetState {
        return netState
    }

    fun setNetState(netState: PagingNetState) {

        when {
            // Going back to LOADING_INITIAL drops the footer, if one is shown, so the last position
            // is reported as removed before the count shrinks.
            netState === PagingNetState.LOADING_INITIAL -> if (this.netState !== PagingNetState.LOADING_INITIAL) notifyItemRemoved(
                itemCount - 1
            )
            // Leaving LOADING_INITIAL adds the footer after the last row.
            this.netState === PagingNetState.LOADING_INITIAL -> notifyItemInserted(itemCount)
            // For any other state but SUCCESS, the footer at the last position is rebound to show
            // the new state. The state is stored only after the notify calls, so the positions
            // used there still count the footer.
            netState !== PagingNetState.SUCCESS -> notifyItemChanged(itemCount - 1)

        }
        this.netState = netState
    }


    /**
     * View type 0 is reserved for the footer, so getItemViewTypeCompat must return other values; a
     * row of type 0 would get the footer layout and would also be cast to PagingNetStateBinding in
     * onBindViewHolder.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerCompatVH {
        return if (viewType == 0) {
            createVH(parent, R.layout.paging_net_state)
        } else {
            onCreateViewHolderCompat(parent, viewType)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerCompatVH, position: Int) {


        when {
            getItemViewType(position) == 0 -> {
                val binding = holder.binding as PagingNetStateBinding
                // Hands the current state to the footer layout's binding variable.
                binding.netState = netState
                val root = binding.pagingEmptyDataRoot
                val img = binding.pagingEmptyDataIv
                val text = binding.pagingEmptyDataTv
                onCreateEmptyDataView(root, img, text)
                binding.pagingBtnRetry.setOnClickListener { retry() }
            }
            else -> onBindViewHolderCompat(holder, position)
        }
    }


    fun setEmptyData() {
        // The differ reports the rows removed; a footer stays.
        submitList(null)
    }


    /**
     * Open hook that also receives the footer's root frame; by default it ignores the frame and
     * passes the image and text to the abstract two-argument version.
     */
    protected open fun onCreateEmptyDataView(fram: FrameLayout, img: ImageView, text: TextView) {
        onCreateEmptyDataView(img, text)
    }

    /**
     * Example: a paged list of 10 items gives 10 in LOADING_INITIAL and 11 in any other state, and
     * the extra position is the footer.
     */
    final override fun getItemCount(): Int {
        return when (netState) {
            PagingNetState.LOADING_INITIAL -> super.getItemCount()
            else -> super.getItemCount() + 1
        }
    }

    /**
     * With 10 items in SUCCESS, itemCount is 11, so position 10 is type 0 and positions 0 to 9 go
     * to getItemViewTypeCompat.
     */
    final override fun getItemViewType(position: Int): Int {
        return when (netState) {
            PagingNetState.LOADING_INITIAL -> {
                getItemViewTypeCompat(position)
            }
            else -> {
                if (position == itemCount - 1) {
                    0
                } else {
                    getItemViewTypeCompat(position)
                }
            }

        }

    }

    /**
     * Inflates the same way as RecyclerCompatAdapter.createVH and returns that adapter's holder
     * type, so both adapters use RecyclerCompatVH.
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

    protected abstract fun onCreateEmptyDataView(img: ImageView, text: TextView)

    protected abstract fun onCreateViewHolderCompat(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerCompatVH

    protected abstract fun onBindViewHolderCompat(holder: RecyclerCompatVH, position: Int)

    protected abstract fun retry()

    protected abstract fun getItemViewTypeCompat(position: Int): Int

}
