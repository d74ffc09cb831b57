/*
 * Builds and shows a native pop-up from a PopDataSource, choosing a bottom info panel or one of
 * two center layouts by the data's pop style. showPopView reads the config and starts a background
 * callable with it. It then finds a FragmentActivity, may preload an image, and assembles the
 * view. For the bottom style it fills BottomPopParams through PopBuilderCallback, then wires the
 * header image, close icon and buttons onto a DuxBasicPanel wrapped in BottomPopViewWrapper.
 * Finally it hands an optional timeout handler to the show and dismiss listeners and shows the
 * view on the activity.
 */
package com.ss.android.ugc.aweme.homepage.popview.task.nativepop

import common.PopViewTaskMarker
import common.ViewUtils2
import common.PopRegistration
import common.PopDismissListener
import common.PopShowListener
import common.PopTimeOutCallback
import common.PopDataSource
import common.PopBuilderCallback
import common.PopCloseStyle
import common.PopImageDisplayCallback
import common.PopImageStyleDisplayCallback
import common.PopButtonClickListener
import common.PopHeaderStyle
import common.PopBannerDisplayCallback
import common.BottomPopParams
import common.PopStyle
import common.PopOutsideClickCallback
import common.PopLayerHolder
import common.CenterPopParamsEnhance
import common.CenterPopParamsBasic
import common.CenterPopParams
import common.DrawableBuilder

import Y.ACListenerS12S0200000_13
import Y.PopPanelButtonClickListener
import Y.ACallableS70S0200000_13

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import bolts.Task

import com.bytedance.dux.infopanel.DuxInfoPanelView
import com.bytedance.dux.infopanel.action.DuxInfoPanelDoubleBtnActionView
import com.bytedance.dux.infopanel.action.DuxInfoPanelSingleBtnActionView
import com.bytedance.dux.infopanel.action.IDuxInfoPanelActionView
import com.bytedance.dux.panel.DuxBasicPanel
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.ss.android.ugc.aweme.api.popview.IDynamicPopViewHandler
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.desclayermaskv2.utils.updateSize
import com.ss.android.ugc.aweme.homepage.popview.dialog.bottom.BottomPopViewWrapper
import com.ss.android.ugc.aweme.homepage.popview.task.DialogShowTimeOutHandler
import com.ss.android.ugc.lifeservices.R

import java.util.concurrent.TimeUnit

/**
 * Holds the data source, the registration and an optional handler; showPopView is final, so
 * subclasses can only change the other overridable hooks.
 */
