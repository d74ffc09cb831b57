package kotlin.jvm.internal

import X.AdUtils
import X.AlphaResult
import X.AwemeFeatureHolder
import X.AwemeHolder2
import X.AwemeRoomResolver
import X.AwemeSourceChecker
import X.AwemeTypeChecker
import X.BridgeKeyFive
import X.BridgeKeyFour
import X.BridgeKeyOne
import X.BridgeKeySeven
import X.BridgeKeySix
import X.BridgeKeyThree
import X.BridgeKeyTwo
import X.BridgeRegistry
import X.CountFormatter
import X.AdHybridServiceHolder
import X.AdPropertyReader
import X.CameraErrorLogger
import X.FeatureHolderA
import X.FeatureKeyA
import X.FeatureKeyB
import X.FeatureKeyC
import X.FeatureKeyD
import X.FeatureKeyE
import X.FeatureKeyF
import X.GoodsInfo
import X.ImageInfoParser
import X.LazyFeatureHolderA
import X.LazyFeatureHolderB
import X.LazyFeatureHolderC
import X.LazyFeatureHolderD
import X.PlainDataWrapper
import X.ProviderPair
import X.RecentAwemeProvider
import X.ScanLogger
import X.SearchStateHolder
import X.ServiceLookup
import X.ShortVideoProviderHolder
import X.SplashAdData
import X.SplashAdParams
import X.SplashAdRequest
import X.SplashAdTracker
import X.SplashPhase
import X.SplashTimer
import X.SplashTimerHolderA
import X.SplashTimerHolderB
import X.AwemeWrapper
import X.ToastStyleHolder
import X.LongVideoServiceProvider

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.ies.android.rifle.loader.RifleLoaderBuilder
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.aweme.commercialize.ad.hybridinteraction.api.IAdHybridInteractionService
import com.bytedance.ies.ugc.aweme.commercialize.ad.hybridinteraction.service.AdHybridInteractionServiceImpl
import com.bytedance.ies.ugc.aweme.commercialize.splash.monitor.SplashAdBootMonitorTask
import com.bytedance.ies.ugc.aweme.commercialize.splash.service.SplashAdCachePickServiceImpl
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ss.android.ugc.aweme.ad.bridge.bullet.AlertMethod
import com.ss.android.ugc.aweme.ad.bridge.bullet.GetPersonAiModelMethod
import com.ss.android.ugc.aweme.ad.bridge.impl.bridges.OpenPopupMethod
import com.ss.android.ugc.aweme.ad.bridge.impl.bridges.UpdateLynxViewWithHeightMethod
import com.ss.android.ugc.aweme.base.ui.anchor.bridge.GetAnchorExtraDataMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.CloseMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.GetContainerInfoMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.LaunchChatMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.MonitorLogMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.OpenBrowserMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.OpenSchemaMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.SelectLocationMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.SendLogMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.SendLogV3Method
import com.ss.android.ugc.aweme.bullet.bridge.framework.ShareMethod
import com.ss.android.ugc.aweme.bullet.bridge.im.OpenConversationMethod
import com.ss.android.ugc.aweme.commercialize.AdCardServiceImpl
import com.ss.android.ugc.aweme.commercialize.feed.photo.AdSlidesSubController
import com.ss.android.ugc.aweme.feed.adapter.TypeParams
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.Video
import com.ss.android.ugc.aweme.feed.model.VideoUrlModel
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.service.model.IMError2
import com.ss.android.ugc.aweme.landpage.IAdLandPageService
import com.ss.android.ugc.aweme.lego.Lego
import com.ss.android.ugc.aweme.logger.ColdBootLogger
import com.ss.android.ugc.aweme.rewarded_ad.api.IRewardedAdFeedService
import com.ss.android.ugc.aweme.search.ISearchService
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService

import java.util.concurrent.atomic.AtomicReferenceArray

import org.json.JSONObject

