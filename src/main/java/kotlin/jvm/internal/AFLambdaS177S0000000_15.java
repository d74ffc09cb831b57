/*
 * Packs 84 unrelated single-argument callbacks into one Function1 class: the variant fixed at
 * construction decides which static body invoke runs, and each body receives this instance along
 * with the argument. Callers share instances through get, which fills one slot of a static array
 * per variant the first time that variant is asked for. The bodies fall into a few groups:
 * feed-item predicates paired with card view holder factories, instanceof filters, setters for
 * Cube and Lynx init or load configs, lifecycle forwarders for live-tab channel components, bubble
 * display callbacks, and smart-preload handlers for the two anchor generations. Apart from the
 * built objects and Boolean results, most bodies return Unit.INSTANCE, and the state they touch
 * lives in static fields and singletons of other classes.
 */
package kotlin.jvm.internal;

import shared.BubbleFlags;
import shared.BubblePresenter;
import shared.ContentListener;
import shared.ErrorReporter4;
import shared.FeedCardMarker;
import shared.InsertPosChecker;
import shared.LynxGroupSwitch;
import shared.NearbyDetailPageModel;
import shared.NearbyFeedPageModel;
import shared.NearbyLifePageModel;
import shared.NearbyMapPageModel;
import shared.PoiDataWrapper;
import shared.PreloadTracker;
import shared.RenderThreadProvider;
import shared.ShopCardTypeResolver;
import shared.SmartLogger;
import shared.TabStayTimeStore;
import shared.ViewUtils2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.fastgjson.FastJSONObject;
import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.locallife.host.poi.plugin.poi.preload.PoiPreloadManager;
import com.bytedance.locallife.poi.experiment.PoiJsbWarmupConfig;
import com.bytedance.locallife.poi.experiment.PoiJsbWarmupConfigExperiment;
import com.bytedance.locallife.poi.newdetail.widget.contentplayer.TagItem;
import com.google.gson.internal.LinkedTreeMap;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.vh.FeedShopCardViewHolder;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.vh.NearbyLifeServiceCommonCardViewHolder;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.vh.PoiMallCardViewHolder;
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.generalbubble.NearbyGeneralBubbleShortChainManager$tryShowInitBubble$1$1;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.draft.model.DataTransferHelperKt;
import com.ss.android.ugc.aweme.feed.adapter.TypeParams;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct;
import com.ss.android.ugc.aweme.feed.vm.NearbyBubbleComponentViewModel;
import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct;
import com.ss.android.ugc.aweme.poi.PoiServiceImpl;
import com.ss.android.ugc.aweme.poi.anchor.PoiBaseAnchor;
import com.ss.android.ugc.aweme.poi.anchor.common.AnchorViewModel;
import com.ss.android.ugc.aweme.poi.anchor.poi.PoiAnchor;
import com.ss.android.ugc.aweme.poi.anchor.poi.PoiViewModel;
import com.ss.android.ugc.aweme.poi.anchor.v2.AnchorViewModelV2;
import com.ss.android.ugc.aweme.poi.anchor.v2.BaseAnchorV2;
import com.ss.android.ugc.aweme.poi.anchor.v2.poi.PoiAnchorV2;
import com.ss.android.ugc.aweme.poi.anchor.v2.poi.PoiViewModelV2;
import com.ss.android.ugc.aweme.poi.bean.PoiListItem;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.model.PoiItemAnchorInfo;
import com.ss.android.ugc.aweme.poi.service.IPoiService;
import com.ss.android.ugc.aweme.shortvideo.ui.anchor.AnchorPanelItem;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.aweme.xtab.newtab.component.AbsLiveTabFeedChannelComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Shared single-argument lambda; {@link #variant} selects which body {@link #invoke(Object)} runs.
 */
public class AFLambdaS177S0000000_15 extends Lambda implements Function1 {

  /**
   * Picks the body that invoke runs and is set once in the constructor. Valid values are 0 to 83,
   * which matches the length of the cache array; any other value makes invoke return null instead
   * of throwing.
   */
  public final int variant;

  // one lazily created instance per variant
  public static final AtomicReferenceArray cache = new AtomicReferenceArray<>(84);

  /**
   * Passes arity 1 to the Lambda base, matching the single argument of Function1.invoke. The
   * constructor does no range check, so an out-of-range variant only shows up later as a null
   * result from invoke.
   */
  public AFLambdaS177S0000000_15(int i) {
    super(1);
    this.variant = i;
  }

  /**
   * Returns the shared instance for variant i and creates it on first use. An index outside 0 to
   * 83 throws IndexOutOfBoundsException from the array, so get is stricter than the constructor.
   */
  public static AFLambdaS177S0000000_15 get(int i) {
    AFLambdaS177S0000000_15 dispatcher = (AFLambdaS177S0000000_15) cache.get(i);
    if (dispatcher == null) {
      // Two threads can both see an empty slot and both build an instance. compareAndSet only
      // stores the first one, and the losing thread's instance is dropped.
      cache.compareAndSet(i, null, new AFLambdaS177S0000000_15(i));
      // The slot is read again instead of returning the freshly built object, so every caller,
      // including one that lost the race, gets the same stored instance.
      return (AFLambdaS177S0000000_15) cache.get(i);
    }
    return dispatcher;
  }

  @Override
  public final Object invoke(Object self) {
    // Each case hands both this and the argument to a static helper. The helpers can also be
    // called directly with any instance, because none of them reads the variant.
    switch(this.variant) {
      case 0: return invoke0((AFLambdaS177S0000000_15) this, self);
      case 1: return invoke1((AFLambdaS177S0000000_15) this, self);
      case 2: return invoke2((AFLambdaS177S0000000_15) this, self);
      case 3: return invoke3((AFLambdaS177S0000000_15) this, self);
      case 4: return invoke4((AFLambdaS177S0000000_15) this, self);
      case 5: return invoke5((AFLambdaS177S0000000_15) this, self);
      case 6: return invoke6((AFLambdaS177S0000000_15) this, self);
      case 7: return invoke7((AFLambdaS177S0000000_15) this, self);
      case 8: return invoke8((AFLambdaS177S0000000_15) this, self);
      case 9: return invoke9((AFLambdaS177S0000000_15) this, self);
      case 10: return invoke10((AFLambdaS177S0000000_15) this, self);
      case 11: return invoke11((AFLambdaS177S0000000_15) this, self);
      case 12: return invoke12((AFLambdaS177S0000000_15) this, self);
      case 13: return invoke13((AFLambdaS177S0000000_15) this, self);
      case 14: return invoke14((AFLambdaS177S0000000_15) this, self);
      case 15: return invoke15((AFLambdaS177S0000000_15) this, self);
      case 16: return invoke16((AFLambdaS177S0000000_15) this, self);
      case 17: return invoke17((AFLambdaS177S0000000_15) this, self);
      case 18: return invoke18((AFLambdaS177S0000000_15) this, self);
      case 19: return invoke19((AFLambdaS177S0000000_15) this, self);
      case 20: return invoke20((AFLambdaS177S0000000_15) this, self);
      case 21: return invoke21((AFLambdaS177S0000000_15) this, self);
      case 22: return invoke22((AFLambdaS177S0000000_15) this, self);
      case 23: return invoke23((AFLambdaS177S0000000_15) this, self);
      case 24: return invoke24((AFLambdaS177S0000000_15) this, self);
      case 25: return invoke25((AFLambdaS177S0000000_15) this, self);
      case 26: return invoke26((AFLambdaS177S0000000_15) this, self);
      case 27: return invoke27((AFLambdaS177S0000000_15) this, self);
      case 28: return invoke28((AFLambdaS177S0000000_15) this, self);
      case 29: return invoke29((AFLambdaS177S0000000_15) this, self);
      case 30: return invoke30((AFLambdaS177S0000000_15) this, self);
      case 31: return invoke31((AFLambdaS177S0000000_15) this, self);
      case 32: return invoke32((AFLambdaS177S0000000_15) this, self);
      case 33: return invoke33((AFLambdaS177S0000000_15) this, self);
      case 34: return invoke34((AFLambdaS177S0000000_15) this, self);
      case 35: return invoke35((AFLambdaS177S0000000_15) this, self);
      case 36: return invoke36((AFLambdaS177S0000000_15) this, self);
      case 37: return invoke37((AFLambdaS177S0000000_15) this, self);
      case 38: return invoke38((AFLambdaS177S0000000_15) this, self);
      case 39: return invoke39((AFLambdaS177S0000000_15) this, self);
      case 40: return invoke40((AFLambdaS177S0000000_15) this, self);
      case 41: return invoke41((AFLambdaS177S0000000_15) this, self);
      case 42: return invoke42((AFLambdaS177S0000000_15) this, self);
      case 43: return invoke43((AFLambdaS177S0000000_15) this, self);
      case 44: return invoke44((AFLambdaS177S0000000_15) this, self);
      case 45: return invoke45((AFLambdaS177S0000000_15) this, self);
      case 46: return invoke46((AFLambdaS177S0000000_15) this, self);
      case 47: return invoke47((AFLambdaS177S0000000_15) this, self);
      case 48: return invoke48((AFLambdaS177S0000000_15) this, self);
      case 49: return invoke49((AFLambdaS177S0000000_15) this, self);
      case 50: return invoke50((AFLambdaS177S0000000_15) this, self);
      case 51: return invoke51((AFLambdaS177S0000000_15) this, self);
      case 52: return invoke52((AFLambdaS177S0000000_15) this, self);
      case 53: return invoke53((AFLambdaS177S0000000_15) this, self);
      case 54: return invoke54((AFLambdaS177S0000000_15) this, self);
      case 55: return invoke55((AFLambdaS177S0000000_15) this, self);
      case 56: return invoke56((AFLambdaS177S0000000_15) this, self);
      case 57: return invoke57((AFLambdaS177S0000000_15) this, self);
      case 58: return invoke58((AFLambdaS177S0000000_15) this, self);
      case 59: return invoke59((AFLambdaS177S0000000_15) this, self);
      case 60: return invoke60((AFLambdaS177S0000000_15) this, self);
      case 61: return invoke61((AFLambdaS177S0000000_15) this, self);
      case 62: return invoke62((AFLambdaS177S0000000_15) this, self);
      case 63: return invoke63((AFLambdaS177S0000000_15) this, self);
      case 64: return invoke64((AFLambdaS177S0000000_15) this, self);
      case 65: return invoke65((AFLambdaS177S0000000_15) this, self);
      case 66: return invoke66((AFLambdaS177S0000000_15) this, self);
      case 67: return invoke67((AFLambdaS177S0000000_15) this, self);
      case 68: return invoke68((AFLambdaS177S0000000_15) this, self);
      case 69: return invoke69((AFLambdaS177S0000000_15) this, self);
      case 70: return invoke70((AFLambdaS177S0000000_15) this, self);
      case 71: return invoke71((AFLambdaS177S0000000_15) this, self);
      case 72: return invoke72((AFLambdaS177S0000000_15) this, self);
      case 73: return invoke73((AFLambdaS177S0000000_15) this, self);
      case 74: return invoke74((AFLambdaS177S0000000_15) this, self);
      case 75: return invoke75((AFLambdaS177S0000000_15) this, self);
      case 76: return invoke76((AFLambdaS177S0000000_15) this, self);
      case 77: return invoke77((AFLambdaS177S0000000_15) this, self);
      case 78: return invoke78((AFLambdaS177S0000000_15) this, self);
      case 79: return invoke79((AFLambdaS177S0000000_15) this, self);
      case 80: return invoke80((AFLambdaS177S0000000_15) this, self);
      case 81: return invoke81((AFLambdaS177S0000000_15) this, self);
      case 82: return invoke82((AFLambdaS177S0000000_15) this, self);
      case 83: return invoke83((AFLambdaS177S0000000_15) this, self);
      // Unknown variants fall through to null. A caller that expects Unit or Boolean from a
      // Function1 would get null here rather than an exception.
      default: return null;
    }
  }

  /**
   * Maps a tag to a String key. String.valueOf produces the text form of whatever getId returns,
   * so the result is always a String even for a numeric id.
   */
  public static final Object invoke0(AFLambdaS177S0000000_15 self, Object o) {
    TagItem it = (TagItem) o;
    CheckNpeV2.throwNpe1(it, 0);
    return String.valueOf(it.getId());
  }

  /**
   * Matching predicate for the plain shop card, paired with the factory in invoke2. For example,
   * an aweme of type 130 whose shop card resolves to 0 gives true, while the same type resolving
   * to 2 gives false here and true in invoke3.
   */
  public static final Object invoke1(AFLambdaS177S0000000_15 self, Object o) {
    TypeParams it = (TypeParams) o;
    CheckNpeV2.throwNpe1(it, 0);
    // The && short-circuits, so ShopCardTypeResolver.resolve runs only for awemes of type 130.
    return Boolean.valueOf((it.getAweme().getAwemeType() == 130) && (ShopCardTypeResolver.resolve(it.getAweme().feedShopCardStruct) == 0));
  }

  public static final Object invoke2(AFLambdaS177S0000000_15 self, Object o) {
    VideoViewHolderProducerParams it = (VideoViewHolderProducerParams) o;
    CheckNpeV2.throwNpe1(it, 0);
    // Built for items accepted by the invoke1 predicate.
    return new FeedShopCardViewHolder(it);
  }

  /**
   * Companion predicate to invoke1 for shop-card variants 1 and 2. The resolver may run twice for
   * one item: once for the comparison with 1 and, if that fails, again for 2.
   */
  public static final Object invoke3(AFLambdaS177S0000000_15 self, Object o) {
    TypeParams it = (TypeParams) o;
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.valueOf((it.getAweme().getAwemeType() == 130) && (ShopCardTypeResolver.resolve(it.getAweme().feedShopCardStruct) == 1 || ShopCardTypeResolver.resolve(it.getAweme().feedShopCardStruct) == 2));
  }

  public static final Object invoke4(AFLambdaS177S0000000_15 self, Object o) {
    VideoViewHolderProducerParams it = (VideoViewHolderProducerParams) o;
    CheckNpeV2.throwNpe1(it, 0);
    // Same holder type as invoke2. Shop-card variants 1 and 2 reuse FeedShopCardViewHolder rather
    // than getting their own class.
    return new FeedShopCardViewHolder(it);
  }

  public static final Object invoke5(AFLambdaS177S0000000_15 self, Object o) {
    VideoViewHolderProducerParams it = (VideoViewHolderProducerParams) o;
    CheckNpeV2.throwNpe1(it, 0);
    return new NearbyLifeServiceCommonCardViewHolder(it);
  }

  /**
   * Accepts a mall card only when the aweme type is 123, the card struct is present and its card
   * type is 1. A missing struct yields false rather than an exception.
   */
  public static final Object invoke6(AFLambdaS177S0000000_15 self, Object o) {
    TypeParams it = (TypeParams) o;
    boolean mz;
    CheckNpeV2.throwNpe1(it, 0);
    if (it.getAweme().getAwemeType() == 123) {
      PoiMallCardStruct poiMallCardStruct = it.getAweme().poiMallCardStruct;
      if (poiMallCardStruct != null && poiMallCardStruct.getCardType() == 1) {
        mz = true;
      } else {
        mz = false;
      }
    } else {
      mz = false;
    }
    return Boolean.valueOf(mz);
  }

  public static final Object invoke7(AFLambdaS177S0000000_15 self, Object o) {
    VideoViewHolderProducerParams it = (VideoViewHolderProducerParams) o;
    CheckNpeV2.throwNpe1(it, 0);
    // Factory used for items that pass the invoke6 mall-card predicate.
    return new PoiMallCardViewHolder(it);
  }

  /**
   * Accepts every non-rejected argument, so it works as an always-true filter.
   */
  public static final Object invoke8(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.TRUE;
  }

  /**
   * No-op callback that ignores its argument and performs no check on it.
   */
  public static final Object invoke9(AFLambdaS177S0000000_15 self, Object it) {
    return Unit.INSTANCE;
  }

  /**
   * Mutates the caller's bundle in place instead of building a new one, so the tab name and enter
   * method are visible to whoever opens the bundle next.
   */
  public static final Object invoke10(AFLambdaS177S0000000_15 self, Object o) {
    PoiBundle bundle = (PoiBundle) o;
    CheckNpeV2.throwNpe1(bundle, 0);
    bundle.enterMethod = "click_collection_goods";
    bundle.tabName = "collection_goods";
    return Unit.INSTANCE;
  }

  /**
   * Reports each stored tab-stay entry as a cold-launch event and then clears the store. The list
   * must hold Maps whose values are Strings, or the casts below throw ClassCastException.
   */
  public static final Object invoke11(AFLambdaS177S0000000_15 self, Object o) {
    List viewTimeList = (List) o;
    CheckNpeV2.throwNpe1(viewTimeList, 0);
    for (Map extraMap : (List<Map>) viewTimeList) {
      // The reason and a zero duration are written before the event is sent, so every reported map
      // carries them, whatever the timestamps say.
      extraMap.put("report_reason", "cold_launch");
      extraMap.put("duration", "0");
      // Worked example: with hp_enter_timestamp "1000", hp_absolute_duration "200" and a current
      // time of 5000, the stored delay is 5000 - 1000 - 200 = 3800.
      long duration = DataTransferHelperKt.toLongSafely((String) extraMap.get("hp_enter_timestamp"));
      long absoluteDuration = DataTransferHelperKt.toLongSafely((String) extraMap.get("hp_absolute_duration"));
      // When the parsed enter timestamp is not positive, the delay key is left out and the event
      // is still sent.
      if (duration > 0) {
        extraMap.put("hp_cold_launch_delay_duration", String.valueOf((System.currentTimeMillis() - duration) - absoluteDuration));
      }
      MobClickHelper.onEventV3("homepage_tab_stay_time", extraMap);
    }
    // The erase runs only after the loop finishes, so an exception while reporting leaves the
    // stored list in place.
    TabStayTimeStore.INSTANCE.erase("tab_stay_time_list");
    return Unit.INSTANCE;
  }

  /**
   * No-op that still passes its argument to the CheckNpeV2 call before returning Unit.
   */
  public static final Object invoke12(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Unit.INSTANCE;
  }

  /**
   * instanceof filter. A null argument gives false, because instanceof is false for null.
   */
  public static final Object invoke13(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof PoiDataWrapper));
  }

  public static final Object invoke14(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Unit.INSTANCE;
  }

  public static final Object invoke15(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof PoiDataWrapper));
  }

  /**
   * Like invoke13 but also accepts FeedCardMarker instances.
   */
  public static final Object invoke16(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof PoiDataWrapper) || (it instanceof FeedCardMarker));
  }

  /**
   * Accepts listeners or raw Gson LinkedTreeMap objects. Typed wrappers such as PoiDataWrapper are
   * rejected here.
   */
  public static final Object invoke17(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof LinkedTreeMap));
  }

  /**
   * Smart-trigger handler for the first-generation POI anchor. It starts a detail preload only if
   * a current anchor still exists, is visible and passes PreloadTracker.canPreload. Otherwise it
   * only logs or does nothing, and it always returns Unit.
   */
  public static final Object invoke18(AFLambdaS177S0000000_15 self, Object o) {
    Map event = (Map) o;
    PoiBundle poiBundle;
    // The anchor is reached through a static reference, so it may be unset or already cleared.
    // Both cases end the handler silently.
    Reference anchorRef = PoiBaseAnchor.currentAnchorRef;
    if (anchorRef != null) {
      PoiAnchor poiAnchor = (PoiAnchor) anchorRef.get();
      if (poiAnchor != null) {
        // An anchor that is no longer visible is logged and skipped, so no preload starts for
        // content the user has already scrolled away from.
        if (!poiAnchor.visible) {
          ALog.d("PoiPreloadManager", "页面被滑走，不执行原子能力");
        } else {
          ALog.d("PoiPreloadManager", "收到smart回调，开始执行原子能力111");
          PreloadTracker preloadTracker = PreloadTracker.INSTANCE;
          // canPreload reads the aweme and anchor struct from the anchor's view model, which must
          // be an AnchorViewModel for these casts to succeed.
          if (PreloadTracker.canPreload(((AnchorViewModel) poiAnchor.getViewModel()).aweme, ((AnchorViewModel) poiAnchor.getViewModel()).anchorStruct)) {
            Object delayTime = null;
            // A null event is allowed: the delay then stays null and counts as 0, and a null map
            // is passed on to serialization and logging.
            if (event != null) {
              delayTime = event.get("delay_time");
            }
            // only a Double delay is honoured, anything else counts as 0
            double doubleValue = ((Number) (!(delayTime instanceof Double) ? 0 : delayTime)).doubleValue();
            // Logs the delay in seconds. For example, a Double of 1500.0 prints 1.5 followed by s,
            // while an Integer 1500 counts as 0 and prints 0.0.
            SmartLogger.log("smart触发 延迟时间 " + (doubleValue / ((double) 1000)) + 's');
            // Reuses the bundle the anchor already holds and only builds a new one when it has
            // none.
            if (poiAnchor.poiBundle != null) {
              poiBundle = poiAnchor.poiBundle;
            } else {
              poiBundle = poiAnchor.buildPoiBundle();
            }
            ViewGroup container = poiAnchor.getContainer();
            PoiItemAnchorInfo anchorInfo = ((PoiViewModel) poiAnchor.getViewModel()).getAnchorInfo();
            // A missing anchor info passes null as the extra, so reportPreload gets null rather
            // than an exception being thrown.
            PreloadTracker.reportPreload(preloadTracker, poiBundle, container, anchorInfo == null ? null : anchorInfo.getAnchorExtra());
            // Starts empty so the preload call below still receives a String when serialization
            // throws.
            String str = "";
            try {
              JSONObject anyToJSONObject = FastJSONObject.anyToJSONObject(PreloadTracker.serializer, (Object) event);
              if (anyToJSONObject != null) {
                // The source marker is added only when serialization produced an object.
                anyToJSONObject.put("source", "smart");
              }
              str = String.valueOf(anyToJSONObject);
            } catch (Exception e) {
              // params stay empty when the event can't be serialized
            }
            // The anchor's context is cast to Activity, so an anchor hosted in a non-Activity
            // context fails here with ClassCastException.
            Activity context = (Activity) poiAnchor.getContext();
            CheckNpeV2.throwNpe1(str, 0);
            // Stores the returned task in a static slot on PoiBaseAnchor, replacing any task
            // stored by an earlier trigger.
            PoiBaseAnchor.smartPreloadTask = PoiPreloadManager.getInstance().doPoiAnchorSmartPreload(context, poiBundle, str);
            // Logs the original event map, not the serialized string with the added source key.
            PreloadTracker.logEvent(((AnchorViewModel) poiAnchor.getViewModel()).aweme, "life_anchor_detail_preload_smart", event);
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Converts a list item to its id and maps a null id to the empty string, so the result is never
   * null.
   */
  public static final Object invoke19(AFLambdaS177S0000000_15 self, Object o) {
    PoiListItem it = (PoiListItem) o;
    CheckNpeV2.throwNpe1(it, 0);
    String id = it.getId();
    if (id == null) {
      id = "";
    }
    return id;
  }

  /**
   * Smart-trigger handler for the V2 anchor, following the same path as invoke18. The differences
   * are that the bundle always comes from getPoiBundle and the serialized text comes from
   * ViewUtils2.jsonToString.
   */
  public static final Object invoke20(AFLambdaS177S0000000_15 self, Object o) {
    Map event = (Map) o;
    // Reads the V2 anchor's own static reference, which is separate from the one that invoke18
    // reads.
    Reference anchorRef = BaseAnchorV2.currentAnchorRef;
    if (anchorRef != null) {
      PoiAnchorV2 poiAnchorV2 = (PoiAnchorV2) anchorRef.get();
      if (poiAnchorV2 != null) {
        if (!poiAnchorV2.visible) {
          ALog.d("PoiPreloadManagerV2", "页面被滑走，不执行原子能力");
        } else {
          ALog.d("PoiPreloadManagerV2", "收到smart回调，开始执行原子能力22");
          PreloadTracker preloadTracker = PreloadTracker.INSTANCE;
          if (PreloadTracker.canPreload(((AnchorViewModelV2) poiAnchorV2.getViewModel()).aweme, ((AnchorViewModelV2) poiAnchorV2.getViewModel()).anchorStruct)) {
            Object delayTime = null;
            if (event != null) {
              delayTime = event.get("delay_time");
            }
            // only a Double delay is honoured, anything else counts as 0
            double doubleValue = ((Number) (!(delayTime instanceof Double) ? 0 : delayTime)).doubleValue();
            SmartLogger.log("smart触发 延迟时间 " + (doubleValue / ((double) 1000)) + 's');
            // Unlike invoke18, there is no fallback build here: whatever getPoiBundle returns is
            // used as is.
            PoiBundle poiBundle = poiAnchorV2.getPoiBundle();
            ViewGroup container = poiAnchorV2.getContainer();
            PoiItemAnchorInfo anchorInfo = ((PoiViewModelV2) poiAnchorV2.getViewModel()).getAnchorInfo();
            PreloadTracker.reportPreload(preloadTracker, poiBundle, container, anchorInfo == null ? null : anchorInfo.getAnchorExtra());
            String str = "";
            // Serialization, the source put and jsonToString all share one try, so an exception in
            // any of them leaves the parameters as the empty string.
            try {
              JSONObject anyToJSONObject = FastJSONObject.anyToJSONObject(PreloadTracker.serializer, (Object) event);
              anyToJSONObject.put("source", "smart");
              str = ViewUtils2.jsonToString(anyToJSONObject);
            } catch (Exception e) {
              // params stay empty when the event can't be serialized
            }
            String str2 = str;
            // Intrinsics.checkNotNull throws NullPointerException if jsonToString returned null.
            // The empty default always passes.
            Intrinsics.checkNotNull(str2);
            Activity context = (Activity) poiAnchorV2.getContext();
            CheckNpeV2.throwNpe1(str2, 0);
            // Keeps the task in BaseAnchorV2's static slot, which is separate from the
            // first-generation slot set by invoke18.
            BaseAnchorV2.smartPreloadTask = PoiPreloadManager.getInstance().doPoiAnchorSmartPreload(context, poiBundle, str2);
            PreloadTracker.logEvent(((AnchorViewModelV2) poiAnchorV2.getViewModel()).aweme, "life_anchor_detail_preload_smart", event);
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Fires the service's trace hook and discards its result. invoke22 is identical.
   */
  public static final Object invoke21(AFLambdaS177S0000000_15 self, Object o) {
    IPoiService gradService = (IPoiService) o;
    CheckNpeV2.throwNpe1(gradService, 0);
    gradService.getTraceService().trace();
    return Unit.INSTANCE;
  }

  public static final Object invoke22(AFLambdaS177S0000000_15 self, Object o) {
    IPoiService gradService = (IPoiService) o;
    CheckNpeV2.throwNpe1(gradService, 0);
    gradService.getTraceService().trace();
    return Unit.INSTANCE;
  }

  /**
   * Always-true predicate, like invoke8.
   */
  public static final Object invoke23(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.TRUE;
  }

  /**
   * Hands the throwable to ErrorReporter4 and returns Unit instead of rethrowing, so the error
   * stops here.
   */
  public static final Object invoke24(AFLambdaS177S0000000_15 self, Object o) {
    Throwable it = (Throwable) o;
    CheckNpeV2.throwNpe1(it, 0);
    ErrorReporter4.report(it);
    return Unit.INSTANCE;
  }

  /**
   * Tags the Cube config with the inner-detail-body scene. The config is mutated in place.
   */
  public static final Object invoke25(AFLambdaS177S0000000_15 self, Object o) {
    CubeInitConfig config = (CubeInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setScene("poi_inner_detail_body");
    return Unit.INSTANCE;
  }

  /**
   * Same listener-or-wrapper filter as invoke13.
   */
  public static final Object invoke26(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof PoiDataWrapper));
  }

  /**
   * Filter step of a filter-then-map pair. The item itself is returned unchanged by invoke28.
   */
  public static final Object invoke27(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.valueOf(it instanceof AnchorPanelItem.NormalAnchor);
  }

  /**
   * Identity mapping that is used after an instanceof filter.
   */
  public static final Object invoke28(AFLambdaS177S0000000_15 self, Object o) {
    AnchorPanelItem it = (AnchorPanelItem) o;
    CheckNpeV2.throwNpe1(it, 0);
    return it;
  }

  public static final Object invoke29(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.valueOf(it instanceof AnchorPanelItem.NormalAnchor);
  }

  public static final Object invoke30(AFLambdaS177S0000000_15 self, Object o) {
    AnchorPanelItem it = (AnchorPanelItem) o;
    CheckNpeV2.throwNpe1(it, 0);
    return it;
  }

  public static final Object invoke31(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.valueOf(it instanceof AnchorPanelItem.NormalAnchor);
  }

  /**
   * Unwraps the anchor field. The cast requires a NormalAnchor, so this body must run only on
   * items that passed a filter such as invoke31, or it throws ClassCastException.
   */
  public static final Object invoke32(AFLambdaS177S0000000_15 self, Object o) {
    AnchorPanelItem it = (AnchorPanelItem) o;
    CheckNpeV2.throwNpe1(it, 0);
    return ((AnchorPanelItem.NormalAnchor) it).anchor;
  }

  /**
   * Selects ExtraAnchor items, and invoke34 returns them unchanged.
   */
  public static final Object invoke33(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.valueOf(it instanceof AnchorPanelItem.ExtraAnchor);
  }

  public static final Object invoke34(AFLambdaS177S0000000_15 self, Object o) {
    AnchorPanelItem it = (AnchorPanelItem) o;
    CheckNpeV2.throwNpe1(it, 0);
    return it;
  }

  /**
   * Forwards selection to the channel component. invoke36 through invoke42 forward the matching
   * lifecycle calls the same way, each returning Unit.
   */
  public static final Object invoke35(AFLambdaS177S0000000_15 self, Object o) {
    AbsLiveTabFeedChannelComponent it = (AbsLiveTabFeedChannelComponent) o;
    CheckNpeV2.throwNpe1(it, 0);
    it.onSelected();
    return Unit.INSTANCE;
  }

  public static final Object invoke36(AFLambdaS177S0000000_15 self, Object o) {
    AbsLiveTabFeedChannelComponent it = (AbsLiveTabFeedChannelComponent) o;
    CheckNpeV2.throwNpe1(it, 0);
    it.onUnselected();
    return Unit.INSTANCE;
  }

  public static final Object invoke37(AFLambdaS177S0000000_15 self, Object o) {
    AbsLiveTabFeedChannelComponent it = (AbsLiveTabFeedChannelComponent) o;
    CheckNpeV2.throwNpe1(it, 0);
    it.onCreate();
    return Unit.INSTANCE;
  }

  public static final Object invoke38(AFLambdaS177S0000000_15 self, Object o) {
    AbsLiveTabFeedChannelComponent it = (AbsLiveTabFeedChannelComponent) o;
    CheckNpeV2.throwNpe1(it, 0);
    it.onStart();
    return Unit.INSTANCE;
  }

  public static final Object invoke39(AFLambdaS177S0000000_15 self, Object o) {
    AbsLiveTabFeedChannelComponent it = (AbsLiveTabFeedChannelComponent) o;
    CheckNpeV2.throwNpe1(it, 0);
    it.onResume();
    return Unit.INSTANCE;
  }

  /**
   * Placeholder in the lifecycle group that calls nothing on the component.
   */
  public static final Object invoke40(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Unit.INSTANCE;
  }

  public static final Object invoke41(AFLambdaS177S0000000_15 self, Object o) {
    AbsLiveTabFeedChannelComponent it = (AbsLiveTabFeedChannelComponent) o;
    CheckNpeV2.throwNpe1(it, 0);
    it.onStop();
    return Unit.INSTANCE;
  }

  public static final Object invoke42(AFLambdaS177S0000000_15 self, Object o) {
    AbsLiveTabFeedChannelComponent it = (AbsLiveTabFeedChannelComponent) o;
    CheckNpeV2.throwNpe1(it, 0);
    it.onDestroy();
    return Unit.INSTANCE;
  }

  /**
   * Shows the bubble at once without checking whether the bubble component is ready; invoke44
   * performs that readiness check.
   */
  public static final Object invoke43(AFLambdaS177S0000000_15 self, Object o) {
    NearbyGeneralBubbleStruct it = (NearbyGeneralBubbleStruct) o;
    CheckNpeV2.throwNpe1(it, 0);
    BubblePresenter.show(it);
    return Unit.INSTANCE;
  }

  /**
   * Shows the bubble only from a main activity that is a FragmentActivity; with any other
   * activity, or none, nothing happens. ViewModelProviders returns the activity-scoped model, so
   * every call for that activity reads the same ready flag.
   */
  public static final Object invoke44(AFLambdaS177S0000000_15 self, Object o) {
    NearbyGeneralBubbleStruct it = (NearbyGeneralBubbleStruct) o;
    boolean bubbleEnabled;
    CheckNpeV2.throwNpe1(it, 0);
    Activity mainActivity = ActivityStack.getMainActivity();
    if (mainActivity instanceof FragmentActivity) {
      FragmentActivity fragmentActivity = (FragmentActivity) mainActivity;
      if (fragmentActivity != null) {
        NearbyBubbleComponentViewModel model = ViewModelProviders.of(fragmentActivity).get(NearbyBubbleComponentViewModel.class);
        // Only an explicit TRUE counts as ready. A false or unset value defers the bubble to the
        // main-thread task below.
        if (Intrinsics.areEqual(model.ready.getValue(), Boolean.TRUE)) {
          bubbleEnabled = BubbleFlags.enabled;
          CheckNpeV2.throwNpe1(it, 0);
          BubblePresenter.show(it);
        } else {
          // The scheduled task receives the model, the activity and the bubble so that it can show
          // the bubble later.
          AndroidSchedulers.mainThread().scheduleDirect(new NearbyGeneralBubbleShortChainManager$tryShowInitBubble$1$1(model, fragmentActivity, it));
        }
      }
    }
    return Unit.INSTANCE;
  }

  public static final Object invoke45(AFLambdaS177S0000000_15 self, Object o) {
    NearbyGeneralBubbleStruct it = (NearbyGeneralBubbleStruct) o;
    CheckNpeV2.throwNpe1(it, 0);
    // Reads BubbleFlags.enabled and then shows the bubble without using the value.
    boolean bubbleEnabled = BubbleFlags.enabled;
    CheckNpeV2.throwNpe1(it, 0);
    BubblePresenter.show(it);
    return Unit.INSTANCE;
  }

  /**
   * One switch drives both settings. When enabled, the config joins the shared all-POI group with
   * sharing on; otherwise it uses the detail group with sharing off.
   */
  public static final Object invoke46(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig lynxInitConfig = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(lynxInitConfig, 0);
    boolean groupEnabled = LynxGroupSwitch.isEnabled();
    lynxInitConfig.setGroupName(groupEnabled ? "poi_all_default_lynx_group" : "poi_detail_lynx_group");
    lynxInitConfig.setShareGroup(groupEnabled);
    return Unit.INSTANCE;
  }

  /**
   * Chooses how the Lynx page loads. With the POI service present and Lynx preload on, loading is
   * synchronous; otherwise, including a null service, it is asynchronous. Caching is on in both
   * branches.
   */
  public static final Object invoke47(AFLambdaS177S0000000_15 self, Object o) {
    LynxLoadConfig lynxLoadConfig = (LynxLoadConfig) o;
    CheckNpeV2.throwNpe1(lynxLoadConfig, 0);
    IPoiService poiService = PoiServiceImpl.getInstance();
    if (poiService != null && poiService.isPoiTurnOnLynxPreload()) {
      lynxLoadConfig.setAsync(false);
      lynxLoadConfig.setCacheEnabled(true);
    } else {
      lynxLoadConfig.setAsync(true);
      lynxLoadConfig.setCacheEnabled(true);
    }
    return Unit.INSTANCE;
  }

  /**
   * Same grouping as invoke46, plus the multi-thread rendering strategy.
   */
  public static final Object invoke48(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig lynxInitConfig = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(lynxInitConfig, 0);
    boolean groupEnabled = LynxGroupSwitch.isEnabled();
    lynxInitConfig.setGroupName(groupEnabled ? "poi_all_default_lynx_group" : "poi_detail_lynx_group");
    lynxInitConfig.setShareGroup(groupEnabled);
    lynxInitConfig.setThreadStrategy(ThreadStrategyForRendering.MULTI_THREADS.id());
    return Unit.INSTANCE;
  }

  /**
   * Unconditional asynchronous load with cache, matching the else branch of invoke47.
   */
  public static final Object invoke49(AFLambdaS177S0000000_15 self, Object o) {
    LynxLoadConfig lynxLoadConfig = (LynxLoadConfig) o;
    CheckNpeV2.throwNpe1(lynxLoadConfig, 0);
    lynxLoadConfig.setAsync(true);
    lynxLoadConfig.setCacheEnabled(true);
    return Unit.INSTANCE;
  }

  /**
   * Accepts listeners or feed card markers and rejects everything else, including null.
   */
  public static final Object invoke50(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof FeedCardMarker));
  }

  public static final Object invoke51(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof LinkedTreeMap) || (it instanceof PoiDataWrapper));
  }

  public static final Object invoke52(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof LinkedTreeMap));
  }

  /**
   * Reads the JSB warm-up switch. A missing config or a null enabled flag gives false, and the
   * argument only passes through the CheckNpeV2 call. invoke54 is identical.
   */
  public static final Object invoke53(AFLambdaS177S0000000_15 self, Object it) {
    Boolean bool;
    CheckNpeV2.throwNpe1(it, 0);
    PoiJsbWarmupConfig config = PoiJsbWarmupConfigExperiment.INSTANCE.getConfig();
    return Boolean.valueOf((config == null || (bool = config.getEnabled()) == null) ? false : bool.booleanValue());
  }

  public static final Object invoke54(AFLambdaS177S0000000_15 self, Object it) {
    Boolean bool;
    CheckNpeV2.throwNpe1(it, 0);
    PoiJsbWarmupConfig config = PoiJsbWarmupConfigExperiment.INSTANCE.getConfig();
    return Boolean.valueOf((config == null || (bool = config.getEnabled()) == null) ? false : bool.booleanValue());
  }

  /**
   * Identity function that returns its argument after the CheckNpeV2 call.
   */
  public static final Object invoke55(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return it;
  }

  /**
   * No-op that performs no check on its argument.
   */
  public static final Object invoke56(AFLambdaS177S0000000_15 self, Object it) {
    return Unit.INSTANCE;
  }

  public static final Object invoke57(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof PoiDataWrapper));
  }

  public static final Object invoke58(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof PoiDataWrapper) || (it instanceof FeedCardMarker));
  }

  /**
   * Installs the render thread provider on the init config. invoke60 does the same.
   */
  public static final Object invoke59(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig config = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setRenderProvider(RenderThreadProvider.provide());
    return Unit.INSTANCE;
  }

  public static final Object invoke60(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig config = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setRenderProvider(RenderThreadProvider.provide());
    return Unit.INSTANCE;
  }

  /**
   * Scene for the POI map. invoke77 sets the same value.
   */
  public static final Object invoke61(AFLambdaS177S0000000_15 self, Object o) {
    CubeInitConfig config = (CubeInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setScene("poi_map");
    return Unit.INSTANCE;
  }

  /**
   * Forces all rendering onto the UI thread and installs the render provider. invoke64 is
   * identical.
   */
  public static final Object invoke62(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig config = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setThreadStrategy(ThreadStrategyForRendering.ALL_ON_UI.id());
    config.setRenderProvider(RenderThreadProvider.provide());
    return Unit.INSTANCE;
  }

  /**
   * applyDefaults runs first and the provider is set after it, so the provider set here is the
   * value left on the config.
   */
  public static final Object invoke63(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig config = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.applyDefaults();
    config.setRenderProvider(RenderThreadProvider.provide());
    return Unit.INSTANCE;
  }

  public static final Object invoke64(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig config = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setThreadStrategy(ThreadStrategyForRendering.ALL_ON_UI.id());
    config.setRenderProvider(RenderThreadProvider.provide());
    return Unit.INSTANCE;
  }

  /**
   * Asynchronous, cached load like invoke49.
   */
  public static final Object invoke65(AFLambdaS177S0000000_15 self, Object o) {
    LynxLoadConfig lynxLoadConfig = (LynxLoadConfig) o;
    CheckNpeV2.throwNpe1(lynxLoadConfig, 0);
    lynxLoadConfig.setAsync(true);
    lynxLoadConfig.setCacheEnabled(true);
    return Unit.INSTANCE;
  }

  /**
   * Builds the map page model for the given page type. invoke75, invoke80 and invoke83 build the
   * feed, life and detail models the same way.
   */
  public static final Object invoke66(AFLambdaS177S0000000_15 self, Object o) {
    NearbyPageType pageType = (NearbyPageType) o;
    CheckNpeV2.throwNpe1(pageType, 0);
    return new NearbyMapPageModel(pageType);
  }

  /**
   * Scene for a bottom Lynx view. invoke71 sets the same value.
   */
  public static final Object invoke67(AFLambdaS177S0000000_15 self, Object o) {
    CubeInitConfig config = (CubeInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setScene("bottom_lynx");
    return Unit.INSTANCE;
  }

  public static final Object invoke68(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof FeedCardMarker));
  }

  public static final Object invoke69(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof LinkedTreeMap) || (it instanceof PoiDataWrapper));
  }

  public static final Object invoke70(AFLambdaS177S0000000_15 self, Object it) {
    return Boolean.valueOf((it instanceof ContentListener) || (it instanceof LinkedTreeMap));
  }

  public static final Object invoke71(AFLambdaS177S0000000_15 self, Object o) {
    CubeInitConfig config = (CubeInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setScene("bottom_lynx");
    return Unit.INSTANCE;
  }

  /**
   * Same choice as invoke47: synchronous when the POI service has Lynx preload on, asynchronous
   * otherwise, with caching in both cases.
   */
  public static final Object invoke72(AFLambdaS177S0000000_15 self, Object o) {
    LynxLoadConfig lynxLoadConfig = (LynxLoadConfig) o;
    CheckNpeV2.throwNpe1(lynxLoadConfig, 0);
    IPoiService poiService = PoiServiceImpl.getInstance();
    if (poiService != null && poiService.isPoiTurnOnLynxPreload()) {
      lynxLoadConfig.setAsync(false);
      lynxLoadConfig.setCacheEnabled(true);
    } else {
      lynxLoadConfig.setAsync(true);
      lynxLoadConfig.setCacheEnabled(true);
    }
    return Unit.INSTANCE;
  }

  /**
   * Reports the throwable without rethrowing. invoke74 does the same.
   */
  public static final Object invoke73(AFLambdaS177S0000000_15 self, Object o) {
    Throwable it = (Throwable) o;
    CheckNpeV2.throwNpe1(it, 0);
    ErrorReporter4.report(it);
    return Unit.INSTANCE;
  }

  public static final Object invoke74(AFLambdaS177S0000000_15 self, Object o) {
    Throwable it = (Throwable) o;
    CheckNpeV2.throwNpe1(it, 0);
    ErrorReporter4.report(it);
    return Unit.INSTANCE;
  }

  public static final Object invoke75(AFLambdaS177S0000000_15 self, Object o) {
    NearbyPageType pageType = (NearbyPageType) o;
    CheckNpeV2.throwNpe1(pageType, 0);
    return new NearbyFeedPageModel(pageType);
  }

  public static final Object invoke76(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Boolean.TRUE;
  }

  public static final Object invoke77(AFLambdaS177S0000000_15 self, Object o) {
    CubeInitConfig config = (CubeInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setScene("poi_map");
    return Unit.INSTANCE;
  }

  /**
   * Sets only the UI-thread strategy and leaves the render provider untouched, unlike invoke62.
   */
  public static final Object invoke78(AFLambdaS177S0000000_15 self, Object o) {
    LynxInitConfig config = (LynxInitConfig) o;
    CheckNpeV2.throwNpe1(config, 0);
    config.setThreadStrategy(ThreadStrategyForRendering.ALL_ON_UI.id());
    return Unit.INSTANCE;
  }

  /**
   * No-op that only passes its argument to the CheckNpeV2 call.
   */
  public static final Object invoke79(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Unit.INSTANCE;
  }

  public static final Object invoke80(AFLambdaS177S0000000_15 self, Object o) {
    NearbyPageType pageType = (NearbyPageType) o;
    CheckNpeV2.throwNpe1(pageType, 0);
    return new NearbyLifePageModel(pageType);
  }

  /**
   * Validates an insert position. Checks run in order and only the first failing one is reported
   * through fail. For example, with curPos 5 and insertPos 5 it fails on the position check and
   * returns false; with curPos 3, insertPos 5 and realInsertPos 5 it returns true.
   */
  public static final Object invoke81(AFLambdaS177S0000000_15 self, Object o) {
    InsertPosChecker checker = (InsertPosChecker) o;
    boolean isValid = false;
    CheckNpeV2.throwNpe1(checker, 0);
    // A changed event type is checked before the positions, so its reason wins even when the
    // positions are wrong as well.
    if (checker.eventTypeChanged) {
      checker.fail("event type changed");
    } else if (checker.curPos >= checker.insertPos) {
      checker.fail("cur pos >= insert pos");
    } else if (checker.realInsertPos != checker.insertPos) {
      checker.fail("real insert pos != expected insert pos");
    } else {
      isValid = true;
    }
    return Boolean.valueOf(isValid);
  }

  /**
   * No-op that only passes its argument to the CheckNpeV2 call.
   */
  public static final Object invoke82(AFLambdaS177S0000000_15 self, Object it) {
    CheckNpeV2.throwNpe1(it, 0);
    return Unit.INSTANCE;
  }

  /**
   * Builds the detail page model for the given page type, as the other page-model factories do.
   */
  public static final Object invoke83(AFLambdaS177S0000000_15 self, Object o) {
    NearbyPageType pageType = (NearbyPageType) o;
    CheckNpeV2.throwNpe1(pageType, 0);
    return new NearbyDetailPageModel(pageType);
  }
}
