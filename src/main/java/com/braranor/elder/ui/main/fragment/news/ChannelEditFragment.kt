/*
 * Lets the user edit the channel list of the news tab or, when opened from the video tab, of the
 * video tab. On creation it reads the current categories from the activity-scoped view model and
 * turns them into edit items through ChannelEditViewModel. It shows them in a four-column grid,
 * where dragging reorders channels and moves them between the selected and unselected sections.
 * Each time the fragment pauses, the list is saved and the matching activity view model reloads
 * its channels.
 */
package com.braranor.elder.ui.main.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogChannelEditBinding
import com.braranor.elder.ui.main.fragment.news.adapter.EditChannalAdapter
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.vm.ChannelEditViewModel
import com.braranor.elder.ui.main.fragment.news.model.ChannelEditRepository
import com.braranor.elder.ui.main.fragment.news.model.SELECTED_CHANNEL
import com.braranor.elder.ui.main.fragment.news.model.UNSELECT_CHANNEL
import com.braranor.elder.ui.main.fragment.news.vm.NewsViewModel
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeVM
import com.braranor.elder.utils.ItemDragHelper
import com.braranor.umelibrary.base.BaseFragment

class ChannelEditFragment : BaseFragment(), ItemDragHelper.OnChannelDragListener {
    private lateinit var mBinding: DialogChannelEditBinding
    private val newsVM: NewsViewModel by activityViewModels()
    private val videoVM: VideoNativeVM by activityViewModels()
    // Opened from the video tab ("from" = "video"): the video channels are edited.
    private val isVideo by lazy { arguments?.getString("from") == "video" }
    private val mChannelVM: ChannelEditViewModel by viewModels()
    /**
     * The adapter holds this same list instance, so onMove changes it in place and then only
     * notifies the adapter.
     */
    private val mEditChannelList = mutableListOf<EditChannelBean>()
    private val adapter = EditChannalAdapter(mEditChannelList)
    private var helper: ItemTouchHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_channel_edit, container, false)
        mBinding.myClick = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // This must run before getEditChannel below, so the video repository builds the items.
        if (isVideo) mChannelVM.repo = ChannelEditRepository(true)
        (if (isVideo) videoVM.localNewsChannelObserver else newsVM.localNewsChannelObserver).value?.categories?.run {
            mChannelVM.getEditChannel(this)
        }?.apply {
            mEditChannelList.addAll(this)
        }
        val manager = GridLayoutManager(requireContext(), 4)
        // Channel cells take one of the four spans. Any other view type fills a whole row: with
        // spanCount 4, a header returns 4.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    SELECTED_CHANNEL, UNSELECT_CHANNEL -> 1
                    else -> manager.spanCount
                }
            }
        }
        mBinding.editRecyclerview.adapter = adapter
        mBinding.editRecyclerview.layoutManager = manager
        // ItemDragHelper reports moves back through this fragment's callbacks. Long-press drags
        // are started by the adapter through onStarDrag.
        helper = ItemTouchHelper(ItemDragHelper(this))
        adapter.setOnChannelDragListener(this)
        helper?.attachToRecyclerView(mBinding.editRecyclerview)
        adapter.notifyDataSetChanged()
    }

    fun onClick(view: View) {
        if (view == mBinding.backOff) {
            findNavController().navigateUp()
        }
    }

    /**
     * Saving here also covers leaving through the back button, since navigateUp pauses the
     * fragment.
     */
    override fun onPause() {
        super.onPause()
        saveCategories()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onStarDrag(baseViewHolder: RecyclerView.ViewHolder?) {
        baseViewHolder?.run {
            helper?.startDrag(baseViewHolder)
        }
    }

    /**
     * 移动频道的响应
     */
    override fun onItemMove(starPos: Int, endPos: Int) {
        onMove(starPos, endPos)
    }

    // A cell moved between the sections is rebound, so it takes the look and clicks of its new type.
    override fun onMoveToSelectedChannel(starPos: Int, endPos: Int) {
        onMove(starPos, endPos)
        adapter.notifyItemChanged(endPos)
    }

    override fun onMoveToUnSelectedChannel(starPos: Int, endPos: Int) {
        onMove(starPos, endPos)
        adapter.notifyItemChanged(endPos)
    }

    /**
     * The item is removed and then reinserted at endPos. For example, moving index 0 to 2 in
     * [A,B,C,D] gives [B,C,A,D], matching what notifyItemMoved shows. Only starPos is
     * bounds-checked.
     */
    private fun onMove(starPos: Int, endPos: Int) {
        if (mEditChannelList.size > starPos) {
            val bean = mEditChannelList[starPos]
            mEditChannelList.removeAt(starPos)
            mEditChannelList.add(endPos, bean)
            adapter.notifyItemMoved(starPos, endPos)
        }
    }

    /**
     * Saves first, then has the activity view model reload, so the tab observing it picks up the
     * edited order.
     */
    private fun saveCategories() {
        mChannelVM.saveEditChannel(mEditChannelList)
        if (isVideo) videoVM.getLocalNewsChannel() else newsVM.getLocalNewsChannel()
    }
}
