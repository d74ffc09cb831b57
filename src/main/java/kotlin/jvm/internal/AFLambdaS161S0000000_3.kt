/*
 * Packs 258 unrelated one-argument callbacks into a single function class. An instance carries
 * only an index, and invoke routes its argument to the matching static body, invoke0 through
 * invoke257. Callers get instances from getInstance, which keeps one object per index in the
 * shared atomic array arr, so an index returns the same object once it has been created. The
 * bodies fall into a few groups: readers that turn feed models into ids, labels or cover models;
 * setters that style views, action items and scaling presenters; two network-change handlers that
 * drive offline download caches; builders of C2Feed empty-state views; and suppliers of fixed
 * priorities and keys. Many bodies cast the argument to one concrete type, so a caller has to pass
 * that exact type or the cast throws.
 */
package kotlin.jvm.internal

import X.ActionIconType
import X.ActionItemModel
import X.AppLogger
import X.AwemeAdCheck
import X.AwemeCache
import X.AwemeCoverHelper
import X.AwemeHolder2
import X.AwemeSetCache
import X.AwemeType
import X.BizSwitch
import X.BottomActionItem
import X.BottomBarHelper
import X.ChapterJumpTask
import X.DetailPresenter
import X.DislikeManager
import X.DownloadItem
import X.EnableSwitch
import X.FeedItemWrapper
import X.FeedSourceType
import X.ImageRefreshTask
import X.KevaHolder
import X.LppConfigStore
import X.LppConfigV2Store
import X.LynxLogger
import X.MobileNetwork
import X.NetworkGate
import X.NetworkReceiverRegistry
import X.OfflineDownloadManagerHolder
import X.OfflineStateEvent
import X.PanelTemplate
import X.PlayRecord
import X.ProxyConfig
import X.ResLogger
import X.ScalingGate
import X.ServiceLocator
import X.ShareTextProvider
import X.SimpleViewHolder
import X.TagHolder
import X.TextConstants
import X.TextSizeLevel
import X.TextStyleHelper
import X.UltraFeedBinder
import X.ValueHolder1
import X.ValueHolder2
import X.ValueHolder3
import X.ValueHolder4
import X.VideoScalingPresenter
import X.ViewScaleHelper
import X.ViewUtils
import X.WifiNetwork
import X.FontScaleHelper
import X.C2ConfigHolder
import X.DebugSwitch

import Y.ACListenerS2S0100000_3

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.bytedance.commerce.base.res.getString
import com.bytedance.dux.popupNotice.DuxPopupNotice
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.titlebar.DuxTextTitleBar
import com.bytedance.dux.titlebar.DuxTitleBar
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.dux.toast.PopupToast
import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.vacant.DuxVacantView
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.IC2FeedSwitchDirectlyService
import com.ss.android.ugc.aweme.account.service.VerifyStyleParams
import com.ss.android.ugc.aweme.ad.feed.bottomsheet.IFeedConvertFeedbackSheetFactory
import com.ss.android.ugc.aweme.ad.feed.egg.Feed2025CNYFireWorksComponent
import com.ss.android.ugc.aweme.ad.feed.egg.FeedCNYFireWorksComponent
import com.ss.android.ugc.aweme.ad.feed.egg.FeedNormalEggComponent
import com.ss.android.ugc.aweme.app.api.exceptions.ExceptionUtils
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ImageUrlModel
import com.ss.android.ugc.aweme.base.MainThreadExecutor
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.c2feed.exp.C2SwitchDirectlyV2Config
import com.ss.android.ugc.aweme.commercialize.bottomsheet.FeedConvertFeedbackSheetComponentFactory
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailUIConfig
import com.ss.android.ugc.aweme.detail.ultra.context.IUltraDetailFeedContext
import com.ss.android.ugc.aweme.feed.generalvideoscaling.PanelType
import com.ss.android.ugc.aweme.feed.generalvideoscaling.VideoScalingConfig
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.feed.mensa.behavior.transform.MensaTransformParent
import com.ss.android.ugc.aweme.feed.mensa.behavior.transform.biz.JxChapterLabelTransform
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.CommerceConfigData
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.pause_mode.framework.service.IFeedPauseModeBizModuleFactory
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.uisize.utils.updateUiSize
import com.ss.android.ugc.aweme.feed.quick.degrade.QUIModuleDegradeProxy
import com.ss.android.ugc.aweme.feed.quick.uimodule.action.BottomActionViewPriority
import com.ss.android.ugc.aweme.feed.widget.MarqueeView
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.model.TextExtraStruct
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.o.c2feed.core.C2Feed
import com.ss.android.ugc.aweme.poi.smartalbum.AlbumKeyWordsSearchInfo
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.service.RelationService
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.ConcurrentHashSet
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.tools.view.widget.state.LoadingView
import com.ss.android.videoshop.utils.GlobalHandler
import com.ss.ugc.aweme.CoCreatorStruct
import com.ss.ugc.aweme.DislikeStructOpt
import com.ss.ugc.aweme.large_font_mode_api.enums.FeedFontMode
import com.ss.ugc.aweme.large_font_mode_api.service.FeedLargeFontService

import java.lang.ref.Reference
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * Arity 1 is passed to Lambda because every body takes exactly one argument. index is fixed at
 * construction and is the only state an instance holds; it picks the body that invoke runs.
 */
