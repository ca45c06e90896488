/*
 * Drives an editable channel grid: one list of EditChannelBean holds both section headers and
 * channels, and each bean's type picks which of four view holders draws it. Tapping a channel
 * moves it between the selected and unselected sections. The holder works out target coordinates
 * from the visible target view, flips the bean's type, hands the actual reorder to the registered
 * OnChannelDragListener, and animates a bitmap copy of the tapped view. The holders share the
 * adapter's isEdit flag, its header reference and mRecyclerView. mRecyclerView is captured in
 * onCreateViewHolder, so startEdit and the click handlers only work once a holder exists.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.ItemEditChannelBinding
import com.braranor.elder.databinding.ItemEditChannelTitleBinding
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.model.SELECTED_CHANNEL
import com.braranor.elder.ui.main.fragment.news.model.SELECTED_CHANNEL_TINT
import com.braranor.elder.ui.main.fragment.news.model.UNSELECT_CHANNEL
import com.braranor.elder.ui.main.fragment.news.model.UNSELECT_CHANNEL_TINT
import com.braranor.elder.utils.ItemDragHelper

/**
 * 新闻标题的Adapter
 *
 * @property channelBean MutableList<EditChannelBean>
 */
class EditChannalAdapter(private val channelBean: MutableList<EditChannelBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Edit mode flag, changed only through startEdit. Selected-channel holders read it when
     * binding to choose delete-icon visibility and when clicked to decide whether a removal is
     * allowed.
     */
    private var isEdit = false

    /**
     * 已选新闻标题头
     */
    private var mSelectedChannelHeader: SelectedChannelHeader? = null

    /**
     * Assigned from the parent on every onCreateViewHolder call. Reading it before the first
     * holder is created throws, because it is lateinit.
     */
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Receives every data move (drag start, move to selected, move to unselected). When it is
     * null, a tap still rewrites the bean's type but no reorder call is made.
     */
    private var mOnChannelDragListener: ItemDragHelper.OnChannelDragListener? = null

    fun setOnChannelDragListener(listener: ItemDragHelper.OnChannelDragListener) {
        this.mOnChannelDragListener = listener
    }

    /**
     * 获取item view的类型
     * @param position item的位置
     * @return Int
     */
    override fun getItemViewType(position: Int): Int {
        // Any type value other than the three listed here falls through and is drawn as an
        // unselected channel.
        return when (getItem(position).type) {
            SELECTED_CHANNEL_TINT -> SELECTED_CHANNEL_TINT
            UNSELECT_CHANNEL_TINT -> UNSELECT_CHANNEL_TINT
            SELECTED_CHANNEL -> SELECTED_CHANNEL
            else -> UNSELECT_CHANNEL
        }
    }

    /**
     * 返回对应视图
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The cast assumes the adapter is only ever attached to a RecyclerView.
        mRecyclerView = parent as RecyclerView

        return when (viewType) {
            //已选新闻标题头
            SELECTED_CHANNEL_TINT -> {
                // The most recently created header holder is remembered so a long press on a
                // channel can switch its edit button text to "完成".
                val holder = SelectedChannelHeader.getInstance(this, parent)
                mSelectedChannelHeader = holder
                holder
            }
            //未选新闻标题头
            UNSELECT_CHANNEL_TINT -> UnSelectedChannelHeader.getInstance(parent)
            //已选新闻标题
            SELECTED_CHANNEL -> SelectedChannel.getInstance(this, parent)
            //其他新闻标题
            else -> UnSelectedChannel.getInstance(this, parent)
        }
    }

    /**
     * 数据绑定
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's view type. The two headers bind fixed texts and do not read
        // the bean at this position.
        when (holder.itemViewType) {
            SELECTED_CHANNEL_TINT -> (holder as SelectedChannelHeader).bind()
            UNSELECT_CHANNEL_TINT -> (holder as UnSelectedChannelHeader).bind()
            SELECTED_CHANNEL -> (holder as SelectedChannel).bind(getItem(position))
            else -> (holder as UnSelectedChannel).bind(getItem(position))
        }
    }

    /**
     * @return Int 需要显示的item数
     */
    override fun getItemCount(): Int {
        // Header rows count too, because headers are beans in the same list as the channels.
        return channelBean.size
    }

    /**
     * 已选频道头
     * @property mAdapter EditChannalAdapter
     * @property mBinding ItemEditChannelTitleBinding
     */
    class SelectedChannelHeader(
        private val mAdapter: EditChannalAdapter,
        val mBinding: ItemEditChannelTitleBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind() {
            mBinding.apply {
                tvTitle.text = "我的频道"
                tvSubTitle.text = "拖动修改顺序"
                // The button text is set after startEdit runs, so it shows the new state: "完成"
                // while editing and "编辑" otherwise.
                tvEdit.setOnClickListener {
                    mAdapter.startEdit(!mAdapter.isEdit)
                    tvEdit.text = if (mAdapter.isEdit) "完成" else "编辑"
                }
            }
        }



        companion object {
            fun getInstance(
                editChannelAdapter: EditChannalAdapter,
                parent: ViewGroup
            ): SelectedChannelHeader {
                val binding = DataBindingUtil.inflate<ItemEditChannelTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel_title,
                    parent,
                    false
                )
                return SelectedChannelHeader(editChannelAdapter, binding)
            }
        }
    }

    /**
     * 已选频道
     * @property mAdapter EditChannalAdapter
     * @property mBinding ItemEditChannelBinding
     */
    class SelectedChannel(
        private val mAdapter: EditChannalAdapter,
        val mBinding: ItemEditChannelBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Time of the last ACTION_DOWN on the channel name, used to tell a press-and-hold move
         * from a quick tap. Other actions besides move reset it to 0.
         */
        private var startTime = 0L

        fun bind(editChannel: EditChannelBean) {
            val channel = editChannel.categorie
            mBinding.channel = channel
            // Only the channel named "推荐" is drawn bold. The same name is exempt from removal and
            // dragging below.
            mBinding.channelName.paint.isFakeBoldText = channel.name == "推荐"
            //显示删除按钮
            mBinding.channelDel.tag = true
            mBinding.channelDel.setImageResource(R.mipmap.icon_channel_item_del)
            // The tag set to true above marks this icon as a removable delete icon, which lets
            // startEdit find it and update its visibility. The "推荐" channel keeps it hidden even
            // in edit mode.
            mBinding.channelDel.visibility = if (mAdapter.isEdit and (channel.name != "推荐")) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // A long press first switches edit mode on if it is off, also updating the header
            // button. It then starts a drag unless the channel is "推荐". Returning true consumes
            // the long press.
            mBinding.root.setOnLongClickListener {
                //如果当前是不可编辑的,那么长按则变成可编辑的
                if (!mAdapter.isEdit) {
                    mAdapter.startEdit(!mAdapter.isEdit)
                    mAdapter.mSelectedChannelHeader?.mBinding?.tvEdit?.text = "完成"
                }

                //开始拖动
                if ((mAdapter.mOnChannelDragListener != null) and (channel.name != "推荐"))
                    mAdapter.mOnChannelDragListener?.onStarDrag(this)
                true
            }
            // In edit mode, a move arriving more than 200 ms after the down event starts a drag.
            // Returning false leaves the touch for the click and long-click handlers.
            mBinding.channelName.setOnTouchListener { _, event ->
                if (mAdapter.isEdit)
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startTime = System.currentTimeMillis()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if ((System.currentTimeMillis() - startTime > 200) and (channel.name != "推荐")) {
                                mAdapter.mOnChannelDragListener?.onStarDrag(this)
                            }
                        }
                        else -> startTime = 0L
                    }
                false
            }

            // Removal only happens in edit mode and never for "推荐". The channel goes to the first
            // slot of the unselected section.
            mBinding.root.setOnClickListener {
                //推荐频道不能被移除
                if ((channel.name != "推荐") and mAdapter.isEdit) {

                    // This is the index of the first UNSELECT_CHANNEL bean, or -1 when there is
                    // none.
                    val unSelectedPos = mAdapter.getUnSelectFirstPosition() //移动的目标位置
                    val selectPos = layoutPosition                // 移动的开始位置
                    val unSelectedView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(unSelectedPos)
                    val selectView = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(selectPos)

                    // The animation runs only when a target exists and its view is currently a
                    // laid-out child. Otherwise the else branch moves the data without animation.
                    if (((mAdapter.mRecyclerView.indexOfChild(unSelectedView) < 0) or (unSelectedPos == -1)).not()) {

                        // This assumes the grid uses a GridLayoutManager.
                        val spanCount = (mAdapter.mRecyclerView.layoutManager as GridLayoutManager).spanCount

                        var x = unSelectedView?.left ?: 0                      // 计算x坐标
                        var y = unSelectedView?.top ?: 0                       // 计算y坐标
                        // 最后一行删除移动到头部的处理移动坐标
                        if (mAdapter.getSelectedChannelSize() % spanCount == 1) {
                            // When the selected count leaves a remainder of 1, the removed channel
                            // sits alone on the last selected row. That row collapses and the rows
                            // below shift up by one item height. For example, with spanCount 4 and
                            // 5 selected, 5 % 4 == 1.
                            y -= unSelectedView?.height ?: 0
                        }
                        editChannel.type = UNSELECT_CHANNEL // 更改数据类型

                        // The target is unSelectedPos - 1 because removing the item from above
                        // shifts later indexes down by one. For example, moving from 3 with the
                        // first unselected at 8 lands the item at 7, the new first unselected
                        // slot.
                        mAdapter.mOnChannelDragListener?.onMoveToUnSelectedChannel(selectPos, unSelectedPos - 1)// 移动数据
                        // 显示动画
                        if (selectView != null) {
                            // The copy of the tapped view slides from its own position to (x, y).
                            // The original stays hidden until the animation ends.
                            mAdapter.startAnimation(selectView, x, y)
                        }
                    } else {
                        // Without animation, a missing unselected channel (-1) makes the target
                        // itemCount - 1, so the item goes to the end of the list.
                        editChannel.type = UNSELECT_CHANNEL // 更改数据类型
                        // 删除到无选未选择时，选择的是最尾部
                        mAdapter.mOnChannelDragListener?.onMoveToUnSelectedChannel(
                            selectPos,
                            (if (unSelectedPos == -1) mAdapter.itemCount else unSelectedPos) - 1
                        )
                    }
                }
            }
        }

        companion object {
            fun getInstance(
                editChannelAdapter: EditChannalAdapter,
                parent: ViewGroup
            ): SelectedChannel {
                // The view is inflated with attachToRoot false because RecyclerView attaches item
                // views itself.
                val binding = DataBindingUtil.inflate<ItemEditChannelBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel,
                    parent,
                    false
                )
                return SelectedChannel(editChannelAdapter, binding)
            }
        }
    }

    /**
     * 未选频道头
     * @property mBinding ItemEditChannelTitleBinding
     */
    class UnSelectedChannelHeader(val mBinding: ItemEditChannelTitleBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind() {
            mBinding.apply {
                tvTitle.text = "其它频道"
                tvSubTitle.text = "点击添加频道"
                // The edit button is hidden because only the selected section toggles edit mode.
                tvEdit.visibility = View.GONE
            }
        }

        companion object {
            fun getInstance(parent: ViewGroup): UnSelectedChannelHeader {
                val binding = DataBindingUtil.inflate<ItemEditChannelTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel_title,
                    parent,
                    false
                )
                return UnSelectedChannelHeader(binding)
            }
        }
    }

    /**
     * 未选择的频道标题
     * @property mAdapter EditChannalAdapter
     * @property mBinding ItemEditChannelBinding
     */
    class UnSelectedChannel(
        private val mAdapter: EditChannalAdapter,
        val mBinding: ItemEditChannelBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The add icon is always visible here. Its tag is never set, so startEdit leaves it alone.
         */
        fun bind(editChannel: EditChannelBean) {
            val channel = editChannel.categorie

            mBinding.apply {
                this.channel = channel
                //显示添加按钮
                channelDel.visibility = View.VISIBLE
                channelDel.setImageResource(R.mipmap.icon_channel_item_add)
            }

            // Unlike removal, adding works whether or not edit mode is on. The channel moves to
            // just after the last selected channel.
            mBinding.root.setOnClickListener {

                //选择的目标位置
                //移动的开始位置
                val moveToPos = mAdapter.getSelectLastPosition()
                // moveToPos is the index of the last SELECTED_CHANNEL bean, or -1 when none is
                // selected.
                val moveFromPosition = layoutPosition

                val moveToView =
                    mAdapter.mRecyclerView.layoutManager?.findViewByPosition(moveToPos)

                val moveFromView =
                    mAdapter.mRecyclerView.layoutManager?.findViewByPosition(moveFromPosition)

                // 目标位置可见时执行动画效果
                if (((mAdapter.mRecyclerView.indexOfChild(moveToView) < 0) or (moveToPos == -1)).not()) {

                    val spanCount = (mAdapter.mRecyclerView.layoutManager as GridLayoutManager).spanCount
                    var x = moveToView?.left ?: 0
                    // The target x is the right edge of the last selected view, so the new item
                    // lands one column to its right.
                    x += moveToView?.width ?: 0
                    var y = moveToView?.top ?: 0
                    // 添加到最后一行移动到头部的处理移动坐标
                    if (mAdapter.getSelectedChannelSize() % spanCount == 0) {
                        // When the selected count is a multiple of spanCount, the last row is full
                        // and the new item starts a new row. The view three positions before the
                        // last selected one gives that row's left edge, and the point below it is
                        // the new row's first cell. With four columns this is the first cell of
                        // the full last row.
                        val view = mAdapter.mRecyclerView.layoutManager?.findViewByPosition(mAdapter.getSelectLastPosition() - 3)
                        if (view != null) {
                            x = view.left
                            y = view.top + view.height
                        }
                    }

                    editChannel.type = SELECTED_CHANNEL // 更改数据类型
                    // The target is moveToPos + 1, directly after the last selected item. The item
                    // comes from further down the list, so no index shift happens.
                    mAdapter.mOnChannelDragListener?.onMoveToSelectedChannel(moveFromPosition, moveToPos + 1)// 移动数据

                    if (moveFromView != null) {
                        mAdapter.startAnimation(moveFromView, x, y)// 显示动画
                    }
                } else {
                    // 目标位置不可见时只移动数据
                    editChannel.type = SELECTED_CHANNEL // 更改数据类型
                    // With no selected channel, the target is 0 + 1, so index 1.
                    mAdapter.mOnChannelDragListener?.onMoveToSelectedChannel(
                        moveFromPosition,
                        (if (moveToPos == -1) 0 else moveToPos) + 1
                    )
                }
            }
        }

        companion object {
            fun getInstance(
                editChannelAdapter: EditChannalAdapter,
                parent: ViewGroup
            ): UnSelectedChannel {
                val binding = DataBindingUtil.inflate<ItemEditChannelBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_edit_channel,
                    parent,
                    false
                )
                return UnSelectedChannel(editChannelAdapter, binding)
            }
        }
    }

    /**
     * 获取未选的数据位置，无未选时返回-1
     * @return Int
     */
    fun getUnSelectFirstPosition(): Int {

        // 查询未被选和第一个
        val channelSize = channelBean.size

        // A forward linear scan. Header beans never match because their type differs, and an empty
        // list returns -1.
        for (i in 0..channelSize - 1) {
            if (getItem(i).type == UNSELECT_CHANNEL) {
                return i
            }
        }
        return -1
    }

    /**
     * 获取被选最后一个item的位置
     * @return Int
     */
    fun getSelectLastPosition(): Int {

        // 查询最后一个被选
        val channelSize = channelBean.size

        // A backward scan, so the first match is the last selected channel.
        for (i in (channelSize - 1) downTo 0) {
            if (getItem(i).type == SELECTED_CHANNEL) {
                return i
            }
        }
        return -1
    }

    /**
     * 获取ChannelBean
     * @param pos Int
     * @return EditChannelBean
     */
    fun getItem(pos: Int): EditChannelBean {
        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return channelBean[pos]
    }

    /**
     * 改变当前是否为可编辑状态
     * @param bol Boolean
     */
    fun startEdit(bol: Boolean) {

        // Only attached children are updated here. Holders bound later read isEdit in bind.
        this.isEdit = bol
        val childCount = mRecyclerView.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val delIcon = mRecyclerView.getChildAt(i).findViewById<ImageView>(R.id.channel_del)
                if (delIcon != null) {
                    val child = delIcon.tag

                    // Only icons tagged true, meaning selected channels, are changed. Add icons
                    // carry no tag and are skipped.
                    if (child != null && child as Boolean){
                        // A null channel name makes the safe call yield null rather than false, so
                        // that icon also stays hidden.
                        delIcon.visibility = if(isEdit and (channelBean[mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(i))].categorie.name?.equals("推荐") == false)) View.VISIBLE else View.INVISIBLE
                    }

                }
            }
        }

    }

    /**
     * Counts only SELECTED_CHANNEL beans, so headers are excluded. The row-collapse and new-row
     * math in the click handlers relies on this count.
     */
    fun getSelectedChannelSize(): Int {
        // 统计被选频道的数量
        var selectedSize = 0
        for (channel in channelBean) {
            if (channel.type == SELECTED_CHANNEL) {
                selectedSize++
            }
        }
        return selectedSize
    }

    /**
     * Adds a bitmap copy of currentView to the RecyclerView's parent, hides the original and
     * slides the copy by (target - current left/top). Both values are in RecyclerView coordinates.
     * When the animation ends, the copy is removed and the original is shown again.
     */
    private fun startAnimation(
        currentView: View,
        targetX: Int,
        targetY: Int
    ) {
        // The copy lives in the RecyclerView's parent, so it is not clipped or recycled along with
        // the grid's item views.
        val parent = mRecyclerView.parent as ViewGroup
        val view = addMirrorView(parent, currentView)
        //计算移动距离
        val targetAnimation =
            getTranslateAnimator((targetX - currentView.left).toFloat(), (targetY - currentView.top).toFloat())
        currentView.visibility = View.INVISIBLE
        view.startAnimation(targetAnimation)
        targetAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // 移除影子view
                parent.removeView(view)
                // 显示当前隐藏的view
                if (currentView.visibility == View.INVISIBLE) {
                    currentView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun addMirrorView(parent: ViewGroup, view: View): ImageView {
        // The cache is rebuilt so the snapshot reflects the view's current drawing.
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = true
        val mirrorView = ImageView(view.context)
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        // If the bitmap is recycled, the mirror is returned empty and never added, so removing it
        // later has no effect.
        if ((bitmap != null) and !bitmap.isRecycled) {
            mirrorView.setImageBitmap(bitmap)
            view.isDrawingCacheEnabled = false
            val locations = IntArray(2)
            view.getLocationOnScreen(locations)
            val rvPosition = IntArray(2)
            mRecyclerView.getLocationOnScreen(rvPosition)
            val params = FrameLayout.LayoutParams(bitmap.width, bitmap.height).apply {
                // The left margin is the view's screen x, and the top margin is its y relative to
                // the RecyclerView's screen top. The copy therefore covers the original when the
                // parent starts at the screen's left edge and at the RecyclerView's top.
                setMargins(locations[0], locations[1] - rvPosition[1], 0, 0)
            }
            parent.addView(mirrorView, params)
        }
        return mirrorView
    }

    private fun getTranslateAnimator(
        targetX: Float,
        targetY: Float
    ): TranslateAnimation {
        // The copy starts at its own position (offset 0) and ends offset by targetX and targetY
        // pixels.
        val path = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.ABSOLUTE, targetX,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.ABSOLUTE, targetY
        )
        path.apply {
            // The animation runs for 360 ms. fillAfter keeps the copy at its end point until
            // onAnimationEnd removes it.
            duration = 360
            fillAfter = true
        }
        return path
    }
}
