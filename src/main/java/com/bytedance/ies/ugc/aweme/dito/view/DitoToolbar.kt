/*
 * Renders a toolbar for a Dito node from a ToolbarModel config: background, title, start and end
 * item rows, a bottom line and status-bar padding. onCreate inflates the layout, registers with
 * the EventBus and observes the data center's toolbar update LiveData, which reruns onBindData.
 * onDestroy unregisters from the EventBus. onBindData finds child views through a cache and
 * rebuilds the item rows with createItemView, which builds an icon, a text or an icon-over-text
 * view by item type; bindIcon picks a built-in image or loads a remote one.
 */
package com.bytedance.ies.ugc.aweme.dito.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils
import com.bytedance.ies.ugc.aweme.dito.utils.getDp
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.common.ui.ViewUtils
import com.ss.android.ugc.lifeservices.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import X.DensityUtil
import X.DrawableUtil
import X.StatusBarEvent
import X.ToolbarDrawableTask
import X.ToolbarItem
import X.ToolbarModel
import X.ToolbarPostTask
import X.ViewPostHelper
import X.ViewUtils2
import Y.ToolbarClickListener

class DitoToolbar(context: Context, attributeSet: AttributeSet?, i:Int) :
    BaseDitoView<ToolbarModel>(context, attributeSet, i) {

    constructor(context: Context): this(context, null, 0)

    /**
     * Caches child views by resource id so repeated binds skip the tree search; it may be null and
     * is recreated on the next lookup.
     */
    var viewCache: MutableMap<Int, View>? = LinkedHashMap()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it the bus keeps a reference to the
        // destroyed view.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate() {
        super.onCreate()
        LayoutInflater.from(context).inflate(2131562672, this)
        // Every update on this LiveData rebinds the whole toolbar, which is why the item rows are
        // cleared before they are refilled.
        dataCenter.getLiveData<Any?>(1, "dito_toolbar_update").observe(this) {
            onBindData()
        }
        EventBus.getDefault().register(this)
    }

    override fun onBindData() {
        super.onBindData()
        val config = model?.config
        if (config != null) {
            // A null color makes the background transparent; if parseColor returns null, the
            // previous background stays as it is.
            if (config.backgroundColor == null) {
                findOrCreateView(R.id.lmf)!!.setBackgroundColor(Color.TRANSPARENT)
            } else {
                DitoUIUtils.parseColor(config.backgroundColor)?.let {
                    findOrCreateView(R.id.lmf)!!.setBackgroundColor(it)
                }
            }
            // 标题
            (findOrCreateView(R.id.title) as TextView).apply {
                limitTextSize(this, 17f)
                text = config.titleItem?.text?.content ?: ""
            }

            ViewUtils2.clearChildren(findOrCreateView(R.id.jae) as ViewGroup)
            // Each start item is preceded by a 16dp spacer, so two items give spacer, item,
            // spacer, item.
            config.startItems?.forEach {
                (findOrCreateView(R.id.jae) as ViewGroup).apply {
                    addView(View(context).apply {
                        ViewUtils2.applyLayoutParams(this, FrameLayout.LayoutParams(getDp(16), 0))
                    })
                }
                (findOrCreateView(R.id.jae) as ViewGroup).addView(createItemView(it))
            }

            ViewUtils2.clearChildren(findOrCreateView(R.id.lfu) as ViewGroup)
            // End items use the reverse order, item then spacer, which leaves a 16dp gap after the
            // last item.
            config.endItems?.forEach {
                (findOrCreateView(R.id.lfu) as ViewGroup).addView(createItemView(it))
                (findOrCreateView(R.id.lfu) as ViewGroup).addView(View(context).apply {
                    ViewUtils2.applyLayoutParams(this, FrameLayout.LayoutParams(getDp(16), 0))
                })
            }
            // 底线样式
            findOrCreateView(R.id.line)!!.visibility = if (config.showLine) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The status bar is adjusted unless the flag is exactly "1"; a null flag still
            // adjusts.
            if (config.statusBarFlag != "1") {
                ViewUtils.adjustStatusBar(findOrCreateView(R.id.status_bar))
            }

            ViewPostHelper.post(this, ToolbarPostTask(this))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusBar(event: StatusBarEvent) {
        // Unlike onBindData, this ignores statusBarFlag and adjusts on every StatusBarEvent, on
        // the main thread.
        ViewUtils.adjustStatusBar(findOrCreateView(R.id.status_bar))
    }

    fun findOrCreateView(id: Int): View? {
        if (viewCache == null) {
            viewCache = LinkedHashMap()
        }
        // Nothing is created despite the name: a view that is not found returns null and is not
        // cached, and the !! uses in onBindData throw if an id is missing from the inflated
        // layout.
        return viewCache!![id] ?: ViewUtils2.findChildView(id, this)?.also {
            viewCache!![id] = it
        }
    }

    fun createItemView(button: ToolbarItem): View =
        when (button.type) {
            0 ->
                RemoteImageView(context).apply {
                    ViewUtils2.applyLayoutParams(this, FrameLayout.LayoutParams(DensityUtil.dpToPx(24), DensityUtil.dpToPx(24)))
                    bindIcon(this, button)
                    ViewUtils2.bindClick(this, ToolbarClickListener(this@DitoToolbar, button, 5))
                }
            1 ->
                DmtTextView(context).apply {
                    ViewUtils2.applyLayoutParams(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getDp(28)))
                    gravity = Gravity.CENTER
                    limitTextSize(this, 15f)
                    text = button.text?.content ?: ""
                    // The color is looked up by name among the app's color resources, so colorName
                    // must match a resource name.
                    button.text?.colorName?.let {
                        setTextColor(
                            ViewUtils2.resolveColor(
                                resources,
                                ViewUtils2.resolveIdentifier(
                                    resources,
                                    it,
                                    "color",
                                    context.packageName
                                )
                            )
                        )
                    }
                    ViewUtils2.bindClick(this, ToolbarClickListener(this@DitoToolbar, button, 6))
                    button.background?.let {
                        // If building the drawable throws, the background is set to null and the
                        // bind goes on.
                        background = try {
                            DrawableUtil.createDrawable(
                                ToolbarDrawableTask(
                                    this,
                                    it
                                )
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
            // A vertical stack with a 20dp icon above a 24dp-high label; the click is bound on the
            // whole stack, not on its children.
            2 ->  LinearLayout(context).apply {
                ViewUtils2.applyLayoutParams(
                    this,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER

                addView(
                    RemoteImageView(context).apply {
                        ViewUtils2.applyLayoutParams(this, FrameLayout.LayoutParams(DensityUtil.dpToPx(20), DensityUtil.dpToPx(20)))
                        bindIcon(this, button)
                    }
                )

                addView(
                    DmtTextView(context).apply {
                        ViewUtils2.applyLayoutParams(this, FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, getDp(24)))
                        limitTextSize(this, 10f)
                        setTextColor(
                            ViewUtils2.resolveColor(resources, R.color.TextPrimary)
                        )
                        text = button.text?.content ?: ""
                    }
                )

                ViewUtils2.bindClick(this, ToolbarClickListener(this@DitoToolbar, button,
                    7
                ))
            }
            else -> View(context)
        }

    companion object {
        fun bindIcon(icon: RemoteImageView, button: ToolbarItem?) {
            button ?: return
            // Built-in names keep whatever size the caller set; any other name, including a null
            // icon, is sized from the item and loaded from its url model.
            when (button.icon?.name) {
                "X_ICON" -> icon.setActualImageResource(2131239753)
                "ARROW_ICON" -> icon.setActualImageResource(2131239733)
                "NAVI_ICON" -> icon.setActualImageResource(2131239738)
                "MORE_ICON" -> icon.setActualImageResource(2131239735)
                "SHARE_ICON" -> icon.setActualImageResource(2131239746)
                else -> {
                    // Gives a zero-size default when the caller set no layout params, so the size
                    // writes below do not hit null.
                    if (icon.layoutParams == null) {
                        ViewUtils2.applyLayoutParams(icon, FrameLayout.LayoutParams(0, 0))
                    }
                    // 只有自定义的icon才check长宽
                    if (button.height > 0) {
                        // Only positive sizes override; width 0 and height 24 change just the
                        // height, to dpToPx(24), and keep the caller's width.
                        icon.layoutParams.height =
                            DensityUtil.dpToPx(button.height)
                    }
                    if (button.width > 0) {
                        icon.layoutParams.width =
                            DensityUtil.dpToPx(button.width)
                    }
                    FrescoHelper.bindImage(icon, button.icon?.urlModel)
                }
            }
        }
    }
}
