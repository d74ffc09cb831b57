/*
 * Bottom panel shown after a subscription. onCreate configures the panel and dismisses right away
 * if params were never set. onCreateView inflates a themed layout and fills the image, title and
 * description from the popup info. onViewCreated adds a global layout listener and logs a show
 * event with the pop id and type. onDestroyView removes that same lazily created listener
 * instance. The confirm button, the close icon and taps outside the panel all just dismiss it.
 */
package com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.panel

import common.ButtonStyler
import common.DismissListener
import common.FoldSupportChecker
import common.GlobalLayoutListener
import common.ImageDisplayCallback
import common.ImageLoadCallback
import common.PanelCallback
import common.PanelHeader
import common.PanelOption
import common.PanelOptionType
import common.PanelParamsHolder
import common.SubscribeLogger
import common.SubscribeUtils
import common.ViewPostHelper
import common.ViewUtils

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.dux.panel.DuxBasicPanelFragment
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.theme.ThemeHelper
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.feed.desc.utils.fastLazy
import com.ss.android.ugc.aweme.pad_api.fold.IFoldCommonServiceDelegate
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.tools.utils.UIUtils

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * 订阅成功面板类
 * Common Subscribe Success Panel
 */
class CommonSubscribeSuccessPanel : DuxBasicPanelFragment() {
    
    // 面板参数持有者
    lateinit var params: PanelParamsHolder
    
    // 折叠屏展开判断的宽度阈值（像素）
    val maxWidthPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 
        420f, 
        ViewUtils.resources().displayMetrics
    ).roundToInt()
    
    // 折叠屏支持检查
    val isFoldSupported = fastLazy(FoldSupportChecker())
    
    // 折叠屏状态
    var foldStatus: Int = 0

    // 全局布局监听器
    val globalLayoutListener = fastLazy(GlobalLayoutListener(this))

    /**
     * 销毁视图时移除监听器
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // globalLayoutListener.value is created once and reused, so this removes the exact
        // instance added in onViewCreated; if the view is already gone, nothing is removed.
        view?.viewTreeObserver?.let {
            ViewUtils.removeOnGlobalLayoutListener(
                it, 
                globalLayoutListener.value
            )
        }
    }

    /**
     * 创建时初始化配置
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 检查参数
        if (!this::params.isInitialized) {
            // params is lateinit and must be assigned before the fragment is created; without it
            // the panel dismisses and skips all setup, and onCreateView then returns no view.
            dismiss()
            return
        }
        
        // 设置面板属性
        setAdaptNavBarColor(true)
        f = true
        setPanelHeader(PanelHeader(requireActivity()))
        setRemoveMinHeight(true)
        
        // 设置最大面板高度
        val screenHeight = ViewUtils.resources().displayMetrics.heightPixels
        // A zero height from the display metrics leaves the base panel's max height unchanged.
        if (screenHeight > 0) {
            setMaxPanelHeight(screenHeight)
        }
        
        // 设置日夜间模式切换
        setAutoSwitchDayNight(params.isDarkMode)
        
        // 设置折叠屏选项
        G = PanelOption(
            PanelOptionType.AUTO_SWITCH_DAY_NIGHT,
            isFoldSupported.value &&
                    IFoldCommonServiceDelegate.INSTANCE.getFoldStatus() == 3 &&
                    UIUtils.getScreenWidth(requireContext()) >= maxWidthPx,
            19
        )
        
        // 设置面板事件监听器
        setOutsideClickListener(View.OnClickListener {
            dismiss()
        })
        k = PanelCallback(this)
        setOnDismissListener(DismissListener(this))
        
        // 获取折叠屏状态
        if (isFoldSupported.value) {
            // foldStatus stays 0 when fold support is off.
            foldStatus = IFoldCommonServiceDelegate.INSTANCE.getFoldStatus()
        }
    }

    /**
     * 创建视图内容
     */
    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ): View? {
        if (!this::params.isInitialized) {
            return null
        }
        val context = requireActivity()
        val popupInfo = params.popupInfo
        // Picks one of two theme resources by the dark-mode flag; the inflated views resolve their
        // attributes from that theme rather than from the activity's.
        val window = if (params.isDarkMode) 2131886438 else 2131886437
        
        // 创建内容视图
        val contentView = LayoutInflater.from(
            ContextThemeWrapper(context, window)
        ).inflate(2131561047, null)
        
        // 加载背景图片
        val backgroundView = ViewUtils.findView(R.id.em9, contentView) as SmartImageView?
        if (backgroundView != null && !q) {
            backgroundView.setPlaceholderImage(
                ThemeHelper.INSTANCE.getLightDrawable(context, 2131237206)
            )
        }
        
        // 加载图标
        val iconView = ViewUtils.findView(R.id.ihc, contentView) as SmartImageView?
        if (iconView != null) {
            ViewPostHelper.runLaidOut(iconView, ImageLoadCallback(contentView, iconView))
            
            // 提取图片URL并加载
            popupInfo?.imageUrl()?.let { imageUrl ->
                val builder: LightenImageRequestBuilder = Lighten.load(imageUrl)
                // Loads the popup's image URL into the icon and hands the background view to the
                // display callback; when the URL is null, nothing is loaded.
                builder.into(iconView)
                builder.callerId("common_subscribe_popup")
                builder.display(ImageDisplayCallback(backgroundView))
            }
        }
        
        // 设置标题
        (ViewUtils.findView(R.id.tv_title, contentView) as DuxTextView?)?.let { titleView ->
            titleView.text = popupInfo?.title()
            if (!q) {
                ButtonStyler.applyBigTitleStyle(titleView)
            }
        }
        
        // 设置描述
        (ViewUtils.findView(R.id.lrj, contentView) as TextView?)?.let { descriptionView ->
            // 判断是否所有子分类都未开启
            val noSubcategoryOn = popupInfo?.category()?.subcategories()?.let { subcategories ->
                subcategories.none { SubscribeUtils.isOn(it) }
            }
            
            // 设置描述文本
            val description = if (noSubcategoryOn == true) {
                // noSubcategoryOn is true only when the subcategory list exists and none is on (an
                // empty list counts too), and then subtitleOn is shown; when any subcategory is
                // on, or the list is null, subtitleOff is used.
                popupInfo?.subtitleOn()
            } else {
                popupInfo?.subtitleOff()
            }
            descriptionView.text = description
            
            if (!q) {
                descriptionView.setTextColor(
                    ViewUtils.parseColor("#99161823")
                )
            }
        }
        
        // 设置确定按钮
        ViewUtils.findView<View>(R.id.a4i, contentView)?.let {
            // Confirm only dismisses the panel; it sends no request.
            ViewUtils.setClickListener(it, View.OnClickListener {
                dismiss()
            })
        }
        
        // 设置关闭按钮
        ViewUtils.findView<View>(R.id.iv_close, contentView)?.let {
            ViewUtils.setClickListener(it, View.OnClickListener {
                dismiss()
            })
        }
        
        return contentView
    }

    /**
     * 视图创建完成后进行埋点
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 添加全局布局监听
        view.viewTreeObserver?.let {
            // Registered here and paired with the removal in onDestroyView, which uses the same
            // lazy instance.
            ViewUtils.addOnGlobalLayoutListener(
                it, 
                globalLayoutListener.value
            )
        }
        
        // 埋点上报
        val popId = params.panelParams?.id
        val popType = params.popupInfo?.popupType()
        SubscribeLogger.log(
            "subscribe_result_pop_show",
            JSONObject().apply {
                put("pop_id", popId)
                put("pop_type", popType)
            }
        )
    }
}
