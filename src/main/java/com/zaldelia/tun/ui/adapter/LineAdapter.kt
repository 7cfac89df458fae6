/*
 * Displays the selectable server lines as a ListAdapter, so each new list is diffed against the
 * current one. Each bind writes the localized line name, passes the item's ping state to
 * LineLatencyPresentationResolver to choose between one and two latency labels, and picks a signal
 * icon. Row taps go to the single registered OnItemClickListener.
 */
package com.zaldelia.tun.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zaldelia.common.base.appContext
import com.zaldelia.common.ktx.localLanguageType
import com.zaldelia.common.utils.LineLatencyPresentationResolver
import com.zaldelia.common.utils.LinePingDisplayState
import com.zaldelia.tun.R
import com.zaldelia.tun.ui.home.LineItemUiModel

class LineAdapter : ListAdapter<LineItemUiModel, LineAdapter.BaseViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until setOnItemClickListener is called; taps before that do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    private val latencyPresentationResolver = LineLatencyPresentationResolver()

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProxyViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val lineName: TextView = itemView.findViewById(R.id.line_name)
        val icmpPing: TextView = itemView.findViewById(R.id.line_delay)
        val udpPing: TextView = itemView.findViewById(R.id.line_room_delay)
        val pingSizeImage: ImageView = itemView.findViewById(R.id.img_state)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: LineItemUiModel)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_line, parent, false)
        return ProxyViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // onCreateViewHolder always returns ProxyViewHolder, so this check mainly serves as the
        // smart cast for the fields below.
        if (holder !is ProxyViewHolder) return
        val item = getItem(position)
        // Only the exact code "en" selects serverNameEn; every other value uses serverName.
        holder.lineName.text =
            if (localLanguageType() == "en") item.node.serverNameEn else item.node.serverName
        bindLatency(holder, item)
        // The listener is read when the tap happens, so one set after binding still gets clicks
        // from rows already on screen.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, item)
        }
    }

    private fun bindLatency(holder: ProxyViewHolder, item: LineItemUiModel) {
        val state = item.pingState
        val presentation = latencyPresentationResolver.resolve(state)
        // With one label, icmpPing becomes INVISIBLE rather than GONE so it keeps its space, and
        // the node latency appears in the udpPing view instead.
        if (!presentation.showDualLatency) {
            holder.icmpPing.visibility = View.INVISIBLE
            holder.udpPing.visibility = View.VISIBLE
            holder.udpPing.text = latencyText(
                label = com.zaldelia.common.R.string.jiedianyanchi,
                latencyMs = presentation.nodeLatencyMs,
                status = state.status
            )
        } else {
            holder.icmpPing.visibility = View.VISIBLE
            holder.icmpPing.text = latencyText(
                label = com.zaldelia.common.R.string.jiedianyanchi,
                latencyMs = presentation.nodeLatencyMs,
                status = state.status
            )
            holder.udpPing.text = latencyText(
                label = com.zaldelia.common.R.string.huiguoyanchi,
                latencyMs = presentation.returnLatencyMs,
                status = state.status
            )
        }
        // The icon uses state.recommendedLatencyMs, not the presentation values shown in the text.
        holder.pingSizeImage.setImageResource(signalRes(state.recommendedLatencyMs))
    }

    private fun latencyText(
        @androidx.annotation.StringRes label: Int,
        latencyMs: Long?,
        status: LinePingDisplayState
    ): String {
        val prefix = appContext.getString(label)
        // A known non-negative latency wins, e.g. 85 gives "85ms"; for a null or negative latency,
        // TESTING or PARTIAL show the weijiance string and other statuses show "--". The label
        // text is always prepended.
        val value = when {
            latencyMs != null && latencyMs >= 0 -> "${latencyMs}ms"
            status == LinePingDisplayState.TESTING || status == LinePingDisplayState.PARTIAL -> {
                appContext.getString(com.zaldelia.common.R.string.weijiance)
            }
            else -> "--"
        }
        return prefix + value
    }

    private fun signalRes(latencyMs: Long?): Int {
        // Null, negative and 500 or more give wifi1; e.g. 150 falls in 101..220 and gives wifi3,
        // while 80 gives wifi4.
        return when (latencyMs) {
            null -> R.drawable.wifi1
            in 0L..100L -> R.drawable.wifi4
            in 101L..220L -> R.drawable.wifi3
            in 221L..499L -> R.drawable.wifi2
            else -> R.drawable.wifi1
        }
    }

    private companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<LineItemUiModel> =
            object : DiffUtil.ItemCallback<LineItemUiModel>() {
                override fun areItemsTheSame(
                    oldItem: LineItemUiModel,
                    newItem: LineItemUiModel
                ): Boolean {
                    // Rows match by node id, so an item with the same id that differs by equals is
                    // rebound in place rather than removed and inserted.
                    return oldItem.node.id == newItem.node.id
                }

                override fun areContentsTheSame(
                    oldItem: LineItemUiModel,
                    newItem: LineItemUiModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
