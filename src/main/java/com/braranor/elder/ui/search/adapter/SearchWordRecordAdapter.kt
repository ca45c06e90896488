/*
 * Shows search history as a RecyclerView list, with a clear-all header row at position 0 followed
 * by one row per SearchRecord, so adapter positions run one ahead of list indices. The view type
 * decides which holder is created and bound. The header's clear-all tap asks for confirmation in a
 * dialog when a fragment is set, then clears history on the IO dispatcher. A record tap fills the
 * current engine's URL template with the word and navigates to the detail screen. Holders receive
 * their fragment or view model through chained setters on every bind.
 */
package com.braranor.elder.ui.search.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterItemSearchRecordBinding
import com.braranor.elder.databinding.AdapterItemSearchRecordHeadBinding
import com.braranor.elder.ui.search.SearchFragment
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.umelibrary.dialog.ConfirmDialog
import com.braranor.umelibrary.utils.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchWordRecordAdapter(
    private val viewModel: SearchViewModel,
    private val searchFragment: SearchFragment,
) :
    ListAdapter<SearchRecord, RecyclerView.ViewHolder>(DiffCallback) {

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    // The differ reports list positions, which the header shifts by one, so every row is bound again
    override fun onCurrentListChanged(previousList: MutableList<SearchRecord>, currentList: MutableList<SearchRecord>) {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout resource IDs double as view type values, so this check must match what
        // getItemViewType returns.
        return if (viewType == R.layout.adapter_item_search_record_head) {
            HeaderViewHolder.getInstance(parent, viewModel)
        } else {
            SearchWordRecordHolder.getInstance(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.adapter_item_search_record_head) {
            (holder as HeaderViewHolder).setFragment(searchFragment).bind()
        } else {
            // Adapter position 1 maps to list index 0. Position 0 never reaches this branch
            // because its view type is the header.
            val item = getItem(position - 1)
            (holder as SearchWordRecordHolder).setSearchViewModel(viewModel).bindWithWord(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.adapter_item_search_record_head
        } else {
            R.layout.adapter_item_search_record
        }
    }

    class HeaderViewHolder(
        val binding: AdapterItemSearchRecordHeadBinding,
        val viewModel: SearchViewModel,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until setFragment runs. While it is null, a clear-all tap deletes the history
         * without showing a confirmation dialog.
         */
        var mSearchFragment: SearchFragment? = null

        companion object {
            fun getInstance(parent: ViewGroup, viewModel: SearchViewModel): HeaderViewHolder {
                val binding: AdapterItemSearchRecordHeadBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.adapter_item_search_record_head,
                        parent,
                        false
                    )
                return HeaderViewHolder(binding, viewModel)
            }
        }

        fun setFragment(f: SearchFragment): HeaderViewHolder {
            mSearchFragment = f
            return this
        }

        fun bind() {
            // The listener is replaced on every bind. History size is read when the user taps, not
            // when the row is bound, so later list updates are seen.
            binding.tvClearAll.setOnClickListener {
                // No history yet (not delivered, or empty) makes the tap do nothing.
                val size = viewModel.allWordLive?.value?.size ?: 0
                if (size > 0) {
                    val fragment = mSearchFragment
                    if (fragment == null) {
                        // A GlobalScope coroutine is not tied to the fragment's lifecycle, so the
                        // clear keeps running after the screen is gone.
                        GlobalScope.launch(Dispatchers.IO) {
                            viewModel.clearAllWords()
                        }
                    } else {
                        // The dialog is shown on the fragment's child fragment manager, and
                        // history is cleared only when the user confirms.
                        ConfirmDialog()
                            .setTitle("温馨提示")
                            .setContent("确定删除全部搜索历史")
                            .setOnConfirmListener {
                                GlobalScope.launch(Dispatchers.IO) {
                                    viewModel.clearAllWords()
                                }
                            }.show(fragment.childFragmentManager, null)
                    }
                }
            }
        }
    }

    class SearchWordRecordHolder(val binding: AdapterItemSearchRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * If this is never set, tapping a record does nothing, because the safe-call chain below
         * stops at null.
         */
        private var searchViewModel: SearchViewModel? = null

        fun setSearchViewModel(vm: SearchViewModel): SearchWordRecordHolder {
            this.searchViewModel = vm
            return this
        }

        companion object {
            fun getInstance(parent: ViewGroup): SearchWordRecordHolder {
                val binding: AdapterItemSearchRecordBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.adapter_item_search_record,
                        parent,
                        false
                    )
                return SearchWordRecordHolder(binding)
            }
        }

        fun bindWithWord(record: SearchRecord) {
            binding.word = record.word
            // A null view model, engine value or url ends the chain without navigating. Otherwise
            // every exact-case "{searchTerms}" is replaced; for example, template
            // "q={searchTerms}" with word "cat" gives "q=cat", passed under the "url" key.
            binding.root.setOnClickListener { view ->
                searchViewModel?.engine?.value?.url?.replace(
                    "{searchTerms}",
                    record.word.toString(),
                    false
                )?.let {
                    val bundle = Bundle()
                    bundle.putString("url", it)
                    view.findNavController()
                        .navigate(R.id.action_to_searchDetailFragment, bundle)
                    // The keyboard is hidden after navigation starts, using the tapped row's view.
                    KeyboardUtils.hideSoftInput(view)
                }
            }
        }
    }
    /**
     * Two records count as the same item only when SearchRecord equality holds. Their contents
     * count as unchanged when just the word field matches.
     */
    object DiffCallback : DiffUtil.ItemCallback<SearchRecord>() {

        override fun areContentsTheSame(
            oldItem: SearchRecord,
            newItem: SearchRecord
        ): Boolean {
            return oldItem.word == newItem.word
        }

        override fun areItemsTheSame(
            oldItem: SearchRecord,
            newItem: SearchRecord
        ): Boolean {
            return oldItem == newItem
        }
    }
}
