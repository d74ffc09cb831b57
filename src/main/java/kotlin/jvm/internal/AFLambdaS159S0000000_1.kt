package kotlin.jvm.internal

import X.LoginTaskGate
import X.ServiceLocator
import X.ChooseMediaTask
import X.AwemeExtraInfo
import X.ProfileExtensionHelper
import X.ProfileExtensionArea
import X.VideoParamsBuilder
import X.ChargeModeGate
import X.AwemeTypeSets
import X.EntityShowListener
import X.ConfigResolver
import X.ReachComponent
import X.MutationAction
import X.ListItem
import X.FeatureFlagHolder
import X.ChannelHolder2
import X.Logger2
import X.MsgReachFrameRules
import X.EntityRecordFinder
import X.KeyedItem
import X.FluxIdRegistry
import X.FloatColor
import X.FloatPair
import X.MagnifierSettings
import X.PackedDpOffset
import X.IntSizeFactory
import X.Orientation
import X.ToolsPluginLoader
import X.MutationType
import X.JobFactory
import X.JobHandle
import X.KeyframeSpec
import X.IntPairValue
import X.GridDragState
import X.ChipState
import X.OrientedValue
import X.PropertyKeys
import X.FluxExcludedKeys
import X.UserScope
import X.ViewUtils2
import X.AccountLogger

import android.content.Context
import android.os.Parcel
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularEasing
import androidx.compose.material.FirstLineHeadEasing
import androidx.compose.material.FirstLineTailEasing
import androidx.compose.material.SecondLineHeadEasing
import androidx.compose.material.SecondLineTailEasing
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import com.bytedance.android.ec.opt.session.ECPerfSessionManager
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.model.KMPTabUIInfo
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.ss.android.agilelogger.ALog
import com.ss.android.portrait.api.PortraitCenterService
import com.ss.android.ugc.aweme.account.lego.FetchIntegratedLoginDataTask
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.vh.NearbyLifeServiceVideoCardViewHolder
import com.ss.android.ugc.aweme.commercialize.pitaya.service.ShortConvertServiceImpl
import com.ss.android.ugc.aweme.commercialize.pitaya.service.SoftAdLiveLandingServiceImpl
import com.ss.android.ugc.aweme.commercialize.service.CommercializeGlueService
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.detail.ui.OftenWatchInfoViewHolder
import com.ss.android.ugc.aweme.dpf.model.AbstractAction
import com.ss.android.ugc.aweme.feed.adapter.ExplainReplayViewHolder
import com.ss.android.ugc.aweme.feed.adapter.FeedImageViewHolder
import com.ss.android.ugc.aweme.feed.adapter.InflaterParams
import com.ss.android.ugc.aweme.feed.adapter.ProductCardViewHolder
import com.ss.android.ugc.aweme.feed.adapter.TypeParams
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolder
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.antiaddiction.AntiAddictionViewHolder
import com.ss.android.ugc.aweme.feed.quick.uimodule.extension.FeedConfigExt
import com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
import com.ss.android.ugc.aweme.flux.register.FluxComponentId
import com.ss.android.ugc.aweme.forward.service.IForwardImageVH
import com.ss.android.ugc.aweme.forward.service.IForwardVideoVH
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.homepage.touch.MsgReachServiceImpl
import com.ss.android.ugc.aweme.homepage.touch.ab.MsgReachMainBugfixConfig
import com.ss.android.ugc.aweme.im.service.contact.model.ContactFollowCondition
import com.ss.android.ugc.aweme.innerpush.services.InnerPushPortingService
import com.ss.android.ugc.aweme.plugin.OldPluginService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.feature.camera.features.FeatureCameraToolbar
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.effectmanager.effect.model.Effect

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ASLambdaS58S0101000_14
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import org.json.JSONObject

