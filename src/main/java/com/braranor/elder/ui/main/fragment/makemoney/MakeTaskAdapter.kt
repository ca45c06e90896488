/*
 * Shows gold tasks in a RecyclerView, diffing each submitted list of TaskItemData and binding rows
 * through the adapter_task_item_layout data binding. onBindViewHolder sets the row's data, picks a
 * logo by task type and styles the action button by task status. The button forwards taps to
 * onItemClick, which callers must assign before any tap reaches them.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterTaskItemLayoutBinding
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData
import com.braranor.elder.utils.GoldTaskStatus
import com.braranor.umelibrary.base.AppConfig

class MakeTaskAdapter :
    ListAdapter<TaskItemData, MakeTaskAdapter.MakeTaskHolder>(MakeTaskAdapter.diffCallback) {
    /**
     * Assigned by the owner after construction. Until then, button taps are ignored instead of
     * throwing.
     */
    lateinit var onItemClick: (TaskItemData) -> Unit

    companion object {

        /**
         * Both checks compare with equals, so an item whose fields change is seen as a removal
         * plus an insertion rather than an in-place update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<TaskItemData>() {
            override fun areItemsTheSame(oldItem: TaskItemData, newItem: TaskItemData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TaskItemData, newItem: TaskItemData): Boolean {
                return oldItem == newItem
            }
        }
    }

    class MakeTaskHolder(var binding: AdapterTaskItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeTaskHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: AdapterTaskItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_task_item_layout,
            parent,
            false
        )
        return MakeTaskHolder(binding)
    }

    override fun onBindViewHolder(holder: MakeTaskHolder, position: Int) {
        val binding = holder.binding
        val itemData = getItem(position)
        binding.data = itemData
        // Only task types 3 and 2 pick a logo drawable here. Any other value leaves the ImageView
        // unchanged by this bind.
        when (itemData.taskType) {
            3 -> {
                binding.imageTaskLogo.setImageResource(R.drawable.icon_see_video)
            }
            2 -> {
                binding.imageTaskLogo.setImageResource(R.drawable.icon_share_logo)
            }
        }
        Log.i("shareFinish=====", "status==" + itemData.status)
        // Each non-null status sets the button's background, label and text colour together,
        // resolved through AppConfig.context. A null status leaves the button as it was last
        // styled.
        when (itemData.status) {
            GoldTaskStatus.NOTDOTASK -> {
                binding.tvGoDoTask.background = ContextCompat.getDrawable(
                    AppConfig.context,
                    R.drawable.shape_bg_ff4e4e_radius_20
                )
                binding.tvGoDoTask.text = "前往"
                binding.tvGoDoTask.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.context,
                        R.color.color_FFFFFF
                    )
                )
            }

            GoldTaskStatus.GORECEIVEGOLD -> {
                binding.tvGoDoTask.background = ContextCompat.getDrawable(
                    AppConfig.context,
                    R.drawable.shape_bg_f4bb1e_radius_20
                )
                binding.tvGoDoTask.text = "领取"
                binding.tvGoDoTask.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.context,
                        R.color.color_653823
                    )
                )

            }

            GoldTaskStatus.HASDOTASK -> {
                binding.tvGoDoTask.background = ContextCompat.getDrawable(
                    AppConfig.context,
                    R.drawable.shape_bg_e8e8e8_radius_20
                )
                binding.tvGoDoTask.text = "已完成"
                binding.tvGoDoTask.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.context,
                        R.color.color_7D7E80
                    )
                )
            }
            null -> {}
        }
        // The click reports the item now at this position: a resubmitted equal list is not
        // rebound, so the item of the last bind may be stale.
        binding.tvGoDoTask.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // Taps are dropped while no callback is assigned, or while the holder has no adapter
            // position, for example during a removal animation.
            if (this::onItemClick.isInitialized && pos != RecyclerView.NO_POSITION) {
                onItemClick(getItem(pos))
            }
        }

    }

    fun UpDateUI() {
    }
}
