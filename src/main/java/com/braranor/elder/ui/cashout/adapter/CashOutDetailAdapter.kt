/*
 * Shows CashOutDetailListBean rows in a RecyclerView. ListAdapter compares each submitted list
 * with the previous one through diffCallback, on a background thread, and dispatches only the
 * changes. Each holder keeps the data-bound row layout it was inflated with.
 */
package com.braranor.elder.ui.cashout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterCashOutDetailLayoutBinding
import com.braranor.elder.ui.cashout.data.CashOutDetailListBean

class CashOutDetailAdapter: ListAdapter<CashOutDetailListBean, CashOutDetailAdapter.CashOutDetailHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CashOutDetailListBean>() {
            // Both checks use equals, so an item whose fields change counts as a removal plus an
            // insertion rather than an in-place update; areContentsTheSame is reached only for
            // items already judged equal.
            override fun areItemsTheSame(
                oldItem: CashOutDetailListBean,
                newItem: CashOutDetailListBean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CashOutDetailListBean,
                newItem: CashOutDetailListBean
            ): Boolean = oldItem == newItem
        }
    }
    /**
     * The holder keeps the binding so that binding code can reach the row's views without calling
     * findViewById.
     */
    class CashOutDetailHolder(var binding: AdapterCashOutDetailLayoutBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashOutDetailHolder {
        /**
         * attachToParent is false because RecyclerView adds the row itself; attaching it here
         * would give the view a parent too early.
         */
        val binding = DataBindingUtil.inflate<AdapterCashOutDetailLayoutBinding>(LayoutInflater.from(parent.context),
        R.layout.adapter_cash_out_detail_layout,parent,false)
        return CashOutDetailHolder(binding)
    }

    override fun onBindViewHolder(holder: CashOutDetailHolder, position: Int) {
        holder.binding
    }
}