open class AFLambdaS159S0000000_1(@JvmField val `$t`: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    final override fun invoke(o: Any?): Any? {
        when (`$t`) {
            0 -> {
                return Unit
            }
            1 -> {
                val l = o as List<*>;
                return GridDragState(l[0] as IntArray, l[1] as IntArray)
            }
            2 -> {
                Logger2.log("ViewCapture", "captureWithPixCopy cancelled");
                return Unit
            }
            3 -> {
                (o as Number).toInt();
                return ","
            }
            4 -> {
                (o as Number).toLong();
                return ","
            }
            5 -> {
                (o as Number).toInt();
                AccountLogger.log("fetch vcd fail through third party login");
                return Unit
            }
            6 -> {
                val it = (o as Number).toInt();
                return ScrollState(it)
            }
            7 -> {
                o as Offset;
                return Unit
            }
            8 -> {
                val change = o as PointerInputChange;
                return change.type != PointerType.Mouse
            }
            9 -> {
                (o as Number).toInt();
                return null
            }
            10 -> {
                val l = o as List<*>;
                return LazyListState((l[0] as Number).toInt(), (l[1] as Number).toInt())
            }
            11 -> {
                val spec = o as KeyframeSpec<Float>;
                spec.durationMillis = 1332;
                spec.at(0, 0.0F).easing = CircularEasing;
                spec.at(666, 290.0F);
                return Unit
            }
            12 -> {
                val spec = o as KeyframeSpec<Float>;
                spec.durationMillis = 1332;
                spec.at(666, 0.0F).easing = CircularEasing;
                spec.at(spec.durationMillis, 290.0F);
                return Unit
            }
            13 -> {
                val spec = o as KeyframeSpec<Float>;
                spec.durationMillis = 1800;
                spec.at(0, 0.0F).easing = FirstLineHeadEasing;
                spec.at(750, 1.0F);
                return Unit
            }
            14 -> {
                val spec = o as KeyframeSpec<Float>;
                spec.durationMillis = 1800;
                spec.at(333, 0.0F).easing = FirstLineTailEasing;
                spec.at(1183, 1.0F);
                return Unit
            }
            15 -> {
                val spec = o as KeyframeSpec<Float>;
                spec.durationMillis = 1800;
                spec.at(1000, 0.0F).easing = SecondLineHeadEasing;
                spec.at(1567, 1.0F);
                return Unit
            }
            16 -> {
                val spec = o as KeyframeSpec<Float>;
                spec.durationMillis = 1800;
                spec.at(1267, 0.0F).easing = SecondLineTailEasing;
                spec.at(1800, 1.0F);
                return Unit
            }
            17 -> {
                val setter = o as ChipState<Unit>;
                setter.set(PropertyKeys.enableSwitchTopTab, Unit);
                return Unit
            }
            18 -> {
                val it = o as Aweme;
                return "${it.aid}"
            }
            19 -> {
                val it = o as Aweme?;
                return it?.aid ?: "null"
            }
            20 -> {
                val it = o as Aweme;
                return it.aid ?: "null"
            }
            21 -> {
                val enable = o as Boolean;
                if (enable) {
                    ECPerfSessionManager.sessionStartTime = System.currentTimeMillis()
                };
                return Unit
            }
            22 -> {
                return Unit
            }
            23 -> {
                // Directory names are numeric; anything else maps to null
                return runCatching { (o as File).name.toLong(10) }.getOrNull()
            }
            24, 25, 26, 27 -> {
                val s = o as String;
                return s.lowercase(Locale.ROOT)
            }
            28 -> {
                return if (o is Number) o.toInt() != 0 else o.toString().toBoolean()
            }
            29, 30, 31, 34 -> {
                val params = o as InflaterParams;
                return ViewUtils2.inflate(2131562335, params.inflater, params.parent, false)
            }
            32 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == 121 && it.aweme.video != null
            }
            33 -> {
                val params = o as VideoViewHolderProducerParams;
                return NearbyLifeServiceVideoCardViewHolder(params)
            }
            35 -> {
                SoftAdLiveLandingServiceImpl.get()?.setLandingEnabled(true);
                return Unit
            }
            36 -> {
                ShortConvertServiceImpl.get()?.setConvertEnabled(true);
                return Unit
            }
            37 -> {
                if (!(o as Boolean)) {
                    DmtToast.makeNeutralToast(AppContextManager.INSTANCE.getApplicationContext(), 2131850200).show()
                };
                return Unit
            }
            38 -> {
                val params = o as VideoViewHolderProducerParams;
                return AntiAddictionViewHolder(params)
            }
            39 -> {
                val params = o as VideoViewHolderProducerParams;
                return ExplainReplayViewHolder(params)
            }
            40, 43 -> {
                val params = o as VideoViewHolderProducerParams;
                return VideoViewHolder(params)
            }
            41 -> {
                val params = o as VideoViewHolderProducerParams;
                return FeedImageViewHolder(params)
            }
            42 -> {
                val params = o as VideoViewHolderProducerParams;
                return ProductCardViewHolder(params)
            }
            44 -> {
                return true
            }
            45 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == 2
            }
            46, 59 -> {
                val params = o as InflaterParams;
                return ViewUtils2.inflate(2131559774, params.inflater, params.parent, false)
            }
            47 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == 5000
            }
            48 -> {
                val params = o as InflaterParams;
                return ViewUtils2.inflate(2131560361, params.inflater, params.parent, false)
            }
            49 -> {
                val params = o as VideoViewHolderProducerParams;
                return OftenWatchInfoViewHolder(params)
            }
            50 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == -1
            }
            51 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == 112
            }
            52 -> {
                val it = o as TypeParams;
                return CommercializeGlueService.get().isCommerceAweme(it.aweme)
            }
            53, 60 -> {
                val params = o as VideoViewHolderProducerParams;
                ServiceManager.get();
                val ext = ServiceLocator.getFeedConfigs().firstOrNull { it is IForwardImageVH } as FeedConfigExt?;
                val holder = ext?.createViewHolder(params);
                return if (holder !is FeedImageViewHolder) FeedImageViewHolder(params) else holder
            }
            54, 61 -> {
                val params = o as VideoViewHolderProducerParams;
                ServiceManager.get();
                val ext = ServiceLocator.getFeedConfigs().firstOrNull { it is IForwardVideoVH } as FeedConfigExt?;
                val holder = ext?.createViewHolder(params);
                return if (holder !is VideoViewHolder) VideoViewHolder(params) else holder
            }
            55 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == 7000
            }
            56 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == 115
            }
            57 -> {
                val params = o as InflaterParams;
                return ViewUtils2.inflate(2131560110, params.inflater, params.parent, false)
            }
            58 -> {
                val it = o as TypeParams;
                return CommercializeGlueService.get().isLinkCardAweme(it.aweme)
            }
            62 -> {
                val it = o as TypeParams;
                return it.aweme.awemeType == 113
            }
            63 -> {
                val it = o as TypeParams;
                return if (!CommercializeGlueService.get().isFiltered(it.aweme, it.scene, it.eventType)) CommercializeGlueService.get().isFormCardAweme(it.aweme) else false
            }
            64 -> {
                val params = o as InflaterParams;
                return ViewUtils2.inflate(2131561315, params.inflater, params.parent, false)
            }
            65 -> {
                val params = o as InflaterParams;
                return ViewUtils2.inflate(2131561969, params.inflater, params.parent, false)
            }
            66 -> {
                val ctx = o as Context;
                val view = View(ctx);
                view.setBackgroundResource(2131231592);
                ViewUtils2.applyLayoutParams(view, LinearLayout.LayoutParams(TypedValue.applyDimension(1, 1f, ViewUtils2.appResources().displayMetrics).roundToInt(), TypedValue.applyDimension(1, 10f, ViewUtils2.appResources().displayMetrics).roundToInt()));
                return view
            }
            67, 68 -> {
                val register = o as IFluxComponentRegister?;
                return register?.id()?.getKey() ?: ""
            }
            69 -> {
                val entity = o as EntityShowListener;
                return ProfileExtensionHelper.shouldShow(entity)
            }
            70 -> {
                val entity = o as EntityShowListener;
                return entity.getArea() == ProfileExtensionArea.PROFILE_EXTENSION_AREA
            }
            71, 72, 75, 76 -> {
                val it = o as ReachComponent;
                return it.getId().toString()
            }
            73, 78, 80 -> {
                val item = o as KeyedItem;
                return item.getStatus() == 0
            }
            74 -> {
                val item = o as KeyedItem;
                return MsgReachFrameRules.matchesRecord(item.getKey(), EntityRecordFinder.find(item.getKey()))
            }
            77 -> {
                return (o as Any).javaClass.simpleName
            }
            79 -> {
                val item = o as KeyedItem;
                return MsgReachFrameRules.matchesConfig(item.getKey(), ConfigResolver.resolve(item.getKey()))
            }
            81 -> {
                val condition = o as ContactFollowCondition;
                return condition.getType().toString()
            }
            82 -> {
                val it = o as IExternalService;
                it.largeTransactionService().clearPreviousDiskBundle();
                return Unit
            }
            83 -> {
                return TypedValue.applyDimension(1, 57f, ViewUtils2.appResources().displayMetrics).roundToInt()
            }
            84 -> {
                return TypedValue.applyDimension(1, 12f, ViewUtils2.appResources().displayMetrics).roundToInt()
            }
            85 -> {
                val pair = o as Pair<*, *>;
                return StringBuilderCache.release(StringBuilderCache.get().append("group(").append(pair.first).append(")=").append(pair.second))
            }
            86, 118 -> {
                val toolbar = o as FeatureCameraToolbar;
                toolbar.setForceExpand(true);
                toolbar.setForceAllTextNotDisappear(true);
                toolbar.setForceContentDescUnder(true);
                return Unit
            }
            87 -> {
                val params = o as InflaterParams;
                return ViewUtils2.inflate(2131561104, params.inflater, params.parent, false)
            }
            88, 117, 148, 168, 176, 177, 179, 180, 192, 193 -> {
                return String.format("%02x", (o as Number).toByte())
            }
            89 -> {
                val it = o as JsonPrimitive;
                return it.isBoolean
            }
            90 -> {
                val it = o as JsonElement;
                return it.asBoolean
            }
            91 -> {
                val it = o as JsonElement;
                return it.asJsonObject
            }
            92 -> {
                val it = o as JsonElement;
                return it.asJsonPrimitive
            }
            93 -> {
                val it = o as JsonPrimitive;
                return it.isString
            }
            94 -> {
                val it = o as JsonElement;
                return it.asString
            }
            95, 97 -> {
                val it = o as JsonPrimitive;
                return it.isNumber
            }
            96 -> {
                val it = o as JsonElement;
                return it.asInt
            }
            98 -> {
                val it = o as JsonElement;
                return it.asLong
            }
            99, 100 -> {
                val it = o as AbstractAction;
                return it.getKey()
            }
            101, 102 -> {
                val it = o as Map.Entry<*, *>;
                return it.key == FluxComponentId.SOCIAL_NEW_STYLE_EMPTY_CONTAINER.toString()
            }
            103 -> {
                val accounts = o as List<*>;
                if (accounts.isNotEmpty() && LoginTaskGate.preloadMode > 0) {
                    FetchIntegratedLoginDataTask.loginDataDeferred = GlobalScope.async(ViewUtils2.backgroundContext(), block = ASLambdaS58S0101000_14(accounts, null, 2) as suspend CoroutineScope.() -> Any?)
                };
                return Unit
            }
            104 -> {
                val spec = o as KeyframeSpec<Float>;
                spec.durationMillis = 1000;
                spec.at(0, 1.0F);
                spec.at(499, 1.0F);
                spec.at(500, 0.0F);
                spec.at(999, 0.0F);
                return Unit
            }
            105 -> {
                val l = o as List<*>;
                val orientation = if (l[1] as Boolean) Orientation.Vertical else Orientation.Horizontal;
                val value = l[0] as Float;
                return OrientedValue(orientation, value)
            }
            106, 132, 133 -> {
                val it = o as Aweme;
                return it.aid ?: "null"
            }
            107 -> {
                val json = o as JSONObject;
                json.put("button_name", "0");
                return Unit
            }
            108 -> {
                val json = o as JSONObject;
                json.put("button_name", "1");
                return Unit
            }
            109 -> {
                val it = o as Map.Entry<*, *>;
                return FluxExcludedKeys.keys.contains(it.key)
            }
            110 -> {
                val offset = o as Offset;
                if (offset.isSpecified) {
                    return FloatPair(offset.x, offset.y)
                };
                return MagnifierSettings.UNSPECIFIED
            }
            111, 163 -> {
                val pair = o as FloatPair;
                return Offset(pair.v1, pair.v2)
            }
            112, 145 -> {
                return (o as Number).toInt().toString()
            }
            113 -> {
                val setter = o as ChipState<Boolean>;
                setter.set(PropertyKeys.isModalBottomSheetVisible, true);
                return Unit
            }
            114 -> {
                val map = o as HashMap<Any?, Any?>;
                map.put("err_msg", "newList\u4e2d\u6709\u91cd\u590d\u5185\u5bb9");
                return Unit
            }
            115 -> {
                val map = o as HashMap<Any?, Any?>;
                map.put("err_msg", "\u65b0\u5217\u8868\u7684\u9996\u4f4d\u548c\u5f53\u524d\u89c2\u770b\u7684\u9996\u4f4d\u4e00\u81f4");
                return Unit
            }
            116 -> {
                o as Boolean;
                FeatureFlagHolder.hasStartInterceptUnlock.set(true);
                return Unit
            }
            119 -> {
                val it = o as Aweme;
                return it.extraInfoModel?.getScore() ?: -1.0F
            }
            120 -> {
                return PortraitCenterService.Companion.instance().getFloat("default", "active_decrease_rank", 0.0F, UserScope.USER, null)
            }
            121 -> {
                val pair = o as Pair<*, *>;
                val first = pair.first;
                val second = pair.second as String;
                val handle = JobFactory.current();
                val reference = WeakReference(first);
                val item = ListItem(handle.id, MutationType.MUTATION, MutationAction(handle, second, reference, null));
                ChannelHolder2.send(item);
                return Unit
            }
            122 -> {
                ALog.i("ChooseMediaHelper", "success");
                return Unit
            }
            123 -> {
                val ctx = o as Context;
                DmtToast.makeNeutralToast(ctx, 2131824644).show();
                return Unit
            }
            124 -> {
                val ctx = o as Context;
                ComplianceServiceProvider.businessService().showExitGuestModeDialog(ctx);
                return Unit
            }
            125, 126 -> {
                val ctx = o as Context;
                DmtToast.makeNeutralToast(ctx, 2131824647).show();
                return Unit
            }
            127 -> {
                val ctx = o as Context;
                DmtToast.makeNeutralToast(ctx, 2131824655).show();
                return Unit
            }
            128 -> {
                val ctx = o as Context;
                DmtToast.makeNeutralToast(ctx, 2131824660).show();
                return Unit
            }
            129 -> {
                val any = o as Any;
                return StringBuilderCache.release(StringBuilderCache.get().append(any.javaClass.simpleName).append(any.hashCode()))
            }
            130 -> {
                val s = o as String;
                return s.lowercase(Locale.ROOT)
            }
            131 -> {
                val value = (o as String).toDouble();
                // Whole numbers are printed without a fraction
                return if (value - Math.floor(value) < 1.0E-10) {
                    value.toLong().toString()
                } else {
                    value.toString()
                }
            }
            134 -> {
                val element = o as CoroutineContext.Element;
                return element as? CoroutineDispatcher
            }
            135 -> {
                return o
            }
            136 -> {
                val element = o as CoroutineContext.Element;
                return element as? ExecutorCoroutineDispatcher
            }
            137 -> {
                return (o as Any).toString()
            }
            138 -> {
                DmtToast.makeNeutralToast(AppContextManager.INSTANCE.getApplicationContext(), 2131828301).show();
                return Unit
            }
            139, 140 -> {
                val params = o as VideoItemParams;
                return VideoParamsBuilder.build(params)
            }
            141 -> {
                val toolbar = o as FeatureCameraToolbar;
                toolbar.setForceExpand(true);
                return Unit
            }
            142 -> {
                return (o as Any).javaClass.name
            }
            143 -> {
                o as Boolean;
                ThreadPoolHelper.getBackgroundExecutor().execute(ChooseMediaTask.INSTANCE);
                return Unit
            }
            144 -> {
                val it = o as Aweme?;
                return it?.aid ?: "null"
            }
            146 -> {
                return Unit
            }
            147 -> {
                val handle = o as JobHandle;
                return handle.id
            }
            149 -> {
                return Unit
            }
            150 -> {
                val offset = (o as PackedDpOffset).value;
                return FloatPair(PackedDpOffset.getX(offset), PackedDpOffset.getY(offset))
            }
            151 -> {
                val pair = o as FloatPair;
                return PackedDpOffset(DpOffset(Dp(pair.v1), Dp(pair.v2)))
            }
            152 -> {
                return AnimationVector1D((o as Dp).value)
            }
            153 -> {
                return Dp((o as AnimationVector1D).value)
            }
            154 -> {
                return AnimationVector1D((o as Number).toFloat())
            }
            155 -> {
                return (o as AnimationVector1D).value
            }
            156 -> {
                val offset = o as IntOffset;
                return FloatPair(offset.x.toFloat(), offset.y.toFloat())
            }
            157 -> {
                val pair = o as FloatPair;
                return IntOffset(pair.v1.roundToInt(), pair.v2.roundToInt())
            }
            158 -> {
                val size = o as IntSize;
                return FloatPair(size.width.toFloat(), size.height.toFloat())
            }
            159 -> {
                val pair = o as FloatPair;
                return IntSizeFactory.create(pair.v1.roundToInt(), pair.v2.roundToInt())
            }
            160 -> {
                return AnimationVector1D((o as Number).toInt().toFloat())
            }
            161 -> {
                return (o as AnimationVector1D).value.toInt()
            }
            162 -> {
                val offset = o as Offset;
                return FloatPair(offset.x, offset.y)
            }
            164 -> {
                val rect = o as Rect;
                return FloatColor(rect.left, rect.top, rect.right, rect.bottom)
            }
            165 -> {
                val color = o as FloatColor;
                return Rect(color.v1, color.v2, color.v3, color.v4)
            }
            166 -> {
                val size = o as Size;
                return FloatPair(size.width, size.height)
            }
            167 -> {
                val pair = o as FloatPair;
                return Size(pair.v1, pair.v2)
            }
            169 -> {
                val s = o as String;
                InnerPushPortingService.get()?.onMessage(s);
                MsgReachServiceImpl.get()?.onMessage(s);
                return "{ \"ret\": true }"
            }
            170 -> {
                return if (InnerPushPortingService.get()?.isEnabled() == true) "{ \"result\": true }" else "{ \"result\": false }"
            }
            171 -> {
                return o != "cid"
            }
            172 -> {
                return Unit
            }
            173 -> {
                return true
            }
            174, 175 -> {
                return Unit
            }
            178 -> {
                val it = o as Effect?;
                return it != null && it.unzipPath.length > 0 && File(it.unzipPath).exists()
            }
            181 -> {
                val it = o as KMPTabUIInfo;
                return it.id
            }
            182 -> {
                return null
            }
            183 -> {
                (o as Number).toFloat();
                return Unit
            }
            184 -> {
                val result = o as MatchResult;
                return StringBuilderCache.release(StringBuilderCache.get().append(result.groupValues[1]).append('"').append(result.groupValues[2]).append('"').append(result.groupValues[3]))
            }
            185 -> {
                val result = o as MatchResult;
                return StringBuilderCache.release(StringBuilderCache.get().append(": \"").append(result.groupValues[1].trim()).append('"').append(result.groupValues[2]))
            }
            186 -> {
                val result = o as MatchResult;
                return result.value.replace(result.groupValues[1], "")
            }
            187 -> {
                val config = o as MsgReachMainBugfixConfig;
                return config.getStateFix()
            }
            188 -> {
                val config = o as MsgReachMainBugfixConfig;
                return config.getDismissFix()
            }
            189 -> {
                val config = o as MsgReachMainBugfixConfig;
                return config.getFrameFix()
            }
            190 -> {
                val value = (o as String).toDouble();
                return if (value - Math.floor(value) < 1.0E-10) {
                    value.toLong()
                } else {
                    value
                }
            }
            191 -> {
                val map = o as MutableMap<*, *>;
                map.clear();
                return Unit
            }
            194 -> {
                val result = o as MatchResult;
                return result.value.replace(result.groupValues[1], "")
            }
            195 -> {
                (o as Number).toFloat();
                return Unit
            }
            196, 197 -> {
                return Unit
            }
            198 -> {
                (o as Number).toInt();
                return null
            }
            199 -> {
                val l = o as List<*>;
                return IntPairValue((l[0] as Number).toInt(), (l[1] as Number).toInt())
            }
            200 -> {
                val success = o as Boolean;
                CheckNpeV2.throwNpe2("GroupInviteHandler", StringBuilderCache.release(StringBuilderCache.get().append("enter group ").append(if (success) "success" else "fail")), 0, 0);
                return Unit
            }
            201 -> {
                return null
            }
            202 -> {
                val it = o as KMPTabUIInfo;
                return it.id
            }
            203 -> {
                return null
            }
            204 -> {
                return Unit
            }
            205 -> {
                val it = o as Aweme;
                val otherParam = it.getOtherParam("has_read_content") as Int?;
                return otherParam == null || otherParam != 1
            }
            206 -> {
                val it = o as Aweme;
                return (AwemeTypeSets.supportedTypes.value as Set<*>).contains(it.awemeType)
            }
            207 -> {
                val it = o as Aweme;
                if (ChargeModeGate.getMode() <= 0) {
                    return true
                };
                val service = AwemeService.get();
                return service == null || !service.isModifiedChargeAweme(it)
            }
            208 -> {
                val it = o as Aweme;
                return it.awemeType
            }
            209 -> {
                val info = o as AwemeExtraInfo;
                return info.getItemId()
            }
            210 -> {
                val info = o as AwemeExtraInfo;
                return info.getItemType()
            }
            211 -> {
                val info = o as AwemeExtraInfo;
                if (info.getExtraJson().isEmpty()) {
                    return null
                };
                return JSONObject(info.getExtraJson())
            }
            212 -> {
                val info = o as AwemeExtraInfo;
                return info.getRequestId()
            }
            213 -> {
                val register = o as IFluxComponentRegister;
                return (FluxIdRegistry.ids.value as Array<*>).contains(register.id().toString())
            }
            214 -> {
                if (OldPluginService.get().checkPluginInstalled("m.l.plugin.tools_plugin")) {
                    ToolsPluginLoader.load()
                };
                return Unit
            }
            215 -> {
                val parcel = o as Parcel;
                val first = parcel.readString()!!;
                val second = parcel.readString()!!;
                return first to second
            }
        }
        return null
    }

    companion object {
        @JvmField
        val `arr$`: AtomicReferenceArray<AFLambdaS159S0000000_1?> = AtomicReferenceArray<AFLambdaS159S0000000_1?>(216)

        @JvmStatic
        fun `get$arr$`(i: Int): AFLambdaS159S0000000_1 {
            return `arr$`.get(i) ?: run {
                `arr$`.compareAndSet(i, null, AFLambdaS159S0000000_1(i))
                `arr$`.get(i)!!
            }
        }
    }
}
