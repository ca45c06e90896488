/*
 * Shows a list of settings titles, each row with its title and, for two specific titles, a value
 * line holding either the total cache size or the app version name. Callers pass the titles and an
 * activity through setDataList, which redraws every row. Binding reads the cache directories from
 * that activity, and a click hands the row's title back through onItemClick.
 */
package com.braranor.elder.ui.set.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.umelibrary.utils.AppUtil
import com.braranor.umelibrary.utils.getFileSize
import com.braranor.umelibrary.utils.getFormatSize

class SetAdapter : RecyclerView.Adapter<SetAdapter.SetHolder>() {

    private  var dataList: ArrayList<String>? = null

    /**
     * Must be assigned before any row is clicked, because the click listener invokes it without a
     * check.
     */
    lateinit var onItemClick: (String) -> Unit
    var mContext: FragmentActivity? = null

    fun setDataList(
        dataList: ArrayList<String>?,
        context: FragmentActivity?
    ) {
        this.dataList = dataList
        this.mContext = context
        // Redraws every row, since the whole list may have been replaced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_set_item_layout, parent, false)
        return SetHolder(view)
    }

    override fun onBindViewHolder(holder: SetHolder, position: Int) {
        // Captured here so the click listener reports the title bound to this row.
        val titleName = dataList?.get(position)

        holder.tvName.text = dataList?.get(position)
        if (dataList?.get(position) == "清除缓存") {
            // Rows are recycled, so each branch sets visibility explicitly; otherwise a reused row
            // could keep a stale value line.
            holder.tvValue.visibility = View.VISIBLE
            // Total of the external and internal cache directories
            val size = mContext?.externalCacheDir.getFileSize() + mContext?.cacheDir.getFileSize()
            holder.tvValue.text = "当前缓存" + size.getFormatSize()
        } else if (dataList?.get(position) == "检查更新") {
            holder.tvValue.visibility = View.VISIBLE
            holder.tvValue.text = "版本" + AppUtil.appVersionName
        } else {
            holder.tvValue.visibility = View.GONE
        }

        holder.constraintlayout.setOnClickListener {
            titleName?.let { it1 -> onItemClick.invoke(it1) }
        }

    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return dataList?.size ?: 0
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the view tree
     * again.
     */
    class SetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
        val constraintlayout: ConstraintLayout = itemView.findViewById(R.id.constraintlayout)

    }
}
