/*
 * Runs a search screen that offers typed suggestions, saved-word history and voice input. Each
 * edit goes into a StateFlow that is sampled every 800 ms to ask SearchViewModel for suggestions,
 * and the list swaps between a history adapter for blank input and a suggestion adapter otherwise.
 * The search button puts the text into the current engine's URL template, navigates to the detail
 * screen and saves the word on the IO dispatcher. The voice button asks for microphone permission,
 * then wires SpeakUtil callbacks to a bottom dialog that shows volume and outcome.
 * initRecyclerview must run before the watcher and observers, since both adapters stay null until
 * then and the null-safe calls would drop any submissions.
 */
package com.braranor.elder.ui.search

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.iflytek.cloud.SpeechRecognizer
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentSearchLayoutBinding
import com.braranor.elder.dialog.SpeechBottomDialog
import com.braranor.elder.ui.main.vm.MainViewModel
import com.braranor.elder.ui.search.adapter.SearchSuggestWordAdapter
import com.braranor.elder.ui.search.adapter.SearchWordRecordAdapter
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.elder.utils.PermissionCheck
import com.braranor.elder.utils.SpeakUtil
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.utils.KeyboardUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class SearchFragment : BaseFragment(), View.OnClickListener {
    private val mainViewModel: MainViewModel by activityViewModels()
    val mSearchViewModel: SearchViewModel by viewModels()
    private lateinit var mBinding: FragmentSearchLayoutBinding
    private var suggestWordsAdapter :SearchSuggestWordAdapter? = null
    private var recordWordAdapter :SearchWordRecordAdapter? = null
    /**
     * Passed to PermissionCheck with a post-increment, so the first voice request passes 0, the
     * next 1, and so on.
     */
    var isFirst = 0

    var mIat: SpeechRecognizer? = null

    private var mSpeechBottomDialog: SpeechBottomDialog? = null
    /**
     * Starts as the empty string, so sampling also delivers "" once after collection begins,
     * before anything is typed.
     */
    private val stateFlow = MutableStateFlow("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        // Inflates with the activity's inflater instead of the one passed in; binding myClick to
        // this routes the layout's clicks to onClick.
        mBinding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.fragment_search_layout, container, false)
        mBinding.myClick = this
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("hello","搜索引擎列表："+mainViewModel.engineObserver.value)
        initRecyclerview()
        KeyboardUtils.showSoftInput(mBinding.editSearch)
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A StateFlow skips a value equal to its current one, so retyping the same text
                // queues no new suggestion request.
                stateFlow.value = p0?.toString()?: ""
                // Whitespace-only input counts as blank and shows the history list.
                if (p0 == null || p0.isBlank()) {
                    mBinding.searchList.adapter = recordWordAdapter
                } else {
                    mBinding.searchList.adapter = suggestWordsAdapter
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Sampling sends at most one value per 800 ms window and only the latest, so typing
            // "a", "ab", "abc" within one window requests "abc" only; collection ends with the
            // view's lifecycle.
            stateFlow.sample(800).collect {
                Log.i("hello","search content : "+it)
                mSearchViewModel.getSuggestWords(it)
            }
        }

        mSearchViewModel.suggestWordsLive.observe(viewLifecycleOwner, Observer {
            Log.i("hello","最终显示结果为： "+it)
            // The first element becomes curSearchWord and the rest feed the suggestion list:
            // ["x","y","z"] shows ["y","z"], ["x"] or ["x","",…] clears it, and an empty result
            // changes nothing.
            if (it.isNotEmpty()) {
                (mSearchViewModel.curSearchWord as MutableLiveData<String>).value = it[0]
                if (it.size > 1) {
                    val outList = it.subList(1, it.size).toMutableList()
                    if (outList.isNotEmpty() && outList[0].length > 0) {
                        suggestWordsAdapter?.submitList(outList)
                    } else {
                        suggestWordsAdapter?.submitList(null)
                    }

                } else {
                    suggestWordsAdapter?.submitList(null)
                }


            }
        })

        // When allWordLive is null no history observer is attached; notifyDataSetChanged forces a
        // full rebind even when submitList finds no difference.
        mSearchViewModel.allWordLive?.observe(viewLifecycleOwner, Observer {
            Log.i("hello","all words : "+it)
            recordWordAdapter?.submitList(it)
            recordWordAdapter?.notifyDataSetChanged()

        })
        Log.i("hello", "engine is : ${mSearchViewModel.engine}")
    }

    private fun initRecyclerview() {
        // The suggestion adapter receives the activity's nav_host_fragment controller so it can
        // navigate by itself.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        suggestWordsAdapter = SearchSuggestWordAdapter(mSearchViewModel, navController)

        recordWordAdapter = SearchWordRecordAdapter(mSearchViewModel, this)
        mBinding.searchList.setHasFixedSize(true)
        mBinding.searchList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.color_EAEBED)
                .build()
        )

        mBinding.searchList.smoothScrollToPosition(0)
        mBinding.searchList.adapter = recordWordAdapter
        // With no item animator, swapping adapters or refreshing lists redraws at once without
        // change animations.
        mBinding.searchList.itemAnimator = null
    }

    override fun onClick(v: View) {
        if (v == mBinding.tvSearch) {
            // A null text returns without action; blank text falls through and does nothing.
            var text = mBinding.editSearch.text?.toString() ?: return
            if (!text.isBlank()) {

                // The "{searchTerms}" placeholder is replaced by the raw text, so a template
                // ending "?q={searchTerms}" with "cat" ends "?q=cat"; with no engine or URL
                // nothing navigates, yet the word is still saved below.
                mSearchViewModel.engine.value?.url?.let {
                    val realUrl = it.replace("{searchTerms}", text)
                    val args = Bundle()
                    args.putString("url", realUrl)
                    findNavController().navigate(R.id.action_to_searchDetailFragment, args)
                    KeyboardUtils.hideSoftInput(requireActivity())
                }

                // Saving runs on the IO dispatcher in the view's scope, separately from
                // navigation.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val record = SearchRecord().apply {
                        word = text
                    }
                    mSearchViewModel.saveWord(record)
                }
            }
        } else if (v == mBinding.speechSearch) {
            KeyboardUtils.hideSoftInput(requireActivity())
            speakSearch()
        }
    }

    private fun speakSearch() {
        PermissionCheck(activity as AppCompatActivity, arrayOf(
            Manifest.permission.RECORD_AUDIO), {

            // The grant callback can run after the fragment has left its activity, so it stops
            // here in that case.
            if (activity == null) {
                return@PermissionCheck
            }
            if (mIat == null) {
                mIat = SpeechRecognizer.createRecognizer(activity) { }
            }
            SpeakUtil.instance.setParam(mIat)
            // The recognizer is created on first use while the fragment is attached, and creation
            // may still fail, so it may be null; the callbacks and listening are set up only when
            // it exists, though the dialog is still shown.
            if (mIat != null) {
                //获取音量
                SpeakUtil.instance.SpeechVolumeChanged = {
                    mSpeechBottomDialog?.drawCircle(it)

                }
                //获取识别结果
                SpeakUtil.instance.SpeechSuccess = {
                    Log.d("hello", "speech result : $it")
                    if (!it.isBlank()) {
                        // A voice result is passed as "text" instead of "url" and is not saved to
                        // history; a blank result only closes the dialog.
                        var args = Bundle()
                        args.putString("text", it)
                        findNavController().navigate(R.id.action_to_searchDetailFragment, args)
                    }
                    mSpeechBottomDialog?.dismissDialog()
                }

                //识别失败
                SpeakUtil.instance.SpeechFailed = {
                    mSpeechBottomDialog?.setFailedText()
                }

                mIat?.startListening(SpeakUtil.instance.mRecognizerListener)
            }
            // A new dialog is made for each request; the callbacks above read mSpeechBottomDialog
            // when they fire, so they reach this one once it is assigned.
            mSpeechBottomDialog = SpeechBottomDialog(mIat, true)
            mSpeechBottomDialog?.show(activity!!.supportFragmentManager, "speechFragment")
        }, {

        }, "MicFragment", requireContext().getString(R.string.microphone_text),
            requireContext().getString(R.string.microphone_content), isFirst++)

    }

    /**
     * Hides the keyboard before the base class decides whether the back press is consumed.
     */
    override fun onBackPressed(): Boolean {
        KeyboardUtils.hideSoftInput(requireActivity())
        return super.onBackPressed()
    }
}
