/*
 * Shows gold detail records in a RecyclerView. ListAdapter diffs each list passed to submitList
 * using diffCallback. onCreateViewHolder inflates the data-binding layout for each new holder, and
 * onBindViewHolder sets the item at that position on the binding, whose layout renders its fields.
 */
package com.braranor.elder.ui.golddetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterGoldDetailLayoutBinding
import com.braranor.elder.ui.golddetail.data.GoldDetailItemData

class GoldDetailAdapter : ListAdapter<GoldDetailItemData, GoldDetailAdapter.GoldDetailHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GoldDetailItemData>() {
            override fun areItemsTheSame(oldItem: GoldDetailItemData, newItem: GoldDetailItemData): Boolean {
                // Both checks use full data-class equality, so a record whose gold or status
                // changes counts as a different item and is removed and re-inserted rather than
                // updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: GoldDetailItemData, newItem: GoldDetailItemData): Boolean {
                return oldItem == newItem
            }

        }
    }

    class GoldDetailHolder(var binding: AdapterGoldDetailLayoutBinding) : RecyclerView.ViewHolder(binding.root){
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldDetailHolder {
        val binding: AdapterGoldDetailLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_gold_detail_layout, parent, false
        )
        return GoldDetailHolder(binding)
    }

    override fun onBindViewHolder(holder: GoldDetailHolder, position: Int) {
        val item = getItem(position)
        holder.binding.dataBean = item
    }
}