class AFLambdaS175S0000000_13(@JvmField val `$t`: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (`$t`) {
      0 -> {
        val it = p1 as ContextProviderFactory
        LaunchChatMethod(it)
      }
      1 -> {
        val it = p1 as ContextProviderFactory
        OpenBrowserMethod(it)
      }
      2 -> {
        val it = p1 as ContextProviderFactory
        GetContainerInfoMethod(it)
      }
      3 -> {
        val it = p1 as ContextProviderFactory
        GetAnchorExtraDataMethod(it)
      }
      4 -> {
        val it = p1 as ContextProviderFactory
        SendLogMethod(it)
      }
      5 -> {
        val it = p1 as ContextProviderFactory
        SendLogV3Method(it)
      }
      6 -> {
        val it = p1 as ContextProviderFactory
        MonitorLogMethod(it)
      }
      7 -> {
        val it = p1 as ContextProviderFactory
        OpenSchemaMethod(it)
      }
      8 -> {
        val it = p1 as ContextProviderFactory
        CloseMethod(it)
      }
      9 -> {
        val it = p1 as ContextProviderFactory
        OpenConversationMethod(it)
      }
      10 -> {
        val it = p1 as ContextProviderFactory
        ShareMethod(it)
      }
      11 -> {
        val it = p1 as ContextProviderFactory
        ShortVideoProviderHolder.get(ISearchService.Companion).openShortVideoMethod(it)
      }
      12 -> {
        val it = p1 as ContextProviderFactory
        SelectLocationMethod(it)
      }
      13 -> {
        SplashTimerHolderA.timer.apply {
          SplashTimer.start(this, "splash_init_duration")
          SplashTimer.mark(this, "splash_pre_pick_duration")
        }
        SplashTimerHolderB.timer.apply {
          SplashTimer.start(this, "splash_init_duration")
          SplashTimer.mark(this, "splash_pre_pick_duration")
        }
        Unit
      }
      14 -> {
        val root = p1 as JSONObject? ?: return null
        PlainDataWrapper(root.optLong("cid").toString())
      }
      15 -> (p1 as RifleLoaderBuilder).let {
        // register hybrid service builder.
        AdHybridServiceHolder.get()?.registerBuilder(it)
        Unit
      }
      16 -> {
        val imError = p1 as IMError2?
        if (imError != null && imError.code == 100) {
          DuxToastV2.makeShowSystemToast(
              AppContextManager.getApplicationContext(),
              (ToastStyleHolder.lazyValue.value ?: ToastStyleHolder.DEFAULT).toastText(),
          )
        }
        Unit
      }
      17 -> {
        listOf(
            "fetch",
            "sendLogV3",
            "requestPermission",
            "sendAdLog",
            "sendLog",
            "launchChat",
            "openSchema",
            "getLiveRoomInfo",
            "share",
            "darkMode",
            "getNativeItem",
            "setNativeItem",
            "preview_picture"
        ).contains(p1)
      }
      18 -> {
        val aweme = p1 as AwemeHolder2
        IAdLandPageService.get().openLandPage(aweme)
      }
      19 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property1(aweme)
      }
      20 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property2(aweme)
      }
      21 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property3(aweme)
      }
      22 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property4(aweme)
      }
      23 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property5(aweme)
      }
      24 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property6(aweme)
      }
      25 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property7(aweme)
      }
      26 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property8(aweme)
      }
      27 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property9(aweme)
      }
      28 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property10(aweme)
      }
      29 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property11(aweme)
      }
      30 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property12(aweme)
      }
      31 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property13(aweme)
      }
      32 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property14(aweme)
      }
      33 -> {
        val aweme = p1 as AwemeHolder2
        IAdLandPageService.get().prepareLandPage(aweme)
      }
      34 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property15(aweme)
      }
      35 -> {
        val aweme = p1 as AwemeHolder2
        AdCardServiceImpl.service().adCardProperty(aweme)
      }
      36 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property16(aweme)
      }
      37 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property17(aweme)
      }
      38 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property18(aweme)
      }
      39 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property19(aweme)
      }
      40 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property20(aweme)
      }
      41 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property21(aweme)
      }
      42 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property22(aweme)
      }
      43 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property23(aweme)
      }
      44 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property24(aweme)
      }
      45 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property25(aweme)
      }
      46 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property26(aweme)
      }
      47 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property27(aweme)
      }
      48 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property28(aweme)
      }
      49 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property29(aweme)
      }
      50 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property30(aweme)
      }
      51 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property31(aweme)
      }
      52 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property32(aweme)
      }
      53 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property33(aweme)
      }
      54 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property34(aweme)
      }
      55 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property35(aweme)
      }
      56 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property36(aweme)
      }
      57 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property37(aweme)
      }
      58 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property38(aweme)
      }
      59 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property39(aweme)
      }
      60 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property40(aweme)
      }
      61 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property41(aweme)
      }
      62 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property42(aweme)
      }
      63 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property43(aweme)
      }
      64 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property44(aweme)
      }
      65 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property45(aweme)
      }
      66 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property46(aweme)
      }
      67 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property47(aweme)
      }
      68 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property48(aweme)
      }
      69 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property49(aweme)
      }
      70 -> {
        val aweme = p1 as AwemeHolder2
        // Prefer the registered service, fall back to the default implementation.
        val service = ServiceLookup.getService(IAdHybridInteractionService::class.java, false)
            as IAdHybridInteractionService?
            ?: AdHybridInteractionServiceImpl.getInstance()
        return service.createFeedComponent(aweme)
      }
      71 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property50(aweme)
      }
      72 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property51(aweme)
      }
      73 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property52(aweme)
      }
      74 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property53(aweme)
      }
      75 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property54(aweme)
      }
      76 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property55(aweme)
      }
      77 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property56(aweme)
      }
      78 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property57(aweme)
      }
      79 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property58(aweme)
      }
      80 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property59(aweme)
      }
      81 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property60(aweme)
      }
      82 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property61(aweme)
      }
      83 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property62(aweme)
      }
      84 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property63(aweme)
      }
      85 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property64(aweme)
      }
      86 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property65(aweme)
      }
      87 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property66(aweme)
      }
      88 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property67(aweme)
      }
      89 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property68(aweme)
      }
      90 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property69(aweme)
      }
      91 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property70(aweme)
      }
      92 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property71(aweme)
      }
      93 -> {
        val aweme = p1 as AwemeHolder2
        ServiceManager.get()
            .getService(IRewardedAdFeedService::class.java)
            .bind(aweme)
        null
      }
      94 -> {
        val aweme = p1 as AwemeHolder2
        IAdLandPageService.get().landPageState(aweme)
      }
      95 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property72(aweme)
      }
      96 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property73(aweme)
      }
      97 -> {
        val aweme = p1 as AwemeHolder2
        AdPropertyReader.property74(aweme)
      }
      98 -> {
        val jsonStr = p1 as String
        val jsonStr2 = GsonProtectorUtils.parse(JsonParser(), jsonStr)
        if (!(jsonStr2 is JsonObject)) {
          return ""
        }
        if (jsonStr2["function_name"]?.asString != "getRecentAwemeList") {
          return ""
        }
        return RecentAwemeProvider.recentList(0, SearchStateHolder.current?.curIndex).toString()
      }
      99 -> {
        val registry = p1 as BridgeRegistry
        registry.factories.put(BridgeKeyOne::class, AFLambdaS146S0000000_13.`get$arr$`(243))
        registry.factories.put(BridgeKeyTwo::class, AFLambdaS139S0000000_8.`get$arr$`(184))
        registry.factories.put(BridgeKeyThree::class, AFLambdaS146S0000000_13.`get$arr$`(250))
        registry.factories.put(BridgeKeyFour::class, AFLambdaS146S0000000_13.`get$arr$`(251))
        registry.factories.put(BridgeKeyFive::class, AFLambdaS136S0000000_6.`get$arr$`(177))
        registry.factories.put(BridgeKeySix::class, AFLambdaS146S0000000_13.`get$arr$`(252))
        registry.factories.put(BridgeKeySeven::class, AFLambdaS146S0000000_13.`get$arr$`(253))
        Unit
      }
      100 -> {
        val it = p1 as TypeParams
        it.aweme.isAwemeFromDongCheDi()
      }
      101 -> {
        val it = p1 as TypeParams
        val service = LongVideoServiceProvider.get()
        it.aweme
        service.checkLongVideo()
        false
      }
      102 -> {
        val it = p1 as TypeParams
        AwemeSourceChecker.check(it.aweme)
      }
      103 -> {
        val it = p1 as TypeParams
        it.aweme.isAwemeFromXiGua()
      }
      104 -> {
        val it = p1 as TypeParams
        AwemeTypeChecker.check(it.aweme)
      }
      105 -> (p1 as AlphaResult?)?.alpha.toString()
      106 -> (p1 as AlphaResult?)?.alphaEnd.toString()
      107 -> (p1 as Number).toLong().let {
        if (it <= 0) {
          ""
        } else {
          val result = CountFormatter.format(it)
          if (!LargeFontModeService.get().isLargeFont() || !result.contains("w")) {
            result
          } else {
            result.replace("w", "万")
          }
        }
      }
      108 -> {
        val it = p1 as ScanLogger
        it.log("scan_capture")
      }
      109 -> {
        val it = p1 as ScanLogger
        it.log("scan_preprocess")
      }
      110 -> {
        val it = p1 as ScanLogger
        it.log("scan_preprocess")
      }
      111 -> {
        val it = p1 as ScanLogger
        it.log("scan_capture")
      }
      112 -> {
        val logParam = p1 as JSONObject? ?: return null
        val imageInfo = ImageInfoParser.parse(
            logParam.optJSONObject("goods_image_info"),
        )
        val goodsTitle = logParam.optString("goods_title")
        val openUrl = logParam.optString("open_url")
        val mpUrl = logParam.optString("mp_url")
        val webUrl = logParam.optString("web_url")
        val webTitle = logParam.optString("web_title")
        val wechatMpInfo = logParam.optString("wechat_mp_info")
        GoodsInfo(
            imageInfo,
            goodsTitle,
            openUrl,
            mpUrl,
            webUrl,
            webTitle,
            wechatMpInfo,
        )
      }
      113 -> {
        val it = p1 as Aweme
        AwemeWrapper(it)
      }
      114 -> {
        val it = p1 as ScanLogger
        it.enabled = false
        Unit
      }
      115 -> {
        val it = p1 as TypeParams
        val room: Room? = AwemeRoomResolver.resolve(it.aweme)
        room != null && (room.liveTypeVsLive == true || room.liveTypeVsPremiere == true)
      }
      116 -> {
        val list = p1 as List<*>
        list.isEmpty()
      }
      117 -> {
        val list = p1 as List<*>
        list.isEmpty()
      }
      118 -> {
        val list = p1 as List<*>
        list.isEmpty()
      }
      119 -> {
        val logger = p1 as ScanLogger
        logger.log("scan_capture")
      }
      120 -> {
        val logger = p1 as ScanLogger
        logger.log("scan_capture")
      }
      121 -> {
        val reason = p1 as String?
        val msg = StringBuilderCache.release(
            StringBuilderCache.get()
                .append("相机服务加载失败: ")
                .append(reason)
        )
        CameraErrorLogger.create(msg, `get$arr$`(120)).report()
        Unit
      }
      122 -> {
        val id = p1 as String
        Video().apply {
          _setPlayAddr(
              VideoUrlModel()
                  .apply {
                    prepare()
                    urlList = mutableListOf(id)
                    uri = id
                    urlKey = id
                    setSourceId2(id)
                  },
          )
          setSourceId(id)
        }
      }
      123 -> {
        val data = p1 as JSONObject? ?: return null
        data.optLong("cid").toString().let { PlainDataWrapper(it) }
      }
      124 -> {
        val aweme = p1 as AwemeHolder2
        return if (AdUtils.isSlideAd(aweme.aweme)) {
          AdSlidesSubController(aweme)
        } else {
          null
        }
      }
      125 -> {
        ProviderPair(
            LazyFeatureHolderA.lazyInstance.value,
            FeatureKeyB,
        )
      }
      126 -> {
        ProviderPair(
            AwemeFeatureHolder(p1 as Aweme),
            FeatureKeyC,
        )
      }
      127 -> {
        ProviderPair(
            FeatureHolderA.get(),
            FeatureKeyA,
        )
      }
      128 -> {
        ProviderPair(
            LazyFeatureHolderC.lazyInstance.value,
            FeatureKeyD,
        )
      }
      129 -> {
        ProviderPair(
            LazyFeatureHolderD.lazyInstance.value,
            FeatureKeyE,
        )
      }
      130 -> {
        ProviderPair(
            LazyFeatureHolderB.lazyInstance.value,
            FeatureKeyF,
        )
      }
      131 -> {
        val it = p1 as ScanLogger
        it.log("scan_capture")
      }
      132 -> {
        val reason = p1 as String?
        val msg = StringBuilderCache.release(
            StringBuilderCache.get()
                .append("相机服务加载失败，")
                .append(reason)
        )
        CameraErrorLogger.create(msg, `get$arr$`(131)).report()
        Unit
      }
      133 -> Unit
      134 -> {
        (p1 as SplashAdParams).apply {
          SplashAdCachePickServiceImpl.getInstance().updatePhase(
              SplashPhase.PICK_END,
          )
          ColdBootLogger.getInstance()
              .end("method_splash_try_show_ad_duration", false)
          SplashTimerHolderA.report(flagA || flagB)
          if (!flagA && !flagB) {
            Lego.transaction().run {
              add(SplashAdBootMonitorTask())
              commit()
            }
          }
          if (flagA || flagB) {
            SplashAdTracker.trackA()
          }
          SplashTimerHolderB.report(flagB)
          if (!flagB) {
            SplashAdTracker.trackB()
          }
          val tyPos = tyPos?.toInt()
          val madeType = madeType?.toInt()
          val ttSplashType = ttSplashType?.toInt()
          SplashAdRequest.submit(
              SplashAdData(
                  maxDis = maxDis,
                  isSlide = isSlide,
                  adId = adId,
                  orderId = orderId ?: "",
                  ttTimeFromResponse = ttTimeFromResponse ?: -1,
                  tyPos = tyPos,
                  madeType = madeType ?: -1,
                  ttSplashType = ttSplashType ?: -2,
                  srBtnTemplateId = srBtnTemplateId,
              ),
          )
        }
        Unit
      }
      135 -> {
        val logger = p1 as ScanLogger
        logger.log("scan_dispatch")
      }
      136 -> (p1 as ContextProviderFactory).let {
        AlertMethod(it)
      }
      137 -> (p1 as ContextProviderFactory).let {
        GetPersonAiModelMethod(it)
      }
      138 -> (p1 as ContextProviderFactory).let {
        OpenPopupMethod(it)
      }
      139 -> (p1 as ContextProviderFactory).let {
        UpdateLynxViewWithHeightMethod(it)
      }
      else -> null
    }
  }

  companion object {
    @JvmField
    val `arr$`: AtomicReferenceArray<AFLambdaS175S0000000_13> = AtomicReferenceArray<AFLambdaS175S0000000_13>(140)

    // Lazily creates one shared instance per lambda index.
    @JvmStatic
    fun `get$arr$`(i: Int): AFLambdaS175S0000000_13 {
      var obj = `arr$`.get(i)
      if (obj == null) {
        `arr$`.compareAndSet(i, null, AFLambdaS175S0000000_13(i))
        obj = `arr$`.get(i)
      }
      return obj
    }
  }
}
