/*
 * Feeds a RecyclerView with one row per subcategory, each showing the subcategory's name and an
 * on/off switch. The presenter holder's dark-mode flag decides the row styling and which switch is
 * used: the light-mode switch when not dark, the dark-mode switch otherwise. Binding sets the
 * switch from the subscription state, where channels that are on can make it show as checked. It
 * then attaches a SwitchCheckListener built from the subcategory and this adapter.
 */
package com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.framework

import common.BasePanelPresenter
import common.ButtonStyler
import common.Subcategory
import common.SubscribeConfig
import common.SubscribeConfigHolder
import common.SubscribeUtils
import common.SwitchCheckListener
import common.ViewUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.duxswitch.DuxSwitch
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.makeVisible
import com.ss.android.ugc.lifeservices.R

/**
 * 订阅面板子分类列表适配器
 * Subscribe Panel Subcategory Adapter
 */
class CommonSubscribePanelSubcategoryAdapter(
    val items: List<Subcategory>,
    val presenter: BasePanelPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 获取数据条目数量
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewUtils.inflate(
            2131561037, 
            LayoutInflater.from(parent.context), 
            parent, 
            false
        )
        val viewHolder = ViewHolder(view)
        
        // 根据主题设置样式
        if (!presenter.holder.isDarkMode) {
            // Styling is applied once when the holder is created; binding never restyles a row.
            viewHolder.containerView?.setBackgroundResource(R.color.LineReverse2)
            viewHolder.titleView?.let { ButtonStyler.applyBigTitleStyle(it) }
        }
        
        return viewHolder
    }

    /**
     * 绑定ViewHolder数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val viewHolder = holder as ViewHolder
        val subcategory = items[position]
        
        // 设置标题文本
        viewHolder.titleView?.text = subcategory.name
        
        // 决定使用哪个开关 - 根据模式选择
        val useSecondarySwitch = !presenter.holder.isDarkMode
        // Only the chosen switch is touched, so the other keeps whatever visibility the layout
        // gives it.
        val targetSwitch = if (useSecondarySwitch) {
            viewHolder.lightModeSwitch
        } else {
            viewHolder.darkModeSwitch
        }
        
        // 设置开关状态
        targetSwitch?.let { switch ->
            val isChecked = SubscribeUtils.isOn(subcategory)
            switch.makeVisible()
            // Cleared before isChecked is set, so a recycled row's previous listener does not fire
            // for the new item's state.
            switch.setOnCheckedChangeListener(null)
            switch.isEnabled = true
            switch.isClickable = true
            switch.isChecked = isChecked
            
            // 处理频道绑定状态
            if ((SubscribeConfigHolder.config.value as SubscribeConfig).isEnabled && !isChecked) {
                // Reached only when the config is enabled and the subcategory itself is off; any
                // channel that is on then makes the switch show checked, e.g. a subcategory that
                // is off but has its second channel on shows as on.
                val channels = subcategory.channels()
                if (!channels.isNullOrEmpty()) {
                    channels.forEach { channel ->
                        if (SubscribeUtils.isChannelOn(channel.id())) {
                            // 如果订阅开关未开启但频道绑定了，显示开关为开启状态
                            switch.isChecked = true
                            // This return leaves the let block, not just forEach.
                            // It stops at the first channel that is on; the listener is attached below.
                            return@let // 找到已绑定的频道，直接返回
                        }
                    }
                }
            }
        }
        
        // 设置状态变化监听器
        targetSwitch?.let { ViewUtils.setCheckedListener(it, SwitchCheckListener(subcategory, this)) }
    }

    /**
     * ViewHolder类
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 容器视图
        val containerView: View? = ViewUtils.findView(R.id.i_h, view)
        
        // 标题视图
        val titleView = ViewUtils.findView(R.id.i_m, view) as DuxTextView?
        
        // 深色模式开关
        val darkModeSwitch = ViewUtils.findView(R.id.i_j, view) as DuxSwitch?
        
        // 浅色模式开关
        val lightModeSwitch = ViewUtils.findView(R.id.i_k, view) as DuxSwitch?
    }
}