abstract class AbsNativeDynamicPopViewTask(
    val dataProvider: PopDataSource,
    val popInfo: PopRegistration,
    val popViewHandler: IDynamicPopViewHandler? = null
) : SimplePopViewTask(), PopViewTaskMarker {
    /**
     * With no handler the pop reports empty mob parameters, here and in getExtraMobParams.
     */
    override fun getCommonMobParams(): Map<String, String> {
        return popViewHandler?.getCommonMobParams() ?: emptyMap()
    }

    override fun getExtraMobParams(): Map<String, String> {
        return popViewHandler?.getExtraMobParams() ?: emptyMap()
    }

    /**
     * Returns the shown PopLayerHolder, or null without showing anything when the data source
     * yields nothing, no activity is found, the data has no pop style, or the second dataSource()
     * read yields null.
     */
    final override fun showPopView(context: PopViewContext): Any? {
        val config = dataProvider.dataSource() ?: return null
        // Started before the activity check, so the callable is submitted even when the method
        // later returns null.
        Task.callInBackground(ACallableS70S0200000_13(config, this, 14))

        // Prefers the context's activity and falls back to the app's current activity only if that
        // is a FragmentActivity.
        val activity = context.activity
            ?: (AppMonitor.getCurrentActivity() as? FragmentActivity)
            ?: return null

        if (config.needPreloadImage()) {
            // Requests the preload image as a bitmap under the same caller id that the header
            // images use.
            val preloadBuilder = Lighten.load(config.getPreloadImage())
            preloadBuilder.callerId("dynamic_pop_view")
            preloadBuilder.loadBitmap()
        }

        // The data source is read a second time; a null result here, or data without a pop style,
        // ends the method with null.
        val dialogView: PopLayerHolder = dataProvider.dataSource()?.let { data ->
            val style = data.getPopStyle() ?: return null
            val viewContext = context.context
            // One builder callback fills the params object of whichever style is chosen, so all
            // three branches are populated from the data the same way.
            val builderCallback = PopBuilderCallback(data, this, context)
            when (style) {
                PopStyle.BOTTOM -> {
                    val params = BottomPopParams()
                    builderCallback.invoke(params)
                    val hasPrimaryButton = params.hasPrimaryButton
                    // Both buttons give a primary-secondary double view, only a primary gives a
                    // primary single view, and anything else, including no buttons at all, gives a
                    // secondary single view.
                    val actionView: IDuxInfoPanelActionView = if (hasPrimaryButton && params.hasSecondaryButton) {
                        DuxInfoPanelDoubleBtnActionView(
                            viewContext,
                            DuxInfoPanelDoubleBtnActionView.Style.PRIMARY_SECONDARY
                        )
                    } else if (hasPrimaryButton) {
                        DuxInfoPanelSingleBtnActionView(viewContext, DuxInfoPanelSingleBtnActionView.Style.PRIMARY)
                    } else {
                        DuxInfoPanelSingleBtnActionView(viewContext, DuxInfoPanelSingleBtnActionView.Style.SECONDARY)
                    }
                    val infoPanel = DuxInfoPanelView(viewContext)
                    infoPanel.setTitle(params.title)
                    infoPanel.setDesc(params.desc)
                    infoPanel.setBottomActionView(actionView)
                    // Each image header style sizes its view first; when getImageRequestBuilder
                    // returns null the view keeps that size but gets no image.
                    when (params.headerStyle) {
                        PopHeaderStyle.NO_ICON -> {
                        }
                        PopHeaderStyle.ICON_STYLE, PopHeaderStyle.AVTAR_STYLE -> {
                            val topImgView = infoPanel.topImgView
                            val iconSize = BottomPopParams.ICON_SIZE
                            // Square icon, ICON_SIZE on each side.
                            topImgView.updateSize(iconSize, iconSize)
                            val imageBuilder = params.getImageRequestBuilder()
                            if (imageBuilder != null) {
                                imageBuilder.intoImageView(topImgView)
                                imageBuilder.placeholder(DrawableBuilder.createDrawable(0, 219551779))
                                imageBuilder.actualImageScaleType(ScaleType.FIT_CENTER)
                                imageBuilder.callerId("dynamic_pop_view")
                                imageBuilder.display(PopImageDisplayCallback(params, topImgView))
                            }
                        }
                        PopHeaderStyle.BANNER_STYLE -> {
                            // Full-width banner, half as high as the screen is wide
                            val topBannerView = infoPanel.topBannerView
                            // For example, a screen 1080 pixels wide gives a banner 540 pixels
                            // high.
                            val bannerHeight = ScreenUtils.getScreenWidth(infoPanel.context) / 2
                            val layoutParams = topBannerView.layoutParams
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            layoutParams.height = bannerHeight
                            ViewUtils2.setLayoutParams(topBannerView, layoutParams)
                            val imageBuilder = params.getImageRequestBuilder()
                            if (imageBuilder != null) {
                                imageBuilder.intoImageView(topBannerView)
                                // Unlike the icon and image styles, the banner uses a plain
                                // ColorDrawable as placeholder.
                                imageBuilder.placeholder(ColorDrawable(219551779))
                                imageBuilder.actualImageScaleType(ScaleType.FIT_CENTER)
                                imageBuilder.callerId("dynamic_pop_view")
                                imageBuilder.display(PopBannerDisplayCallback(params, topBannerView))
                            }
                        }
                        PopHeaderStyle.IMAGE_STYLE -> {
                            val topImgView = infoPanel.topImgView
                            val imageWidth = BottomPopParams.IMAGE_WIDTH
                            // Two-to-one image: an IMAGE_WIDTH of 200 gives 200 by 100, and
                            // integer division drops the remainder of an odd width.
                            topImgView.updateSize(imageWidth, imageWidth / 2)
                            val imageBuilder = params.getImageRequestBuilder()
                            if (imageBuilder != null) {
                                imageBuilder.intoImageView(topImgView)
                                imageBuilder.placeholder(DrawableBuilder.createDrawable(0, 219551779))
                                imageBuilder.actualImageScaleType(ScaleType.FIT_CENTER)
                                imageBuilder.callerId("dynamic_pop_view")
                                imageBuilder.display(PopImageStyleDisplayCallback(params, topImgView))
                            }
                        }
                    }
                    val panelBuilder = DuxBasicPanel.Builder()
                    val header = BasicPanelDefaultHeader(viewContext)
                    // The header shows no title text; it carries the close icon and the
                    // swipe-to-close setting.
                    header.setTitle("")
                    // NO_CLOSE_ICON hides the close view here, and the visibility is set again on
                    // the built panel's header further down.
                    when (params.closeStyle) {
                        PopCloseStyle.LIGHT -> {
                            header.setCloseIconColors(R.color.TextReverse, 2131099815)
                        }
                        PopCloseStyle.DARK -> {
                            header.setCloseIconColors(R.color.ConstTextInverse, 2131099774)
                        }
                        PopCloseStyle.NO_CLOSE_ICON -> {
                            header.closeView.visibility = View.GONE
                        }
                    }
                    header.setForceSupportSwipeToClose(params.forceSwipeToClose)
                    panelBuilder.header(header)
                    panelBuilder.content(infoPanel)
                    // The panel cannot be dragged, drops its minimum height and lets the header
                    // float over the content.
                    panelBuilder.draggable = false
                    panelBuilder.removeMinHeight(true)
                    panelBuilder.allowHeaderFloating(true)
                    val panel = panelBuilder.build()
                    // The wrapper must exist before the button listeners, because each listener
                    // receives both the wrapper and the panel.
                    val wrapper = BottomPopViewWrapper(panel)
                    // In the double view the right button carries the primary text and the left
                    // the secondary text, each with its own listener instance.
                    if (actionView is DuxInfoPanelDoubleBtnActionView) {
                        actionView.configRightBtn(
                            params.primaryButtonText,
                            PopPanelButtonClickListener(params, wrapper, panel, 7)
                        )
                        actionView.configLeftBtn(
                            params.secondaryButtonText,
                            PopPanelButtonClickListener(params, wrapper, panel, 8)
                        )
                    } else if (actionView is DuxInfoPanelSingleBtnActionView) {
                        // A single button is the primary one if present, otherwise the secondary one
                        val isPrimary = params.hasPrimaryButton
                        val buttonText = if (isPrimary) params.primaryButtonText else params.secondaryButtonText
                        val buttonAction = if (isPrimary) params.primaryButtonAction else params.secondaryButtonAction
                        val buttonImage = if (isPrimary) params.primaryButtonImage else params.secondaryButtonImage
                        actionView.setBtnText(buttonText)
                        actionView.setBtnOnClickListener(
                            PopButtonClickListener(buttonAction, wrapper, buttonImage, params, panel)
                        )
                    }
                    // Only a visible close icon gets a click listener; with NO_CLOSE_ICON the view
                    // stays gone and no listener is set.
                    val panelHeader = panel.panelHeader
                    if (panelHeader is BasicPanelDefaultHeader) {
                        if (params.closeStyle != PopCloseStyle.NO_CLOSE_ICON) {
                            panelHeader.closeView.visibility = View.VISIBLE
                            panelHeader.setOnCloseClickListener(PopPanelButtonClickListener(params, wrapper, panel, 6))
                        } else {
                            panelHeader.closeView.visibility = View.GONE
                        }
                    }
                    // Outside clicks and the panel callback both receive the same params object.
                    panel.setOutsideClickListener(ACListenerS12S0200000_13(params, panel, 64))
                    panel.panelCallback = PopOutsideClickCallback(params)
                    // For the bottom style the wrapper, not the panel, is the PopLayerHolder that
                    // gets shown.
                    wrapper
                }
                PopStyle.CENTER -> {
                    // The center styles differ only in the params class; the filled params object
                    // creates its own view from the context.
                    val centerParams: CenterPopParams = CenterPopParamsBasic()
                    builderCallback.invoke(centerParams)
                    centerParams.createPopView(viewContext)
                }
                PopStyle.CENTER_ENHANCE -> {
                    val centerParams: CenterPopParams = CenterPopParamsEnhance()
                    builderCallback.invoke(centerParams)
                    centerParams.createPopView(viewContext)
                }
            }
        } ?: return null

        // No timeout handler when the config disables auto-dismiss or no duration is set;
        // otherwise the duration is in seconds, so 5 becomes 5000 milliseconds.
        val dialogShowTimeOutHandler =
            if (config.disableAutoDismiss() || dataProvider.timeDuration() == null) null else {
                dataProvider.timeDuration()?.let {
                    DialogShowTimeOutHandler(
                        dialogView,
                        TimeUnit.SECONDS.toMillis(it.toLong()),
                        PopTimeOutCallback(this)
                    )
                }
            }

        // Both listeners are attached before show() and share the same, possibly null, timeout
        // handler and config.
        dialogView.setOnShowListener(
            PopShowListener(this, context, dialogView, dialogShowTimeOutHandler, config)
        )
        dialogView.addOnDismissListener(
            PopDismissListener(this, context, dialogView, dialogShowTimeOutHandler, config)
        )

        dialogView.show(activity)

        return dialogView
    }
}