open class AFLambdaS161S0000000_3(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The bodies are static so that one class can serve all indices. None of them reads the
     * instance, only the argument and global singletons, so two instances with the same index
     * behave the same.
     */
    companion object {

        /**
         * Sized 258 to match indices 0 through 257. Calling getInstance with an index outside that
         * range throws IndexOutOfBoundsException from the array before invoke's else branch is
         * ever reached.
         */
        @JvmField
        val arr = AtomicReferenceArray<AFLambdaS161S0000000_3?>(258)

        /**
         * Returns the Aweme's author uid, or an empty string when it is null, so callers always
         * get a non-null key. A null or non-Aweme argument makes the cast throw. invoke199 is
         * identical.
         */
        fun invoke0(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.authorUid ?: ""
        }

        /**
         * Same contract as invoke0 but for aid; invoke119, invoke200 and invoke215 repeat it
         * exactly.
         */
        fun invoke1(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.aid ?: ""
        }

        /**
         * Ignores its argument apart from passing it to CheckNpeV2 and yields Unit, so it works as
         * a no-op callback. The same shape recurs at many later indices, for example 29, 39, 94 to
         * 96 and 98 to 106.
         */
        fun invoke2(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        /**
         * Builds uid, an underscore and roleId in a pooled builder and releases it as a string. A
         * null struct still gives a result, because both safe calls yield null and the builder
         * appends that as the text null, so a null struct gives null_null, while uid 42 with
         * roleId 3 gives 42_3. invoke123 uses the same format.
         */
        fun invoke3(it: Any?): Any? {
            val it = it as CoCreatorStruct?
            return StringBuilderCache.release(StringBuilderCache.get().append(it?.uid).append('_').append(it?.roleId))
        }

        /**
         * Handles a network change for AwemeSetCache. The argument is compared by equality with
         * the MobileNetwork and WifiNetwork singletons, and networkType stores the last handled
         * kind: 1 for mobile, 0 for wifi and -1 for anything else or for no connection.
         */
        fun invoke4(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            // The disconnected check comes first, whatever network object arrived. The set is
            // cleared and the type reset to -1 without comparing against the stored value, so this
            // path runs on every disconnected callback.
            if (!NetworkReceiverRegistry.isConnected()) {
                // When NetworkGate is enabled, the stored type is written before the cache work;
                // otherwise it is written after it. Both orders end with the same value, and only
                // the moment at which other readers see it differs. Every branch below follows
                // this pattern.
                if (NetworkGate.instance().isEnabled()) {
                    AwemeSetCache.networkType = -1
                }
                val downloadSet: ConcurrentHashSet<String> = AwemeSetCache.set
                AwemeSetCache.clearAll()
                if (!NetworkGate.instance().isEnabled()) {
                    AwemeSetCache.networkType = -1
                }
            } else {
                val downloadSet: ConcurrentHashSet<String> = AwemeSetCache.set
                val mobile = MobileNetwork.instance
                // Example: a wifi event while networkType is 1 computes 0, which differs, so the
                // wifi branch runs. A second wifi event computes 0 again and does nothing.
                val type = if (it == mobile) 1 else if (it == WifiNetwork.instance) 0 else -1
                // Only a change of kind triggers work, so repeated callbacks for the same network
                // neither reload nor clear the cache.
                if (type != AwemeSetCache.networkType) {
                    if (it == WifiNetwork.instance) {
                        if (NetworkGate.instance().isEnabled()) {
                            AwemeSetCache.networkType = 0
                        }
                        AppLogger.logger.info("OfflineDownloadManager", "wifi连接/流量下载app进后台再恢复")
                        // Loads with the list 3, 2, 7 and false, then posts OfflineStateEvent(0),
                        // so listeners hear about wifi only after the load call has been issued.
                        AwemeSetCache.load(listOf(3, 2, 7), false)
                        EventBusWrapper.post(OfflineStateEvent(0))
                        if (!NetworkGate.instance().isEnabled()) {
                            AwemeSetCache.networkType = 0
                        }
                    } else if (it == mobile) {
                        if (NetworkGate.instance().isEnabled()) {
                            AwemeSetCache.networkType = 1
                        }
                        AppLogger.logger.info("OfflineDownloadManager", "data连接")
                        // On mobile data the cache is moved to state 4 before OfflineStateEvent(1)
                        // is posted.
                        AwemeSetCache.updateState(4)
                        EventBusWrapper.post(OfflineStateEvent(1))
                        if (!NetworkGate.instance().isEnabled()) {
                            AwemeSetCache.networkType = 1
                        }
                    } else {
                        if (NetworkGate.instance().isEnabled()) {
                            AwemeSetCache.networkType = -1
                        }
                        // A connected network that matches neither singleton clears the cache,
                        // just as the disconnected path does.
                        AwemeSetCache.clearAll()
                        if (!NetworkGate.instance().isEnabled()) {
                            AwemeSetCache.networkType = -1
                        }
                    }
                }
            }
            return Unit
        }

        fun invoke5(it: Any?): Any? {
            val it = it as View
            CheckNpeV2.throwNpe1(it, 0)
            it.setBackgroundResource(2131237483)
            return Unit
        }

        /**
         * Returns the user's uid as text. invoke7, invoke92 and invoke93 are identical.
         */
        fun invoke6(it: Any?): Any? {
            val it = it as User
            CheckNpeV2.throwNpe1(it, 0)
            return it.uid.toString()
        }

        fun invoke7(it: Any?): Any? {
            val it = it as User
            CheckNpeV2.throwNpe1(it, 0)
            return it.uid.toString()
        }

        /**
         * True only when the argument is a ViewPager or a subclass of it; invoke113 gives the same
         * result.
         */
        fun invoke8(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return it is ViewPager
        }

        /**
         * Returns aid as it is, which may be null, unlike invoke1, which substitutes an empty
         * string. invoke11 is identical.
         */
        fun invoke9(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.aid
        }

        /**
         * Runs the direct switch only when the argument is true and the C2SwitchDirectlyV2Config
         * held in C2ConfigHolder is enabled. A false argument short-circuits before the config is
         * read. A missing service is skipped without error. A non-Boolean argument, or a config
         * value of another type, makes its cast throw.
         */
        fun invoke10(it: Any?): Any? {
            if ((it as Boolean) && (C2ConfigHolder.config.value as C2SwitchDirectlyV2Config).isEnabled()) {
                val service = ServiceManager.get().getService(IC2FeedSwitchDirectlyService::class.java)
                if (service != null) {
                    service.switchDirectly()
                }
            }
            return Unit
        }

        fun invoke11(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.aid
        }

        /**
         * Maps the flag to a cache key: true gives downloading_pb_cache and false gives
         * downloaded_pb_cache. A null argument fails the Boolean cast.
         */
        fun invoke12(it: Any?): Any? {
            val it = it as Boolean
            return if (it) {
                "downloading_pb_cache"
            } else "downloaded_pb_cache"
        }

        /**
         * Uses the same network-change scheme as invoke4 but for AwemeCache, with 0 for wifi and 1
         * for mobile. The state calls carry AFLambdaS132S0000000_3 instances at indices 123 to 126
         * as their callbacks.
         */
        fun invoke13(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            if (!NetworkReceiverRegistry.isConnected()) {
                if (NetworkGate.instance().isEnabled()) {
                    AwemeCache.networkType = -1
                }
                val cache = AwemeCache.instance
                AppLogger.logger.info("OfflineDownloadRoom", "没有网络连接")
                // Disconnected: the cache goes to state 4 with callback 125, then callback 126 is
                // posted through runOnUiThread with zero delay. networkType ends at -1 whatever
                // its previous value was.
                AwemeCache.updateState(4, AFLambdaS132S0000000_3.getInstance(125))
                cache.runOnUiThread(0L, AFLambdaS132S0000000_3.getInstance(126))
                if (!NetworkGate.instance().isEnabled()) {
                    AwemeCache.networkType = -1
                }
            } else {
                val cache = AwemeCache.instance
                val wifi = WifiNetwork.instance
                val type = if (it == wifi) 0 else if (it == MobileNetwork.instance) 1 else -1
                // Unlike invoke4, a connected network that is neither wifi nor mobile matches no
                // branch below, so networkType stays unchanged and no cache call is made.
                if (type != AwemeCache.networkType) {
                    if (it == wifi) {
                        if (NetworkGate.instance().isEnabled()) {
                            AwemeCache.networkType = 0
                        }
                        AppLogger.logger.info("OfflineDownloadRoom", "wifi连接/流量下载app进后台再恢复")
                        // Wifi resumes the tasks for the list 3, 2, 7, passing false, the callback
                        // at index 124 and the number 2.
                        AwemeCache.resumeTasks(listOf(3, 2, 7), false, AFLambdaS132S0000000_3.getInstance(124), 2)
                        if (!NetworkGate.instance().isEnabled()) {
                            AwemeCache.networkType = 0
                        }
                    } else if (it == MobileNetwork.instance) {
                        if (NetworkGate.instance().isEnabled()) {
                            AwemeCache.networkType = 1
                        }
                        AppLogger.logger.info("OfflineDownloadRoom", "data连接")
                        // Mobile data sets state 4 with callback 123. Unlike invoke4, no event is
                        // posted here.
                        AwemeCache.updateState(4, AFLambdaS132S0000000_3.getInstance(123))
                        if (!NetworkGate.instance().isEnabled()) {
                            AwemeCache.networkType = 1
                        }
                    }
                }
            }
            return Unit
        }

        /**
         * Returns the text extra's cid, or an empty string when it is null. invoke81 repeats this,
         * and invoke15 and invoke82 do the same for hashTagName.
         */
        fun invoke14(it: Any?): Any? {
            val it = it as TextExtraStruct
            CheckNpeV2.throwNpe1(it, 0)
            return it.cid ?: ""
        }

        fun invoke15(it: Any?): Any? {
            val it = it as TextExtraStruct
            CheckNpeV2.throwNpe1(it, 0)
            return it.hashTagName ?: ""
        }

        /**
         * A constant predicate: true for any argument, including null, because nothing is checked.
         * invoke17 is identical.
         */
        fun invoke16(it: Any?): Any? {
            return true
        }

        fun invoke17(it: Any?): Any? {
            return true
        }

        /**
         * Only DuxTextTitleBar instances are adjusted. Any other DuxTitleBar passes through
         * untouched, and the result is Unit either way.
         */
        fun invoke18(it: Any?): Any? {
            val it = it as DuxTitleBar
            CheckNpeV2.throwNpe1(it, 0)
            if (it is DuxTextTitleBar) {
                val startText = it.getStartText()
                if (startText != null) {
                    val layoutParams = startText.getLayoutParams() as ViewGroup.LayoutParams
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the start and end texts size
                    // to their content. Each child is skipped when its getter returns null.
                    layoutParams.height = -2
                    ViewUtils.applyLayoutParams(startText, layoutParams)
                }
                val endText = it.getEndText()
                if (endText != null) {
                    val layoutParams2 = endText.getLayoutParams() as ViewGroup.LayoutParams
                    layoutParams2.height = -2
                    ViewUtils.applyLayoutParams(endText, layoutParams2)
                }
                val backBtn = it.getBackBtn()
                if (backBtn != null) {
                    val layoutParams3 = backBtn.getLayoutParams() as ViewGroup.LayoutParams
                    // Copies the width into the height so the back button becomes square; for
                    // example, a width of 120 px gives a height of 120 px. A width of WRAP_CONTENT
                    // or MATCH_PARENT is copied as that same constant.
                    layoutParams3.height = layoutParams3.width
                    ViewUtils.applyLayoutParams(backBtn, layoutParams3)
                }
                val backBtn2 = it.getBackBtn()
                if (backBtn2 != null) {
                    // Unit 1 of applyDimension is COMPLEX_UNIT_DIP, so 10 becomes 10 dp in pixels.
                    // On a 3.0 density display that is 30, and on 2.75 it is 27.5, which
                    // roundToInt makes 28. The back button gets this padding on all four sides.
                    val px = TypedValue.applyDimension(
                        1,
                        10f,
                        ViewUtils.getResources().getDisplayMetrics()
                    ).roundToInt()
                    backBtn2.setPadding(
                        px,
                        TypedValue.applyDimension(
                            1,
                            10f,
                            ViewUtils.getResources().getDisplayMetrics()
                        ).roundToInt(),
                        px,
                        TypedValue.applyDimension(
                            1,
                            10f,
                            ViewUtils.getResources().getDisplayMetrics()
                        ).roundToInt()
                    )
                }
                val titleView = it.getTitleView()
                if (titleView != null) {
                    // The title gets the same 10 dp vertical padding as the back button, but its
                    // horizontal padding is set to zero.
                    titleView.setPadding(
                        0,
                        TypedValue.applyDimension(
                            1,
                            10f,
                            ViewUtils.getResources().getDisplayMetrics()
                        ).roundToInt(),
                        0,
                        TypedValue.applyDimension(
                            1,
                            10f,
                            ViewUtils.getResources().getDisplayMetrics()
                        ).roundToInt()
                    )
                }
            }
            return Unit
        }

        /**
         * Negates a Boolean. A null or non-Boolean argument fails the cast.
         */
        fun invoke19(it: Any?): Any? {
            it as Boolean
            CheckNpeV2.throwNpe1(it, 0)
            return !it
        }

        /**
         * Sets a drawable and centers it without scaling. invoke214 does the same.
         */
        fun invoke20(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.setImageResource(2131239769)
            it.scaleType = ImageView.ScaleType.CENTER
            return Unit
        }

        /**
         * Logs a fixed failure warning under the BDLynxReportModule tag. The argument is not part
         * of the message.
         */
        fun invoke21(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            LynxLogger.warn("BDLynxReportModule", "errMsg:fail")
            return Unit
        }

        /**
         * Refreshes the presenter layout. invoke28, invoke207, invoke209 and invoke217 do the
         * same.
         */
        fun invoke22(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            return Unit
        }

        /**
         * Builds the feedback sheet for the holder with a registered
         * IFeedConvertFeedbackSheetFactory when findService returns one. Otherwise it uses
         * FeedConvertFeedbackSheetComponentFactory.defaultFactory, so a sheet is created in both
         * cases.
         */
        fun invoke23(it: Any?): Any? {
            val it = it as AwemeHolder2
            CheckNpeV2.throwNpe1(it, 0)
            return (ServiceLocator.findService(
                IFeedConvertFeedbackSheetFactory::class.java,
                false
            ) as IFeedConvertFeedbackSheetFactory?
                ?: FeedConvertFeedbackSheetComponentFactory.defaultFactory()).createSheet(
                it
            )
        }

        /**
         * Accepts a null Aweme and returns an empty string both for it and for a null aid.
         */
        fun invoke24(it: Any?): Any? {
            val it = it as Aweme?
            return it?.aid ?: ""
        }

        /**
         * Returns the holder's tag unchanged.
         */
        fun invoke25(it: Any?): Any? {
            val it = it as TagHolder
            CheckNpeV2.throwNpe1(it, 0)
            return it.tag
        }

        /**
         * Returns the count of entitys as a string. A null list gives the text null rather than 0,
         * because toString is called on the nullable size.
         */
        fun invoke26(it: Any?): Any? {
            val it = it as DislikeStructOpt
            CheckNpeV2.throwNpe1(it, 0)
            return it.entitys?.size.toString()
        }

        /**
         * Adds is_dislike_category as 1 only when categoryState is exactly 1. Every other state, 0
         * or 2 for example, adds 0. invoke240 is identical.
         */
        fun invoke27(it: Any?): Any? {
            val it = it as EventMapBuilder
            CheckNpeV2.throwNpe1(it, 0)
            it.appendParam(
                "is_dislike_category",
                if (DislikeManager.instance.categoryState() == 1) 1 else 0
            )
            return Unit
        }

        fun invoke28(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            return Unit
        }

        fun invoke29(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        /**
         * Sets the height of the given params to the status bar height and returns true. It only
         * changes the params object; nothing here applies it to a view. invoke33 and invoke34 are
         * identical.
         */
        fun invoke30(it: Any?): Any? {
            val it = it as ViewGroup.LayoutParams
            CheckNpeV2.throwNpe1(it, 0)
            it.height = ScreenUtils.getStatusBarHeight()
            return true
        }

        /**
         * Shows the scroll bar and the vertical indicator only when showHeight is strictly greater
         * than totalHeight, so equal heights hide them. For example, 1200 over 1000 shows them and
         * 1000 over 1000 does not. Auto scale is always turned off and the panel type set to
         * DETAIL_PAGE. invoke37 is identical.
         */
        fun invoke31(it: Any?): Any? {
            val it = it as VideoScalingConfig
            CheckNpeV2.throwNpe1(it, 0)
            if (it.showHeight > it.totalHeight) {
                it.setShowScrollBar(true)
                it.setShowVertical(true)
            } else {
                it.setShowScrollBar(false)
                it.setShowVertical(false)
            }
            it.setAutoScale(false)
            it.setPanelType(PanelType.DETAIL_PAGE)
            return Unit
        }

        /**
         * Hides the detail presenter; invoke38 repeats it.
         */
        fun invoke32(it: Any?): Any? {
            val it = it as DetailPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.hide()
            return Unit
        }

        fun invoke33(it: Any?): Any? {
            val it = it as ViewGroup.LayoutParams
            CheckNpeV2.throwNpe1(it, 0)
            it.height = ScreenUtils.getStatusBarHeight()
            return true
        }

        fun invoke34(it: Any?): Any? {
            val it = it as ViewGroup.LayoutParams
            CheckNpeV2.throwNpe1(it, 0)
            it.height = ScreenUtils.getStatusBarHeight()
            return true
        }

        /**
         * Moves the toast down by 84 dp converted to pixels, for example 231 on a 2.75 density
         * display. It returns the same toast so the call can be chained. invoke71 and invoke72
         * match it.
         */
        fun invoke35(it: Any?): Any? {
            val it = it as PopupToast
            CheckNpeV2.throwNpe1(it, 0)
            it.setShowOffset(
                0,
                TypedValue.applyDimension(
                    1,
                    84f,
                    ViewUtils.getResources().getDisplayMetrics()
                ).roundToInt()
            )
            return it
        }

        /**
         * Sets both overflow and its lock from the same strict height comparison as invoke31. It
         * then refreshes the layout, updates the anchor, notifies and dispatches in that order, so
         * each later step runs after the flags and the layout are in place.
         */
        fun invoke36(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            if (it.getShowHeight() > it.getTotalHeight()) {
                it.setOverflow(true)
                it.setOverflowLocked(true)
            } else {
                it.setOverflow(false)
                it.setOverflowLocked(false)
            }
            it.refreshLayout()
            it.updateAnchor()
            it.notifyChanged()
            it.dispatch()
            return Unit
        }

        fun invoke37(it: Any?): Any? {
            val it = it as VideoScalingConfig
            CheckNpeV2.throwNpe1(it, 0)
            if (it.showHeight > it.totalHeight) {
                it.setShowScrollBar(true)
                it.setShowVertical(true)
            } else {
                it.setShowScrollBar(false)
                it.setShowVertical(false)
            }
            it.setAutoScale(false)
            it.setPanelType(PanelType.DETAIL_PAGE)
            return Unit
        }

        fun invoke38(it: Any?): Any? {
            val it = it as DetailPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.hide()
            return Unit
        }

        fun invoke39(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        /**
         * Configures an action item with a fixed icon resource and a fixed title. invoke42,
         * invoke51 and invoke88 follow the same pattern with other icons and titles, while
         * invoke43 and invoke90 set only the icon.
         */
        fun invoke40(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setIcon(2131235171)
            it.setTitle("AI笔记")
            return Unit
        }

        /**
         * Marks a bottom action item's icon as CUSTOM. invoke44 to invoke46, invoke52 and invoke91
         * do the same, while invoke47 chooses ARROW.
         */
        fun invoke41(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.setIconType(ActionIconType.CUSTOM)
            return Unit
        }

        fun invoke42(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setTitle("自动连播")
            it.setIcon(2131239838)
            return Unit
        }

        fun invoke43(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setIcon(2131235693)
            return Unit
        }

        fun invoke44(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.setIconType(ActionIconType.CUSTOM)
            return Unit
        }

        fun invoke45(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.setIconType(ActionIconType.CUSTOM)
            return Unit
        }

        fun invoke46(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.setIconType(ActionIconType.CUSTOM)
            return Unit
        }

        fun invoke47(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.setIconType(ActionIconType.ARROW)
            return Unit
        }

        /**
         * Sets icon size 24, margin 18 and padding 10 directly on the item, in whatever units
         * BottomActionItem uses for these fields.
         */
        fun invoke48(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.iconSize = 24
            it.iconMargin = 18
            it.iconPadding = 10
            return Unit
        }

        /**
         * Besides setting the icon, it resets the shared ProxyConfig instance as a side effect
         * each time the item is configured, and it leaves the title empty.
         */
        fun invoke49(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setIcon(2131239502)
            ProxyConfig.instance.reset()
            it.setTitle("")
            return Unit
        }

        /**
         * Chooses CUSTOM when DebugSwitch is enabled and NONE otherwise, so the icon follows the
         * switch as it stands at call time. invoke89 does the same with EnableSwitch.
         */
        fun invoke50(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            if (DebugSwitch.isEnabled()) {
                it.setIconType(ActionIconType.CUSTOM)
            } else {
                it.setIconType(ActionIconType.NONE)
            }
            return Unit
        }

        fun invoke51(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setIcon(2131236168)
            it.setTitle("保存至相册")
            return Unit
        }

        fun invoke52(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.setIconType(ActionIconType.CUSTOM)
            return Unit
        }

        /**
         * Wipes the locally held LPP configuration. In the v1 store it clears the memory, cache,
         * hash, config, version, id and tag parts, and it erases the key lpp_config_hash_all from
         * the hash store after that store has been cleared.
         */
        fun invoke53(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val value = OfflineDownloadManagerHolder.lppStore.value as LppConfigStore
            value.memory().clear()
            value.cache().clear()
            value.hashStore().clear()
            value.hashStore().erase("lpp_config_hash_all")
            value.configs().clear()
            value.versions().clear()
            value.ids().clear()
            value.tags().clear()
            // The V2 store is cleared only when V2 is enabled; otherwise its contents stay as they
            // were.
            if (OfflineDownloadManagerHolder.isV2Enabled()) {
                val value2 = OfflineDownloadManagerHolder.lppStoreV2.value as LppConfigV2Store
                value2.memory().clear()
                value2.configs().clear()
                value2.hashStore().clear()
                value2.hashStore().erase("lpp_config_hash_all_v2")
                value2.ids().clear()
                value2.tags().clear()
                value2.versions().clear()
                value2.counts().clear()
            }
            val tipsStore = OfflineDownloadManagerHolder.tipsStore()
            tipsStore.tips().clear()
            tipsStore.tipsMap.clear()
            // loaded is set to false together with the clearing of the tips, so the tips store no
            // longer reports itself as loaded while it is empty.
            tipsStore.loaded = false
            val keva = KevaHolder.keva
            keva.clear()
            keva.erase("preload_lpp_config_common")
            // The system toast is shown last, only after every clear above has returned.
            DuxToastV2.makeShowSystemToast(AppContextManager.getApplicationContext(), "全部清空，请重新拉起面板！")
            return Unit
        }

        /**
         * Sets the paint color from a fixed hex string. invoke55 uses a second string, and
         * invoke211 and invoke212 repeat the pair.
         */
        fun invoke54(it: Any?): Any? {
            val it = it as Paint
            CheckNpeV2.throwNpe1(it, 0)
            it.color = ViewUtils.parseColor("#80FFFFFF")
            return Unit
        }

        fun invoke55(it: Any?): Any? {
            val it = it as Paint
            CheckNpeV2.throwNpe1(it, 0)
            it.color = ViewUtils.parseColor("#FFFFFF")
            return Unit
        }

        /**
         * Clears the text to an empty string.
         */
        fun invoke56(it: Any?): Any? {
            val it = it as TextView
            CheckNpeV2.throwNpe1(it, 0)
            it.text = ""
            return Unit
        }

        /**
         * Compares the argument with AwemeType.UNKNOWN.id using equals, so a boxed number of a
         * different boxed type than id never matches. invoke197 is identical.
         */
        fun invoke57(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return it == AwemeType.UNKNOWN.id
        }

        /**
         * Switches the panel to CHAPTER only while ScalingGate is enabled; otherwise the config
         * keeps its previous type. invoke66, invoke219 and invoke254 are identical.
         */
        fun invoke58(it: Any?): Any? {
            val it = it as VideoScalingConfig
            CheckNpeV2.throwNpe1(it, 0)
            if (ScalingGate.isEnabled()) {
                it.setPanelType(PanelType.CHAPTER)
            }
            return Unit
        }

        /**
         * Always refreshes, and only under ScalingGate also resets the scale and notifies.
         * invoke65, invoke218 and invoke255 repeat it.
         */
        fun invoke59(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            if (ScalingGate.isEnabled()) {
                it.resetScale()
                it.notifyChanged()
            }
            return Unit
        }

        /**
         * Returns the negated layout offset; for example, an offset of 120 yields -120 and -40
         * yields 40.
         */
        fun invoke60(it: Any?): Any? {
            val it = it as MensaTransformParent
            CheckNpeV2.throwNpe1(it, 0)
            return 0 - it.layoutInfo().offset()
        }

        /**
         * Creates a module from the factory. There is no CheckNpeV2 call, so a null fails directly
         * at the cast.
         */
        fun invoke61(it: Any?): Any? {
            return (it as IFeedPauseModeBizModuleFactory).createModule()
        }

        /**
         * Accepts null and then does nothing. Otherwise a middle ellipsis keeps both ends of a
         * long text visible.
         */
        fun invoke62(it: Any?): Any? {
            val it = it as TextView?
            if (it != null) {
                it.ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            return Unit
        }

        /**
         * Binds a drawable resource through FrescoHelper, then scales the view with 20, 20 and
         * 1.1. There is no CheckNpeV2 call here either.
         */
        fun invoke63(it: Any?): Any? {
            val it = it as RemoteImageView
            FrescoHelper.bindDrawableResource(it, 2131233236)
            ViewScaleHelper.scale(it, 20, 20, 1.1f)
            return Unit
        }

        /**
         * Here the CheckNpeV2 call comes before the cast. invoke67 is the same except that it
         * calls stop instead of start.
         */
        fun invoke64(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val it = it as MarqueeView
            it.start()
            return Unit
        }

        fun invoke65(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            if (ScalingGate.isEnabled()) {
                it.resetScale()
                it.notifyChanged()
            }
            return Unit
        }

        fun invoke66(it: Any?): Any? {
            val it = it as VideoScalingConfig
            CheckNpeV2.throwNpe1(it, 0)
            if (ScalingGate.isEnabled()) {
                it.setPanelType(PanelType.CHAPTER)
            }
            return Unit
        }

        fun invoke67(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val it = it as MarqueeView
            it.stop()
            return Unit
        }

        /**
         * Turns off the circle background on the verify style params.
         */
        fun invoke68(it: Any?): Any? {
            val it = it as VerifyStyleParams
            CheckNpeV2.throwNpe1(it, 0)
            it.needCircleBg = false
            return Unit
        }

        /**
         * Returns true for anything that is not a QUIModuleDegradeProxy, so it can serve as a
         * filter that drops the proxy.
         */
        fun invoke69(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return it !is QUIModuleDegradeProxy
        }

        /**
         * Takes the text from getString with a resource id rather than from a literal title.
         */
        fun invoke70(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setIcon(2131236170)
            it.text = getString(2131825420)
            return Unit
        }

        fun invoke71(it: Any?): Any? {
            val it = it as PopupToast
            CheckNpeV2.throwNpe1(it, 0)
            it.setShowOffset(
                0,
                TypedValue.applyDimension(
                    1,
                    84f,
                    ViewUtils.getResources().getDisplayMetrics()
                ).roundToInt()
            )
            return it
        }

        fun invoke72(it: Any?): Any? {
            val it = it as PopupToast
            CheckNpeV2.throwNpe1(it, 0)
            it.setShowOffset(
                0,
                TypedValue.applyDimension(
                    1,
                    84f,
                    ViewUtils.getResources().getDisplayMetrics()
                ).roundToInt()
            )
            return it
        }

        fun invoke73(it: Any?): Any? {
            // toInt truncates the number before it is scaled; for example, 14.7 becomes 14.
            // invoke74 is identical, and invoke75 calls getScaled instead.
            return FontScaleHelper.scaledUp((it as Number).toInt())
        }

        fun invoke74(it: Any?): Any? {
            return FontScaleHelper.scaledUp((it as Number).toInt())
        }

        fun invoke75(it: Any?): Any? {
            return FontScaleHelper.getScaled((it as Number).toInt())
        }

        /**
         * Under SCALE_115 or SCALE_130 it returns the fixed size 22 whatever the input. Any other
         * mode returns the input truncated to Int. invoke78, invoke79 and invoke80 follow the same
         * rule with 31, 23 and 15.
         */
        fun invoke76(it: Any?): Any? {
            val size = (it as Number).toInt()
            val fontMode = FeedLargeFontService.fontMode()
            return if (fontMode == FeedFontMode.SCALE_115 || fontMode == FeedFontMode.SCALE_130) 22 else size
        }

        /**
         * Unlike invoke76, the two large modes differ here: SCALE_115 gives 13 and SCALE_130 gives
         * 14. For example, input 12 gives 14 under SCALE_130 and stays 12 in any other mode.
         */
        fun invoke77(it: Any?): Any? {
            val size = (it as Number).toInt()
            val fontMode = FeedLargeFontService.fontMode()
            var result: Int
            if (fontMode == FeedFontMode.SCALE_115) {
                result = 13
            } else result = if (fontMode == FeedFontMode.SCALE_130) 14 else size
            return result
        }

        fun invoke78(it: Any?): Any? {
            val size = (it as Number).toInt()
            val fontMode = FeedLargeFontService.fontMode()
            return if (fontMode == FeedFontMode.SCALE_115 || fontMode == FeedFontMode.SCALE_130) 31 else size
        }

        fun invoke79(it: Any?): Any? {
            val size = (it as Number).toInt()
            val fontMode = FeedLargeFontService.fontMode()
            return if (fontMode == FeedFontMode.SCALE_115 || fontMode == FeedFontMode.SCALE_130) 23 else size
        }

        fun invoke80(it: Any?): Any? {
            val size = (it as Number).toInt()
            val fontMode = FeedLargeFontService.fontMode()
            return if (fontMode == FeedFontMode.SCALE_115 || fontMode == FeedFontMode.SCALE_130) 15 else size
        }

        fun invoke81(it: Any?): Any? {
            val it = it as TextExtraStruct
            CheckNpeV2.throwNpe1(it, 0)
            return it.cid ?: ""
        }

        fun invoke82(it: Any?): Any? {
            val it = it as TextExtraStruct
            CheckNpeV2.throwNpe1(it, 0)
            return it.hashTagName ?: ""
        }

        /**
         * Wraps the view in a new SimpleViewHolder on each call. A non-View argument fails the
         * cast.
         */
        fun invoke83(it: Any?): Any? {
            return SimpleViewHolder(it as View)
        }

        /**
         * Returns Unit without touching the argument, not even through CheckNpeV2.
         */
        fun invoke84(it: Any?): Any? {
            return Unit
        }

        /**
         * Turns the id of the model's music into a string.
         */
        fun invoke85(it: Any?): Any? {
            val it = it as MusicBuzModel
            CheckNpeV2.throwNpe1(it, 0)
            return it.getMusic().id.toString()
        }

        /**
         * Returns the search keyword as stored.
         */
        fun invoke86(it: Any?): Any? {
            val it = it as AlbumKeyWordsSearchInfo
            CheckNpeV2.throwNpe1(it, 0)
            return it.keyword
        }

        /**
         * Appends a comma after the argument's string form, so abc becomes abc followed by a
         * comma. Joining several results end to end gives a list in which every item ends with a
         * comma.
         */
        fun invoke87(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return StringBuilderCache.release(StringBuilderCache.get().append(it).append(','))
        }

        fun invoke88(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setTitle("识别图片")
            it.setIcon(2131236103)
            return Unit
        }

        fun invoke89(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            if (EnableSwitch.isEnabled()) {
                it.setIconType(ActionIconType.CUSTOM)
            } else {
                it.setIconType(ActionIconType.NONE)
            }
            return Unit
        }

        fun invoke90(it: Any?): Any? {
            val it = it as ActionItemModel
            CheckNpeV2.throwNpe1(it, 0)
            it.setIcon(2131236103)
            return Unit
        }

        fun invoke91(it: Any?): Any? {
            val it = it as BottomActionItem
            CheckNpeV2.throwNpe1(it, 0)
            it.setIconType(ActionIconType.CUSTOM)
            return Unit
        }

        fun invoke92(it: Any?): Any? {
            val it = it as User
            CheckNpeV2.throwNpe1(it, 0)
            return it.uid.toString()
        }

        fun invoke93(it: Any?): Any? {
            val it = it as User
            CheckNpeV2.throwNpe1(it, 0)
            return it.uid.toString()
        }

        fun invoke94(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke95(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke96(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        /**
         * Passes four zeros to updateUiSize for the view.
         */
        fun invoke97(it: Any?): Any? {
            val it = it as View
            CheckNpeV2.throwNpe1(it, 0)
            it.updateUiSize(0.0f, 0.0f, 0.0f, 0.0f)
            return Unit
        }

        fun invoke98(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke99(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke100(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke101(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke102(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke103(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke104(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke105(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke106(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        /**
         * Returns the last URL of the video's play address list. It returns null when the video,
         * the play address or the list is missing, and also when the list is empty, because
         * lastOrNull yields null for an empty list.
         */
        fun invoke107(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            val video = it.getVideo()
            return if (video != null) {
                val playAddr = video._getPlayAddr()
                if (playAddr != null) {
                    playAddr.urlList?.lastOrNull()
                } else null
            } else null
        }

        fun invoke108(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke109(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke110(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke111(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        /**
         * Returns whatever the wrapper's source yields from fetch.
         */
        fun invoke112(it: Any?): Any? {
            val it = it as FeedItemWrapper
            CheckNpeV2.throwNpe1(it, 0)
            return it.source.fetch()
        }

        fun invoke113(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return it is ViewPager
        }

        /**
         * Does not refresh the image inline. It wraps the view in an ImageRefreshTask and hands it
         * to MainThreadExecutor, so the work runs when that executor runs it.
         */
        fun invoke114(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            MainThreadExecutor.execute(ImageRefreshTask(it))
            return Unit
        }

        /**
         * Unwraps the held value. invoke116 to invoke118 do the same for the other holder types.
         */
        fun invoke115(it: Any?): Any? {
            val it = it as ValueHolder1
            CheckNpeV2.throwNpe1(it, 0)
            return it.getValue()
        }

        fun invoke116(it: Any?): Any? {
            val it = it as ValueHolder4
            CheckNpeV2.throwNpe1(it, 0)
            return it.getValue()
        }

        fun invoke117(it: Any?): Any? {
            val it = it as ValueHolder2
            CheckNpeV2.throwNpe1(it, 0)
            return it.getValue()
        }

        fun invoke118(it: Any?): Any? {
            val it = it as ValueHolder3
            CheckNpeV2.throwNpe1(it, 0)
            return it.getValue()
        }

        fun invoke119(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.aid ?: ""
        }

        /**
         * Returns the raw ad's label, or an empty string when the Aweme carries no raw ad.
         */
        fun invoke120(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            val rawAd = AwemeRawAdExtensions.getRawAd(it)
            return if (rawAd != null) rawAd.adLabel() else ""
        }

        /**
         * Returns teenAlbumInfo as it is, without a fallback.
         */
        fun invoke121(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.teenAlbumInfo
        }

        /**
         * True once the reference's referent has been cleared; a live referent gives false.
         */
        fun invoke122(it: Any?): Any? {
            val it = it as Reference<*>
            CheckNpeV2.throwNpe1(it, 0)
            return it.get() == null
        }

        fun invoke123(it: Any?): Any? {
            val it = it as CoCreatorStruct?
            return StringBuilderCache.release(StringBuilderCache.get().append(it?.uid).append('_').append(it?.roleId))
        }

        /**
         * Resets the presenter; invoke126 is identical.
         */
        fun invoke124(it: Any?): Any? {
            val it = it as DetailPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.reset()
            return Unit
        }

        /**
         * Refreshes the layout, switches to full screen and only then notifies, so the
         * notification comes after the full-screen flag is set. invoke127 is identical.
         */
        fun invoke125(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            it.setFullScreen(true)
            it.notifyChanged()
            return Unit
        }

        fun invoke126(it: Any?): Any? {
            val it = it as DetailPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.reset()
            return Unit
        }

        fun invoke127(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            it.setFullScreen(true)
            it.notifyChanged()
            return Unit
        }

        /**
         * Turns off the bottom comment view, the search bar, the search image, the right back view
         * and the profile, and hides the top bar. invoke252 turns off only the two search
         * elements.
         */
        fun invoke128(it: Any?): Any? {
            val it = it as DetailUIConfig
            CheckNpeV2.throwNpe1(it, 0)
            val b = false
            it.showBottomCommentView = b
            it.showSearchBar = b
            it.showSearchImageView = b
            it.showRightBackView = b
            it.showProfile = b
            it.hideTopBar = true
            return Unit
        }

        /**
         * Creates a new LoadingView with the given view's context; the view itself is not changed.
         */
        fun invoke129(it: Any?): Any? {
            val it = it as View
            CheckNpeV2.throwNpe1(it, 0)
            return (LoadingView(it.getContext()))
        }

        /**
         * Builds an end-of-list empty state for a C2Feed, using the context of its container. The
         * view is created and laid out, but it is not attached here. invoke241 is identical.
         */
        fun invoke130(it: Any?): Any? {
            val it = it as C2Feed
            CheckNpeV2.throwNpe1(it, 0)
            val dux_vacant_feed_item_layout = DuxVacantView(it.container.getContext())
            val descView = dux_vacant_feed_item_layout.getDescView()
            descView.text = "没有更多内容了"
            // The padding is zeroed, so only the 16 dp top margin set below separates the
            // description from the element above it.
            descView.setPadding(0, 0, 0, 0)
            // The textSize property is in scaled pixels, so 14 follows the user's font scale.
            descView.textSize =
                14.0f
            val layoutParams = descView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = TypedValue.applyDimension(
                1,
                16f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(descView, layoutParams)
            // The title, button and solution entrance are hidden, which leaves only the status
            // image and the description.
            dux_vacant_feed_item_layout.getTitleView().makeGone()
            dux_vacant_feed_item_layout.getBtnView().makeGone()
            dux_vacant_feed_item_layout.getSolutionEntranceView().makeGone()
            // Auto fit is disabled before the STANDARD size is set, so the fixed size is the one
            // that applies.
            dux_vacant_feed_item_layout.disableAutoFitImageSize()
            dux_vacant_feed_item_layout.setStatusImageSize(
                DuxVacantView.StatusImageSize.STANDARD
            )
            dux_vacant_feed_item_layout.setStatusImage(
                ContextCompat.getDrawable(
                    dux_vacant_feed_item_layout.getRootView().getContext(),
                    2131236783
                )
            )
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 48 is Gravity.TOP, so the state
            // spans the full width and sits at the top of its container, 40 dp down.
            val layoutParams3 = FrameLayout.LayoutParams(
                -1,
                -2,
                48
            )
            layoutParams3.topMargin = TypedValue.applyDimension(
                1,
                40f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(dux_vacant_feed_item_layout, layoutParams3)
            return dux_vacant_feed_item_layout
        }

        /**
         * The network-error version of invoke130: it keeps a retry button in place of the status
         * image, which is hidden.
         */
        fun invoke131(it: Any?): Any? {
            val it = it as C2Feed
            CheckNpeV2.throwNpe1(it, 0)
            val dux_vacant_feed_item_layout = DuxVacantView(it.container.getContext())
            val descView = dux_vacant_feed_item_layout.getDescView()
            descView.text = "请检查网络连接后重试"
            descView.setPadding(0, 0, 0, 0)
            descView.textSize =
                14.0f
            val layoutParams = descView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = TypedValue.applyDimension(
                1,
                16f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(descView, layoutParams)
            val btnView = dux_vacant_feed_item_layout.getBtnView()
            btnView.text = "重试"
            val layoutParams3 = btnView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams3.topMargin = TypedValue.applyDimension(
                1,
                24f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            // The button is 165 dp wide, for example 330 px at density 2.0, with 24 dp of margin
            // above it.
            layoutParams3.width = TypedValue.applyDimension(
                1,
                165f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(btnView, layoutParams3)
            dux_vacant_feed_item_layout.getTitleView().makeGone()
            dux_vacant_feed_item_layout.getSolutionEntranceView().makeGone()
            dux_vacant_feed_item_layout.getStatusImageView().makeGone()
            val layoutParams4 = FrameLayout.LayoutParams(
                -1,
                -2,
                48
            )
            layoutParams4.topMargin = TypedValue.applyDimension(
                1,
                40f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(dux_vacant_feed_item_layout, layoutParams4)
            // The click listener is ACListenerS2S0100000_3 built with this C2Feed and index 200.
            // invoke242 is the same builder with index 318.
            dux_vacant_feed_item_layout.setOnGuideBtnClickListener(ACListenerS2S0100000_3(it, 200))
            return dux_vacant_feed_item_layout
        }

        /**
         * Wraps the cover in an ImageUrlModel, using an empty uri when the cover's uri is null. No
         * cover gives null.
         */
        fun invoke132(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            val cover = AwemeCoverHelper.getCover(it)
            return if (cover != null) ImageUrlModel(cover.uri ?: "", cover.urlList) else null
        }

        /**
         * The same conversion as invoke132 for the series cover. A missing series or a missing
         * cover gives null.
         */
        fun invoke133(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            val seriesInfo = it.seriesInfo
            return if (seriesInfo != null) {
                val coverUrl = seriesInfo.coverUrl
                if (coverUrl != null) ImageUrlModel(coverUrl.uri ?: "", coverUrl.urlList) else null
            } else null
        }

        /**
         * The check runs before the cast, and then the string is appended to a fixed error line
         * under the UnslidableResManager tag.
         */
        fun invoke134(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val it = it as String
            ResLogger.error("UnslidableResManager", "download resource failure： $it")
            return Unit
        }

        /**
         * Returns FeedSourceType.NULL for any argument. invoke135 through invoke196 are mostly
         * constant suppliers of this kind: they return fixed numbers, or keys and priorities from
         * FeedSourceType or BottomActionViewPriority, without reading their argument.
         */
        fun invoke135(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.NULL
        }

        fun invoke136(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            it.setTemplate(PanelTemplate.ANCHOR_TEMPLATE)
            return Unit
        }

        /**
         * Creates a new UltraFeedBinder around the context on each call.
         */
        fun invoke137(it: Any?): Any? {
            val it = it as IUltraDetailFeedContext
            CheckNpeV2.throwNpe1(it, 0)
            return (UltraFeedBinder(it))
        }

        /**
         * True only for null. Unlike most bodies, it does not call CheckNpeV2.
         */
        fun invoke138(it: Any?): Any? {
            return it == null
        }

        /**
         * Hides the popup notice.
         */
        fun invoke139(it: Any?): Any? {
            val it = it as DuxPopupNotice
            CheckNpeV2.throwNpe1(it, 0)
            it.hide()
            return Unit
        }

        fun invoke140(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.RELATED_LIVE.priority
        }

        fun invoke141(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 8000
        }

        fun invoke142(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return null
        }

        fun invoke143(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.COMPILATION_DETAIL.key()
        }

        fun invoke144(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 7000
        }

        fun invoke145(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.AD_RELATED_SEARCH.key()
        }

        fun invoke146(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 6600
        }

        fun invoke147(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return ""
        }

        fun invoke148(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.AD_RELATED_SEARCH.priority
        }

        fun invoke149(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 6300
        }

        fun invoke150(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return null
        }

        fun invoke151(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return ""
        }

        fun invoke152(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 6000
        }

        fun invoke153(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.STAR_ATLAS_LIVE_LINKAGE.priority
        }

        fun invoke154(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return -1
        }

        fun invoke155(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return ""
        }

        fun invoke156(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 11000
        }

        fun invoke157(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.EDIT_TITLE_TIPS.priority
        }

        fun invoke158(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 10500
        }

        fun invoke159(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.SHOW.key()
        }

        /**
         * Reads the label of the bottom bar's info, or returns null when the container has no bar
         * info.
         */
        fun invoke160(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val barInfo = it.bottomBar().container().barInfo()
            return if (barInfo != null) barInfo.label() else null
        }

        fun invoke161(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.SHOW.priority
        }

        fun invoke162(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 10000
        }

        fun invoke163(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return BottomActionViewPriority.defaultPriority
        }

        fun invoke164(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 9900
        }

        fun invoke165(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return null
        }

        /**
         * Forwards the params' event type to the relation feed service for its side effect. It
         * returns 0 whatever the service does.
         */
        fun invoke166(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val feedService = RelationService.feedService()
            val eventType = it.eventType
            feedService.onEventType(eventType)
            return 0
        }

        fun invoke167(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 9800
        }

        fun invoke168(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return null
        }

        fun invoke169(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.COMPILATION_DETAIL.priority
        }

        /**
         * Returns the provider's bottom bar view, or null when there is no provider.
         */
        fun invoke170(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val provider = it.bottomBar().container().provider()
            return if (provider != null) provider.bottomBarView() else null
        }

        /**
         * Int.MAX_VALUE is at least as large as every other Int, so in an ascending order this
         * entry never sorts before another one.
         */
        fun invoke171(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Int.MAX_VALUE
        }

        fun invoke172(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.RELATED_SEARCH.key()
        }

        fun invoke173(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return null
        }

        fun invoke174(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 9640
        }

        fun invoke175(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.RELATED_SEARCH.priority
        }

        fun invoke176(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return null
        }

        fun invoke177(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return BottomActionViewPriority.imShareGuidePriority
        }

        fun invoke178(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return BottomActionViewPriority.imShareGuidePriority
        }

        fun invoke179(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.RELATED_SEARCH.key()
        }

        fun invoke180(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 7850
        }

        /**
         * Unlike invoke160, it looks up the bar info from the Aweme through BottomBarHelper and
         * falls back to Int.MIN_VALUE instead of null.
         */
        fun invoke181(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val barInfo = BottomBarHelper.getBarInfo(it.aweme)
            return if (barInfo != null) barInfo.label() else Int.MIN_VALUE
        }

        fun invoke182(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 90000
        }

        /**
         * Binds the params to the presenter before reading its state, so the key read afterwards
         * comes from that bound presenter. A missing presenter, view model or state each yield
         * null.
         */
        fun invoke183(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val presenter = it.bottomBar().barInfoHolder().presenter()
            return if (presenter != null) {
                CheckNpeV2.throwNpe1(it, 0)
                presenter.bind(it)
                val vm = presenter.stateVM
                if (vm != null) {
                    val state = vm.state
                    if (state != null) {
                        state.key
                    } else null
                } else null
            } else null
        }

        fun invoke184(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return ""
        }

        /**
         * Returns null when there is no presenter, but Int.MIN_VALUE when the presenter exists
         * without a view model or state, so the two cases give different results. The state code
         * is narrowed with toInt.
         */
        fun invoke185(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val presenter = it.bottomBar().barInfoHolder().presenter()
            return if (presenter != null) {
                CheckNpeV2.throwNpe1(it, 0)
                presenter.bind(it)
                val vm = presenter.stateVM
                val state = vm?.state
                if (state != null) {
                    state.code.toInt()
                } else Int.MIN_VALUE
            } else null
        }

        fun invoke186(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.ENTERPRISE_DOU_GUIDE.priority
        }

        /**
         * Asks the business module whether it coexists with these params. Unlike invoke183, it
         * does not bind first, and it yields null when the presenter, the holder or the module is
         * missing.
         */
        fun invoke187(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val presenter = it.bottomBar().barInfoHolder().presenter()
            return if (presenter != null) {
                CheckNpeV2.throwNpe1(it, 0)
                val bizHolder = presenter.bizHolder
                if (bizHolder != null) {
                    val module = bizHolder.module
                    if (module != null) {
                        module.coexistWith(it)
                    } else null
                } else null
            } else null
        }

        fun invoke188(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return ""
        }

        fun invoke189(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 10000
        }

        fun invoke190(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.VIDEO_ENTERPRISE_RECOMMEND_ONCE.priority
        }

        /**
         * Returns the bar info's id, with an empty string both when the bar info is missing and
         * when its id is null.
         */
        fun invoke191(it: Any?): Any? {
            val it = it as VideoItemParams
            CheckNpeV2.throwNpe1(it, 0)
            val barInfo = it.bottomBar().container().barInfo()
            return if (barInfo != null) barInfo.id ?: "" else ""
        }

        fun invoke192(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.BOOST.key()
        }

        fun invoke193(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 9900
        }

        fun invoke194(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.BOOST.priority
        }

        fun invoke195(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return 9000
        }

        fun invoke196(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return FeedSourceType.RELATED_LIVE.key()
        }

        fun invoke197(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return it == AwemeType.UNKNOWN.id
        }

        /**
         * Returns the Aweme's isLive flag.
         */
        fun invoke198(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.isLive
        }

        fun invoke199(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.authorUid ?: ""
        }

        fun invoke200(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.aid ?: ""
        }

        fun invoke201(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.setImageResource(2131239148)
            return Unit
        }

        fun invoke202(it: Any?): Any? {
            val it = it as TextView
            CheckNpeV2.throwNpe1(it, 0)
            it.setTextColor(ViewUtils.parseColor("#04498D"))
            return Unit
        }

        fun invoke203(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.setImageResource(2131238969)
            return Unit
        }

        /**
         * Returns a FeedCNYFireWorksComponent for the first commerce config of type 1 whose egg
         * data has type 2. It returns null when the Aweme, its list or any matching entry is
         * missing.
         */
        fun invoke204(it: Any?): Any? {
            val it = it as AwemeHolder2
            CheckNpeV2.throwNpe1(it, 0)
            val aweme = it.getAweme()
            val eggMap: Map<String, Float> = AwemeAdCheck.eggMap
            val feedCNYFireWorksComponent: FeedCNYFireWorksComponent? = null
            if (aweme != null) {
                val configDataList = aweme.commerceConfigDataList
                if (configDataList != null) {
                    for (obj in configDataList) {
                        // Each entry is cast to CommerceConfigData, so a list that holds another
                        // type throws instead of skipping that entry.
                        val commerceConfigData = obj as CommerceConfigData
                        if (commerceConfigData.type() == 1) {
                            val eggData = commerceConfigData.eggData()
                            if (eggData != null && eggData.getType() == 2) {
                                // Returns on the first match, so later entries are not examined.
                                // For example, entries of type 3, then type 1 with egg type 2,
                                // then type 1 with egg type 5 stop at the second entry.
                                return FeedCNYFireWorksComponent(it)
                            }
                        }
                    }
                }
            }
            return feedCNYFireWorksComponent
        }

        /**
         * Runs the same scan as invoke204, but matches on config type 22 alone and builds a
         * FeedNormalEggComponent.
         */
        fun invoke205(it: Any?): Any? {
            val it = it as AwemeHolder2
            CheckNpeV2.throwNpe1(it, 0)
            val aweme = it.getAweme()
            val eggMap: Map<String, Float> = AwemeAdCheck.eggMap
            val feedNormalEggComponent: FeedNormalEggComponent? = null
            if (aweme != null) {
                val configDataList = aweme.commerceConfigDataList
                if (configDataList != null) {
                    for (obj in configDataList) {
                        if ((obj as CommerceConfigData).type() == 22) {
                            return FeedNormalEggComponent(it)
                        }
                    }
                }
            }
            return feedNormalEggComponent
        }

        /**
         * Builds the 2025 component only when AwemeAdCheck.isEligible accepts the holder's Aweme;
         * otherwise it returns null.
         */
        fun invoke206(it: Any?): Any? {
            val it = it as AwemeHolder2
            CheckNpeV2.throwNpe1(it, 0)
            val feed2025CNYFireWorksComponent: Feed2025CNYFireWorksComponent? = null
            return if (AwemeAdCheck.isEligible(it.getAweme())) {
                Feed2025CNYFireWorksComponent(it)
            } else feed2025CNYFireWorksComponent
        }

        fun invoke207(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            return Unit
        }

        fun invoke208(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke209(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            return Unit
        }

        /**
         * Returns null when neither cover list has a matching entry. Null entries in a list are
         * skipped, and a null uri becomes an empty string.
         */
        fun invoke210(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            // Prefer the album cover with style 1, then fall back to the episode cover with style 1.
            val cover: UrlModel = it.lvideoBrief?.albumInfo?.coverList
                ?.firstOrNull { struct -> struct != null && struct.style == 1L }?.cover
                ?: it.lvideoBrief?.episodeInfo?.coverList
                    ?.firstOrNull { struct -> struct != null && struct.style == 1L }?.cover
                ?: return null
            return ImageUrlModel(cover.uri ?: "", cover.urlList)
        }

        fun invoke211(it: Any?): Any? {
            val it = it as Paint
            CheckNpeV2.throwNpe1(it, 0)
            it.color = ViewUtils.parseColor("#80FFFFFF")
            return Unit
        }

        fun invoke212(it: Any?): Any? {
            val it = it as Paint
            CheckNpeV2.throwNpe1(it, 0)
            it.color = ViewUtils.parseColor("#FFFFFF")
            return Unit
        }

        fun invoke213(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke214(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.setImageResource(2131239769)
            it.scaleType = ImageView.ScaleType.CENTER
            return Unit
        }

        fun invoke215(it: Any?): Any? {
            val it = it as Aweme
            CheckNpeV2.throwNpe1(it, 0)
            return it.aid ?: ""
        }

        /**
         * 8 is View.GONE, so the image stops taking up layout space. invoke229 and invoke239 match
         * it, while invoke230 sets 0, which is View.VISIBLE.
         */
        fun invoke216(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.visibility = 8
            return Unit
        }

        fun invoke217(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            return Unit
        }

        fun invoke218(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            if (ScalingGate.isEnabled()) {
                it.resetScale()
                it.notifyChanged()
            }
            return Unit
        }

        fun invoke219(it: Any?): Any? {
            val it = it as VideoScalingConfig
            CheckNpeV2.throwNpe1(it, 0)
            if (ScalingGate.isEnabled()) {
                it.setPanelType(PanelType.CHAPTER)
            }
            return Unit
        }

        /**
         * Returns the parsed color for its fixed hex string. It neither checks nor uses the
         * argument.
         */
        fun invoke220(it: Any?): Any? {
            return ViewUtils.parseColor("#26FFFFFF")
        }

        fun invoke221(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val mid = TextSizeLevel.MID
            return DuxTextView.TextSpec.T1S
        }

        /**
         * Always returns the T1S text spec, whatever the argument. invoke221 and invoke223 are
         * identical.
         */
        fun invoke222(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val mid = TextSizeLevel.MID
            return DuxTextView.TextSpec.T1S
        }

        fun invoke223(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val mid = TextSizeLevel.MID
            return DuxTextView.TextSpec.T1S
        }

        fun invoke224(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.setImageResource(2131239148)
            return Unit
        }

        /**
         * True when the JSON object has a sub_type key, even if its value is JSONObject.NULL,
         * because has checks only for the key. There is no CheckNpeV2 call, so null fails at the
         * cast.
         */
        fun invoke225(it: Any?): Any? {
            val it = it as JSONObject
            return it.has("sub_type")
        }

        /**
         * Sets the height of the view's existing layout params to WRAP_CONTENT in place and
         * applies them again, so the view has to have layout params already. invoke227 and
         * invoke228 are identical.
         */
        fun invoke226(it: Any?): Any? {
            val it = it as View
            CheckNpeV2.throwNpe1(it, 0)
            it.getLayoutParams().height = -2
            ViewUtils.applyLayoutParams(it, it.getLayoutParams())
            return Unit
        }

        fun invoke227(it: Any?): Any? {
            val it = it as View
            CheckNpeV2.throwNpe1(it, 0)
            it.getLayoutParams().height = -2
            ViewUtils.applyLayoutParams(it, it.getLayoutParams())
            return Unit
        }

        fun invoke228(it: Any?): Any? {
            val it = it as View
            CheckNpeV2.throwNpe1(it, 0)
            it.getLayoutParams().height = -2
            ViewUtils.applyLayoutParams(it, it.getLayoutParams())
            return Unit
        }

        fun invoke229(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.visibility = 8
            return Unit
        }

        fun invoke230(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.visibility = 0
            return Unit
        }

        /**
         * Sets the provider's current text, the bold default typeface (style 1 is Typeface.BOLD)
         * and a fixed color.
         */
        fun invoke231(it: Any?): Any? {
            val it = it as TextView
            CheckNpeV2.throwNpe1(it, 0)
            it.text = ShareTextProvider.provider.get()
            it.typeface = Typeface.defaultFromStyle(1)
            it.setTextColor(ViewUtils.parseColor("#FFFE2C55"))
            return Unit
        }

        /**
         * Tints the drawable that was just set, and only when TextConstants.label is not empty.
         * With an empty label the resource keeps its own colors.
         */
        fun invoke232(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.setImageResource(2131238970)
            if (TextConstants.label.length > 0) {
                DrawableCompat.setTint(
                    it.getDrawable(),
                    ViewUtils.parseColor("#FFFE2C55")
                )
            }
            return Unit
        }

        /**
         * True for download item types 0 and 1 only.
         */
        fun invoke233(it: Any?): Any? {
            val type = (it as DownloadItem).type
            return type == 0 || type == 1
        }

        /**
         * Logs the throwable's message through CrashlyticsWrapper.log. A null throwable or a null
         * message passes null. invoke235 is identical.
         */
        fun invoke234(it: Any?): Any? {
            CrashlyticsWrapper.log("jdoe", (it as Throwable?)?.message)
            return Unit
        }

        fun invoke235(it: Any?): Any? {
            CrashlyticsWrapper.log("jdoe", (it as Throwable?)?.message)
            return Unit
        }

        fun invoke236(it: Any?): Any? {
            it as TextView
            CheckNpeV2.throwNpe1(it, 0)
            TextStyleHelper.apply(it)
            return Unit
        }

        /**
         * Applies the color from a resource first and TextStyleHelper second, so anything the
         * helper sets is applied after the color.
         */
        fun invoke237(it: Any?): Any? {
            val it = it as TextView
            CheckNpeV2.throwNpe1(it, 0)
            it.setTextColor(ViewUtils.getColor(2131099902, it.getContext()))
            TextStyleHelper.apply(it)
            return Unit
        }

        fun invoke238(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke239(it: Any?): Any? {
            val it = it as ImageView
            CheckNpeV2.throwNpe1(it, 0)
            it.visibility = 8
            return Unit
        }

        fun invoke240(it: Any?): Any? {
            val it = it as EventMapBuilder
            CheckNpeV2.throwNpe1(it, 0)
            it.appendParam(
                "is_dislike_category",
                if (DislikeManager.instance.categoryState() == 1) 1 else 0
            )
            return Unit
        }

        fun invoke241(it: Any?): Any? {
            val it = it as C2Feed
            CheckNpeV2.throwNpe1(it, 0)
            val dux_vacant_feed_item_layout = DuxVacantView(it.container.getContext())
            val descView = dux_vacant_feed_item_layout.getDescView()
            descView.text = "没有更多内容了"
            descView.setPadding(0, 0, 0, 0)
            descView.textSize =
                14.0f
            val layoutParams = descView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = TypedValue.applyDimension(
                1,
                16f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(descView, layoutParams)
            dux_vacant_feed_item_layout.getTitleView().makeGone()
            dux_vacant_feed_item_layout.getBtnView().makeGone()
            dux_vacant_feed_item_layout.getSolutionEntranceView().makeGone()
            dux_vacant_feed_item_layout.disableAutoFitImageSize()
            dux_vacant_feed_item_layout.setStatusImageSize(
                DuxVacantView.StatusImageSize.STANDARD
            )
            dux_vacant_feed_item_layout.setStatusImage(
                ContextCompat.getDrawable(
                    dux_vacant_feed_item_layout.getRootView().getContext(),
                    2131236783
                )
            )
            val layoutParams3 = FrameLayout.LayoutParams(
                -1,
                -2,
                48
            )
            layoutParams3.topMargin = TypedValue.applyDimension(
                1,
                40f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(dux_vacant_feed_item_layout, layoutParams3)
            return dux_vacant_feed_item_layout
        }

        fun invoke242(it: Any?): Any? {
            val it = it as C2Feed
            CheckNpeV2.throwNpe1(it, 0)
            val dux_vacant_feed_item_layout = DuxVacantView(it.container.getContext())
            val descView = dux_vacant_feed_item_layout.getDescView()
            descView.text = "请检查网络连接后重试"
            descView.setPadding(0, 0, 0, 0)
            descView.textSize =
                14.0f
            val layoutParams = descView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = TypedValue.applyDimension(
                1,
                16f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(descView, layoutParams)
            val btnView = dux_vacant_feed_item_layout.getBtnView()
            btnView.text = "重试"
            val layoutParams3 = btnView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams3.topMargin = TypedValue.applyDimension(
                1,
                24f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            layoutParams3.width = TypedValue.applyDimension(
                1,
                165f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(btnView, layoutParams3)
            dux_vacant_feed_item_layout.getTitleView().makeGone()
            dux_vacant_feed_item_layout.getSolutionEntranceView().makeGone()
            dux_vacant_feed_item_layout.getStatusImageView().makeGone()
            val layoutParams4 = FrameLayout.LayoutParams(
                -1,
                -2,
                48
            )
            layoutParams4.topMargin = TypedValue.applyDimension(
                1,
                40f,
                ViewUtils.getResources().getDisplayMetrics()
            ).roundToInt()
            ViewUtils.applyLayoutParams(dux_vacant_feed_item_layout, layoutParams4)
            dux_vacant_feed_item_layout.setOnGuideBtnClickListener(ACListenerS2S0100000_3(it, 318))
            return dux_vacant_feed_item_layout
        }

        /**
         * Turns a pair of a number and a PlayRecord into item, source, whole seconds, number and
         * extra, separated by bars. For example, item a1, source feed, timeMs 65432, number 2 and
         * extra e give a1|feed|65|2|e, because dividing by 1000 and toInt drop the fraction.
         */
        fun invoke243(it: Any?): Any? {
            val it = it as Pair<*, *>
            CheckNpeV2.throwNpe1(it, 0)
            return try {
                // A wrong type in either half of the pair throws inside the try, so the exception
                // is passed to CrashlyticsWrapper and an empty string is returned instead.
                val playRecord = it.second as PlayRecord
                StringBuilderCache.release(
                    StringBuilderCache.get().append(playRecord.itemId).append('|').append(playRecord.source)
                        .append('|').append((playRecord.timeMs / 1000).toInt())
                        .append('|').append((it.first as Number).toInt()).append('|').append(playRecord.extra)
                )
            } catch (e: Exception) {
                CrashlyticsWrapper.catchException(e)
                ""
            }
        }

        /**
         * Returns the switch's value; invoke245 is identical.
         */
        fun invoke244(it: Any?): Any? {
            val it = it as BizSwitch
            CheckNpeV2.throwNpe1(it, 0)
            return it.getValue()
        }

        fun invoke245(it: Any?): Any? {
            val it = it as BizSwitch
            CheckNpeV2.throwNpe1(it, 0)
            return it.getValue()
        }

        /**
         * Logs a fixed failure line for any Boolean, true or false. A non-Boolean fails the cast.
         */
        fun invoke246(it: Any?): Any? {
            it as Boolean
            ALog.i("VideoTaskLuckyDogHelper", "clearCacheInLuckyDogSdk failure")
            return Unit
        }

        /**
         * Returns true after the check; invoke248 matches it.
         */
        fun invoke247(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return true
        }

        fun invoke248(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return true
        }

        fun invoke249(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        /**
         * Sets a background resource. invoke5 does the same with a different resource.
         */
        fun invoke250(it: Any?): Any? {
            val it = it as View
            CheckNpeV2.throwNpe1(it, 0)
            it.setBackgroundResource(2131237485)
            return Unit
        }

        fun invoke251(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            return Unit
        }

        fun invoke252(it: Any?): Any? {
            val it = it as DetailUIConfig
            CheckNpeV2.throwNpe1(it, 0)
            val b = false
            it.showSearchBar = b
            it.showSearchImageView = b
            return Unit
        }

        /**
         * Performs a pending chapter jump at most once. The flag is cleared before anything else,
         * so a later call does nothing even when this one finds no suitable activity or no params.
         */
        fun invoke253(it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            if (JxChapterLabelTransform.pendingJump) {
                JxChapterLabelTransform.pendingJump = false
                // Prefers the activity that AppMonitor reports, and falls back to the top valid
                // activity from ActivityStack.
                var activity: Activity? = AppMonitor.getCurrentActivity()
                if (activity == null) {
                    activity = ActivityStack.getValidTopActivity()
                }
                // Only a FragmentActivity can take the jump. With any other activity, the pending
                // params stay stored but the flag is already off.
                if (activity is FragmentActivity) {
                    val params = JxChapterLabelTransform.pendingParams
                    if (params != null) {
                        // The task is posted to the main handler rather than run here, so it runs
                        // on the main thread as a separate message.
                        GlobalHandler.getMainHandler().post(ChapterJumpTask(activity, params))
                    }
                }
            }
            return Unit
        }

        fun invoke254(it: Any?): Any? {
            val it = it as VideoScalingConfig
            CheckNpeV2.throwNpe1(it, 0)
            if (ScalingGate.isEnabled()) {
                it.setPanelType(PanelType.CHAPTER)
            }
            return Unit
        }

        fun invoke255(it: Any?): Any? {
            val it = it as VideoScalingPresenter
            CheckNpeV2.throwNpe1(it, 0)
            it.refreshLayout()
            if (ScalingGate.isEnabled()) {
                it.resetScale()
                it.notifyChanged()
            }
            return Unit
        }

        /**
         * Passes the throwable to ExceptionUtils with the application and a message resource id.
         * invoke257 differs only in that id, and a null argument fails the cast.
         */
        fun invoke256(it: Any?): Any? {
            ExceptionUtils.handleException(
                ApplicationHolder.getApplication(),
                it as Throwable, 2131829302
            )
            return Unit
        }

        fun invoke257(it: Any?): Any? {
            ExceptionUtils.handleException(
                ApplicationHolder.getApplication(),
                it as Throwable, 2131829320
            )
            return Unit
        }

        // One shared instance per lambda index, created on first use.
        @JvmStatic
        fun getInstance(i: Int): AFLambdaS161S0000000_3 {
            // The array is read first, so when an instance already exists no object is allocated.
            val lambda = arr.get(i)
            if (lambda == null) {
                // If two threads race, compareAndSet lets only the first store succeed. Both then
                // return what the array holds, so all callers share one object per index.
                arr.compareAndSet(i, null, AFLambdaS161S0000000_3(i))
                return arr.get(i) as AFLambdaS161S0000000_3
            }
            return lambda
        }
    }

    // Dispatches to the lambda body selected by index.
    final override fun invoke(parameter0: Any?): Any? = when (index) {
        0 -> invoke0(parameter0)
        1 -> invoke1(parameter0)
        2 -> invoke2(parameter0)
        3 -> invoke3(parameter0)
        4 -> invoke4(parameter0)
        5 -> invoke5(parameter0)
        6 -> invoke6(parameter0)
        7 -> invoke7(parameter0)
        8 -> invoke8(parameter0)
        9 -> invoke9(parameter0)
        10 -> invoke10(parameter0)
        11 -> invoke11(parameter0)
        12 -> invoke12(parameter0)
        13 -> invoke13(parameter0)
        14 -> invoke14(parameter0)
        15 -> invoke15(parameter0)
        16 -> invoke16(parameter0)
        17 -> invoke17(parameter0)
        18 -> invoke18(parameter0)
        19 -> invoke19(parameter0)
        20 -> invoke20(parameter0)
        21 -> invoke21(parameter0)
        22 -> invoke22(parameter0)
        23 -> invoke23(parameter0)
        24 -> invoke24(parameter0)
        25 -> invoke25(parameter0)
        26 -> invoke26(parameter0)
        27 -> invoke27(parameter0)
        28 -> invoke28(parameter0)
        29 -> invoke29(parameter0)
        30 -> invoke30(parameter0)
        31 -> invoke31(parameter0)
        32 -> invoke32(parameter0)
        33 -> invoke33(parameter0)
        34 -> invoke34(parameter0)
        35 -> invoke35(parameter0)
        36 -> invoke36(parameter0)
        37 -> invoke37(parameter0)
        38 -> invoke38(parameter0)
        39 -> invoke39(parameter0)
        40 -> invoke40(parameter0)
        41 -> invoke41(parameter0)
        42 -> invoke42(parameter0)
        43 -> invoke43(parameter0)
        44 -> invoke44(parameter0)
        45 -> invoke45(parameter0)
        46 -> invoke46(parameter0)
        47 -> invoke47(parameter0)
        48 -> invoke48(parameter0)
        49 -> invoke49(parameter0)
        50 -> invoke50(parameter0)
        51 -> invoke51(parameter0)
        52 -> invoke52(parameter0)
        53 -> invoke53(parameter0)
        54 -> invoke54(parameter0)
        55 -> invoke55(parameter0)
        56 -> invoke56(parameter0)
        57 -> invoke57(parameter0)
        58 -> invoke58(parameter0)
        59 -> invoke59(parameter0)
        60 -> invoke60(parameter0)
        61 -> invoke61(parameter0)
        62 -> invoke62(parameter0)
        63 -> invoke63(parameter0)
        64 -> invoke64(parameter0)
        65 -> invoke65(parameter0)
        66 -> invoke66(parameter0)
        67 -> invoke67(parameter0)
        68 -> invoke68(parameter0)
        69 -> invoke69(parameter0)
        70 -> invoke70(parameter0)
        71 -> invoke71(parameter0)
        72 -> invoke72(parameter0)
        73 -> invoke73(parameter0)
        74 -> invoke74(parameter0)
        75 -> invoke75(parameter0)
        76 -> invoke76(parameter0)
        77 -> invoke77(parameter0)
        78 -> invoke78(parameter0)
        79 -> invoke79(parameter0)
        80 -> invoke80(parameter0)
        81 -> invoke81(parameter0)
        82 -> invoke82(parameter0)
        83 -> invoke83(parameter0)
        84 -> invoke84(parameter0)
        85 -> invoke85(parameter0)
        86 -> invoke86(parameter0)
        87 -> invoke87(parameter0)
        88 -> invoke88(parameter0)
        89 -> invoke89(parameter0)
        90 -> invoke90(parameter0)
        91 -> invoke91(parameter0)
        92 -> invoke92(parameter0)
        93 -> invoke93(parameter0)
        94 -> invoke94(parameter0)
        95 -> invoke95(parameter0)
        96 -> invoke96(parameter0)
        97 -> invoke97(parameter0)
        98 -> invoke98(parameter0)
        99 -> invoke99(parameter0)
        100 -> invoke100(parameter0)
        101 -> invoke101(parameter0)
        102 -> invoke102(parameter0)
        103 -> invoke103(parameter0)
        104 -> invoke104(parameter0)
        105 -> invoke105(parameter0)
        106 -> invoke106(parameter0)
        107 -> invoke107(parameter0)
        108 -> invoke108(parameter0)
        109 -> invoke109(parameter0)
        110 -> invoke110(parameter0)
        111 -> invoke111(parameter0)
        112 -> invoke112(parameter0)
        113 -> invoke113(parameter0)
        114 -> invoke114(parameter0)
        115 -> invoke115(parameter0)
        116 -> invoke116(parameter0)
        117 -> invoke117(parameter0)
        118 -> invoke118(parameter0)
        119 -> invoke119(parameter0)
        120 -> invoke120(parameter0)
        121 -> invoke121(parameter0)
        122 -> invoke122(parameter0)
        123 -> invoke123(parameter0)
        124 -> invoke124(parameter0)
        125 -> invoke125(parameter0)
        126 -> invoke126(parameter0)
        127 -> invoke127(parameter0)
        128 -> invoke128(parameter0)
        129 -> invoke129(parameter0)
        130 -> invoke130(parameter0)
        131 -> invoke131(parameter0)
        132 -> invoke132(parameter0)
        133 -> invoke133(parameter0)
        134 -> invoke134(parameter0)
        135 -> invoke135(parameter0)
        136 -> invoke136(parameter0)
        137 -> invoke137(parameter0)
        138 -> invoke138(parameter0)
        139 -> invoke139(parameter0)
        140 -> invoke140(parameter0)
        141 -> invoke141(parameter0)
        142 -> invoke142(parameter0)
        143 -> invoke143(parameter0)
        144 -> invoke144(parameter0)
        145 -> invoke145(parameter0)
        146 -> invoke146(parameter0)
        147 -> invoke147(parameter0)
        148 -> invoke148(parameter0)
        149 -> invoke149(parameter0)
        150 -> invoke150(parameter0)
        151 -> invoke151(parameter0)
        152 -> invoke152(parameter0)
        153 -> invoke153(parameter0)
        154 -> invoke154(parameter0)
        155 -> invoke155(parameter0)
        156 -> invoke156(parameter0)
        157 -> invoke157(parameter0)
        158 -> invoke158(parameter0)
        159 -> invoke159(parameter0)
        160 -> invoke160(parameter0)
        161 -> invoke161(parameter0)
        162 -> invoke162(parameter0)
        163 -> invoke163(parameter0)
        164 -> invoke164(parameter0)
        165 -> invoke165(parameter0)
        166 -> invoke166(parameter0)
        167 -> invoke167(parameter0)
        168 -> invoke168(parameter0)
        169 -> invoke169(parameter0)
        170 -> invoke170(parameter0)
        171 -> invoke171(parameter0)
        172 -> invoke172(parameter0)
        173 -> invoke173(parameter0)
        174 -> invoke174(parameter0)
        175 -> invoke175(parameter0)
        176 -> invoke176(parameter0)
        177 -> invoke177(parameter0)
        178 -> invoke178(parameter0)
        179 -> invoke179(parameter0)
        180 -> invoke180(parameter0)
        181 -> invoke181(parameter0)
        182 -> invoke182(parameter0)
        183 -> invoke183(parameter0)
        184 -> invoke184(parameter0)
        185 -> invoke185(parameter0)
        186 -> invoke186(parameter0)
        187 -> invoke187(parameter0)
        188 -> invoke188(parameter0)
        189 -> invoke189(parameter0)
        190 -> invoke190(parameter0)
        191 -> invoke191(parameter0)
        192 -> invoke192(parameter0)
        193 -> invoke193(parameter0)
        194 -> invoke194(parameter0)
        195 -> invoke195(parameter0)
        196 -> invoke196(parameter0)
        197 -> invoke197(parameter0)
        198 -> invoke198(parameter0)
        199 -> invoke199(parameter0)
        200 -> invoke200(parameter0)
        201 -> invoke201(parameter0)
        202 -> invoke202(parameter0)
        203 -> invoke203(parameter0)
        204 -> invoke204(parameter0)
        205 -> invoke205(parameter0)
        206 -> invoke206(parameter0)
        207 -> invoke207(parameter0)
        208 -> invoke208(parameter0)
        209 -> invoke209(parameter0)
        210 -> invoke210(parameter0)
        211 -> invoke211(parameter0)
        212 -> invoke212(parameter0)
        213 -> invoke213(parameter0)
        214 -> invoke214(parameter0)
        215 -> invoke215(parameter0)
        216 -> invoke216(parameter0)
        217 -> invoke217(parameter0)
        218 -> invoke218(parameter0)
        219 -> invoke219(parameter0)
        220 -> invoke220(parameter0)
        221 -> invoke221(parameter0)
        222 -> invoke222(parameter0)
        223 -> invoke223(parameter0)
        224 -> invoke224(parameter0)
        225 -> invoke225(parameter0)
        226 -> invoke226(parameter0)
        227 -> invoke227(parameter0)
        228 -> invoke228(parameter0)
        229 -> invoke229(parameter0)
        230 -> invoke230(parameter0)
        231 -> invoke231(parameter0)
        232 -> invoke232(parameter0)
        233 -> invoke233(parameter0)
        234 -> invoke234(parameter0)
        235 -> invoke235(parameter0)
        236 -> invoke236(parameter0)
        237 -> invoke237(parameter0)
        238 -> invoke238(parameter0)
        239 -> invoke239(parameter0)
        240 -> invoke240(parameter0)
        241 -> invoke241(parameter0)
        242 -> invoke242(parameter0)
        243 -> invoke243(parameter0)
        244 -> invoke244(parameter0)
        245 -> invoke245(parameter0)
        246 -> invoke246(parameter0)
        247 -> invoke247(parameter0)
        248 -> invoke248(parameter0)
        249 -> invoke249(parameter0)
        250 -> invoke250(parameter0)
        251 -> invoke251(parameter0)
        252 -> invoke252(parameter0)
        253 -> invoke253(parameter0)
        254 -> invoke254(parameter0)
        255 -> invoke255(parameter0)
        256 -> invoke256(parameter0)
        // Index 257 is the last body. An instance built directly with any other index returns null
        // from invoke without running anything.
        257 -> invoke257(parameter0)
        else -> null
    }
}
