/*
 * Shows search suggestion strings in a RecyclerView, diffed by string equality. Each row colors
 * its text using the SearchViewModel's current search word. A tap on a row puts the word into the
 * engine's URL template and navigates to the search detail screen with that URL. It then hides the
 * keyboard and saves the word as a SearchRecord in a background coroutine.
 */
package com.braranor.elder.ui.search.adapter

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterSearchItemBinding
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.umelibrary.utils.KeyboardUtils
import com.braranor.umelibrary.utils.SpannableStringUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * All holders share this one SearchViewModel, which supplies the current word, the engine URL and
 * the save call.
 */
class SearchSuggestWordAdapter(
    private val searchVM: SearchViewModel,
    private val navController: NavController
) :
    ListAdapter<String, SearchSuggestWordAdapter.SuggestWordViewHolder>(
        DiffCallback
    ) {
    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestWordViewHolder {
        val binding =
            DataBindingUtil.inflate<AdapterSearchItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_search_item,
                parent,
                false
            )
        return SuggestWordViewHolder(
            parent.context,
            binding,
            searchVM
        )
            .setNavContraller(
                navController
            )
    }

    override fun onBindViewHolder(holder: SuggestWordViewHolder, position: Int) {
        getItem(position)?.let { holder.bindString(it) }
    }

    class SuggestWordViewHolder(
        private val context: Context,
        private val binding: AdapterSearchItemBinding,
        private val searchVM: SearchViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private var mNavController: NavController? = null
        fun setNavContraller(navController: NavController): SuggestWordViewHolder {
            mNavController = navController
            return this
        }

        /**
         * If curSearchWord has no value, this method sets no text, so a recycled row keeps
         * whatever text it was last given.
         */
        fun bindString(str: String) {

            searchVM.curSearchWord.value?.let {
                // contains is case-sensitive. With the word "Wea" and the suggestion "weather"
                // there is no match, so the else branch runs.
                if (str.contains(it)) {
                    binding.suggestText.setText(
                        SpannableStringUtil(context, str)
                            .first(it)
                            .textColor(R.color.color_F63A2B)
                    )
                } else {
                    // When the suggestion does not contain the word, the span runs from 0 to the
                    // full length, so the whole suggestion is colored color_F63A2B.
                    str.apply {
                        SpannableString(this).apply {
                            this.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.color_F63A2B)
                                ),
                                0,
                                this.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.suggestText.setText(this)
                        }
                    }
                }
            }

            // The listener is replaced on every bind, so it always captures the row's current str.
            binding.suggestWordItem.setOnClickListener {
                val url = searchVM.engine.value?.url
                // For example, "q={searchTerms}" with str "rain" becomes "q=rain". str is inserted
                // as is, without encoding. If no engine is set, searchUrl is null and the bundle
                // carries a null "url".
                val searchUrl = url?.replace(
                    "{searchTerms}",
                    str
                )
                Bundle().apply {
                    putString("url", searchUrl)
                    it.findNavController()
                        .navigate(R.id.action_to_searchDetailFragment, this)
                }
                KeyboardUtils.hideSoftInput(it)

                //存储到数据库
                GlobalScope.launch {
                    // GlobalScope is not tied to the view's lifecycle, so the save runs on even
                    // after the navigation away. Only word is set on the record. The log line
                    // prints whatever saveWord returns.
                    val searchRecord = SearchRecord().apply {
                        word = str
                    }
                    Log.i("hello", "save data base ${searchVM.saveWord(searchRecord)}")

                }
            }
        }
    }

    /**
     * Each string serves as both its identity and its content. A changed suggestion is therefore
     * diffed as one removal plus one insertion, never as an update.
     */
    object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }

}
