/*
 * Holds static bodies for one-argument callbacks. Each body casts the captured target to the type
 * it expects and applies the argument to it. The groups are quota counters that decrement an entry
 * in a shared mutable map and answer true or false, and reporters that push a component-show event
 * into a view model's live value. Others fill a view's load config before it loads, or copy style
 * type, text and arrow style from nullable dialog structs onto a button. The rest refresh a page
 * after login, cache a recycler, set a preset width or react to a loaded bundle. All casts are
 * unchecked, so a target or argument of the wrong type throws ClassCastException; each body
 * returns Unit unless it answers a Boolean.
 */
package kotlin.jvm.internal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoEventPlugin
import com.bytedance.locallife.groupon.bizmodule.undertake.manager.GrouponUndertakeManager
import com.bytedance.locallife.groupon.container.impl.components.NearbyC2PageStateComponent
import com.bytedance.locallife.groupon.struct.ArrowStyleConfigStruct
import com.bytedance.locallife.groupon.struct.NearbyBottomDialogStruct
import com.bytedance.locallife.groupon.struct.NearbyHalfScreenStruct
import com.bytedance.locallife.groupon.struct.NearbyOpenSubPageStruct
import com.bytedance.locallife.page.poi.LifePoiActivity
import com.bytedance.locallife.pdp.view.GoodsDetailStatusView
import com.zenlafen.tasm.LynxViewBuilder
import com.ss.android.ugc.aweme.base.activity.TranslucentUtils
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poidetail.container.component.PoiBaseLynxView
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import java.lang.reflect.Field
import shared.AppConfigHolder
import shared.ArrowStyleSetter
import shared.BannerBizCodeResolver
import shared.ButtonConfig2
import shared.CommentBizCodeResolver
import shared.ComponentDataEvent
import shared.ComponentDataEventLite
import shared.ComponentNodeInfo
import shared.ComponentNodeRequest
import shared.CounterKey
import shared.CounterRequest
import shared.FlagHolder
import shared.LynxParamsUtil
import shared.NearbyDialogHolder
import shared.NearbyOpenSubPageHolder
import shared.NumberParser
import shared.PageRepositoryProvider
import shared.PoiBundleTask
import shared.PoiDialogFlags
import shared.RecyclerHolder
import shared.RecyclerViewReflector
import shared.RefreshController
import shared.RefreshSource
import shared.RefreshTrigger
import shared.RefreshType
import shared.RenderThreadProvider
import shared.SimpleCounterKey
import shared.SimpleCounterRequest
import shared.TextDefaults
import shared.UndertakeManagerFactory

/**
 * Bodies of merged lambdas. Each static function runs one lambda body against
 * the captured [target] and its argument, and returns the body's result.
 */
class ComponentLambda(@JvmField var target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?>
{
  companion object {

    /**
     * Uses up one unit of quota for the request's id in the map held as target, keyed by
     * CounterKey(id, null). It returns true and stores the count minus one only when the entry
     * exists and holds at least 1. A null map, a missing key, a null value or zero all return
     * false and leave the map unchanged. Example: an entry of 2 gives true and then 1, then true
     * and 0, then false. A new key object is built for each lookup, so matching relies on
     * CounterKey equality.
     */
    @JvmStatic
    fun consumeCounterQuota(lambda: ComponentLambda, arg: Any?): Any? {
      val recordKey: CounterRequest = arg as CounterRequest
      val quotas: MutableMap<Any, Int>? = lambda.target as MutableMap<Any, Int>?
      if (quotas != null && quotas.containsKey(CounterKey(recordKey.id, null))) {
        val remainingQuota: Int? = quotas[CounterKey(recordKey.id, null)]
        // The at-least-1 check keeps a stored count from ever going below zero.
        if (remainingQuota != null && remainingQuota >= 1) {
          quotas[CounterKey(recordKey.id, null)] = remainingQuota - 1
          return true
        }
      }
      return false
    }

    /**
     * Turns a node request into a "component_data_show" event on the plugin's component event
     * value. The node tag is taken from the extra's "node_tag" entry only when the extra is a Map
     * and that entry is a String; in every other case it stays empty. Parameters are built into a
     * new LinkedHashMap, which keeps their insertion order.
     */
    @JvmStatic
    fun reportComponentShow(lambda: ComponentLambda, arg: Any?): Any? {
      val dataEvent: ComponentNodeRequest = arg as ComponentNodeRequest
      val eventData = (lambda.target as DitoEventPlugin).getEventViewModel().getComponentEvent()
      var nodeTag = ""
      val extra: Any? = dataEvent.getExtra()
      var tag: Any? = null
      if (extra is Map<*, *>) {
        tag = extra["node_tag"]
      }
      if (tag is String) {
        nodeTag = tag
      }
      val params = dataEvent.buildParams(LinkedHashMap())
      eventData.value = ComponentDataEventLite("component_data_show", nodeTag, params)
      return Unit
    }

    /**
     * Applies the same quota rule as consumeCounterQuota with the same CounterKey(id, null) key.
     * It answers true only when an entry of at least 1 was decremented.
     */
    @JvmStatic
    fun consumeCounterQuotaSecond(lambda: ComponentLambda, arg: Any?): Any? {
      val recordKey: CounterRequest = arg as CounterRequest
      val quotas: MutableMap<Any, Int>? = lambda.target as MutableMap<Any, Int>?
      if (quotas != null && quotas.containsKey(CounterKey(recordKey.id, null))) {
        val remainingQuota: Int? = quotas[CounterKey(recordKey.id, null)]
        if (remainingQuota != null && remainingQuota >= 1) {
          quotas[CounterKey(recordKey.id, null)] = remainingQuota - 1
          return true
        }
      }
      return false
    }

    /**
     * Fills a load config from the captured view, starting with the view's init data. Global props
     * are merged into the config's existing map when it has one, so entries already there survive.
     * Otherwise a newly built map is set. Extra params become a single "life_biz_code" entry when
     * the resolver finds a code, and are set to null when it returns null, replacing any earlier
     * value.
     */
    @JvmStatic
    fun configurePoiLynxLoad(lambda: ComponentLambda, arg: Any?): Any? {
      val config: LynxLoadConfig = arg as LynxLoadConfig
      val view: PoiBaseLynxView = lambda.target as PoiBaseLynxView
      config.setInitData(view.getInitData())
      val globalProps: MutableMap<String, Any?>? = config.getGlobalProps()
      if (globalProps != null) {
        globalProps.putAll(RenderThreadProvider.buildGlobalProps(view))
      } else {
        config.setGlobalProps(RenderThreadProvider.buildGlobalProps(view))
      }
      val lifeBizCode: String? = BannerBizCodeResolver.resolveBizCode(view.getDitoViewModel())
      config.setExtraParams(
          if ((lifeBizCode != null)) mapOf<String, Any?>("life_biz_code" to lifeBizCode) else null
        )
      return Unit
    }

    /**
     * Copies the holder's sub-page struct onto the button. Style type defaults to 0 and text to
     * empty when the struct or its field is null. The arrow style, possibly null, goes to
     * ArrowStyleSetter. The button mode is always set to 1. The holder's subPageStruct is read
     * again for each field.
     */
    @JvmStatic
    fun applySubPageButtonStyle(lambda: ComponentLambda, arg: Any?): Any? {
      val button: ButtonConfig2 = arg as ButtonConfig2
      val subPage: NearbyOpenSubPageStruct? = (lambda.target as NearbyOpenSubPageHolder).subPageStruct
      button.styleType = TextDefaults.intOrDefault(0, subPage?.getStyleType())
      val subPage1: NearbyOpenSubPageStruct? = (lambda.target as NearbyOpenSubPageHolder).subPageStruct
      button.setText(TextDefaults.stringOrDefault(subPage1?.getText(), ""))
      val subPage2: NearbyOpenSubPageStruct? = (lambda.target as NearbyOpenSubPageHolder).subPageStruct
      ArrowStyleSetter.applyArrowStyle(subPage2?.getArrowStyle())
      button.mode = 1
      return Unit
    }

    /**
     * Swaps in the recycler and refreshes the view cache only when the recycler differs from the
     * stored one, so repeated calls with the same recycler skip the reflective read. A missing
     * field, or a value that is not a List, leaves the cache null.
     */
    @JvmStatic
    fun updateRecycler(lambda: ComponentLambda, arg: Any?): Any? {
      val recycler: RecyclerView.Recycler = arg as RecyclerView.Recycler
      val holder: RecyclerHolder = lambda.target as RecyclerHolder
      if (holder.recycler != recycler) {
        holder.recycler = recycler
        // Reads the recycler's cached view list reflectively; any failure yields null.
        holder.viewCache = runCatching {
              val field: Field? = RecyclerViewReflector.scrapField.value
              field?.get(recycler) as? List<Any?>
            }.getOrNull()
      }
      return Unit
    }

    /**
     * Applies the quota rule keyed by SimpleCounterKey(id): it decrements and answers true only
     * for an existing entry of at least 1. A missing id returns false and adds no entry.
     */
    @JvmStatic
    fun consumeSimpleCounterQuota(lambda: ComponentLambda, arg: Any?): Any? {
      val recordKey: SimpleCounterRequest = arg as SimpleCounterRequest
      val quotas: MutableMap<Any, Int>? = lambda.target as MutableMap<Any, Int>?
      if (quotas != null && quotas.containsKey(SimpleCounterKey(recordKey.id))) {
        val remainingQuota: Int? = quotas[SimpleCounterKey(recordKey.id)]
        if (remainingQuota != null && remainingQuota >= 1) {
          quotas[SimpleCounterKey(recordKey.id)] = remainingQuota - 1
          return true
        }
      }
      return false
    }

    /**
     * Same rule and key as consumeSimpleCounterQuota: an entry of 1 becomes 0 and returns true,
     * and the next call returns false.
     */
    @JvmStatic
    fun consumeSimpleCounterQuotaSecond(lambda: ComponentLambda, arg: Any?): Any? {
      val recordKey: SimpleCounterRequest = arg as SimpleCounterRequest
      val quotas: MutableMap<Any, Int>? = lambda.target as MutableMap<Any, Int>?
      if (quotas != null && quotas.containsKey(SimpleCounterKey(recordKey.id))) {
        val remainingQuota: Int? = quotas[SimpleCounterKey(recordKey.id)]
        if (remainingQuota != null && remainingQuota >= 1) {
          quotas[SimpleCounterKey(recordKey.id)] = remainingQuota - 1
          return true
        }
      }
      return false
    }

    /**
     * Follows the same steps as configurePoiLynxLoad for the other config and view types, with
     * init data taken from the view's raw data. The elvis sets a fresh global-props map only when
     * getGlobalProps returns null; otherwise putAll yields Unit and the new props are merged in.
     * The biz code comes from CommentBizCodeResolver.
     */
    @JvmStatic
    fun configureDitoLynxLoad(lambda: ComponentLambda, arg: Any?): Any? {
      val config: com.bytedance.locallife.cube.api.config.LynxLoadConfig =
          arg as com.bytedance.locallife.cube.api.config.LynxLoadConfig
      val view: com.bytedance.locallife.dito.common.lynx.DitoLynxView =
          lambda.target as com.bytedance.locallife.dito.common.lynx.DitoLynxView
      config.setInitData(view.getRawData())
      config.getGlobalProps()?.putAll(LynxParamsUtil.buildGlobalProps(view))
          ?: config.setGlobalProps(LynxParamsUtil.buildGlobalProps(view))
      val lifeBizCode: String? = CommentBizCodeResolver.resolveBizCode(view.getDitoViewModel())
      config.setExtraParams(
          if ((lifeBizCode != null)) mapOf<String, Any?>("life_biz_code" to lifeBizCode) else null
        )
      return Unit
    }

    /**
     * Emits the same show event as reportComponentShow, but as a ComponentDataEvent with
     * parameters from ComponentNodeInfo.buildParams. The node tag rule is identical, so a non-Map
     * extra or a non-String tag gives an empty tag.
     */
    @JvmStatic
    fun reportLocalLifeComponentShow(lambda: ComponentLambda, arg: Any?): Any? {
      val dataEvent: ComponentNodeInfo = arg as ComponentNodeInfo
      val eventData = (lambda.target as com.bytedance.locallife.dito.common.plugin.DitoEventPlugin)
          .getEventViewModel().getComponentEvent()
      var nodeTag = ""
      val extra: Any? = dataEvent.getExtra()
      var tag: Any? = null
      if (extra is Map<*, *>) {
        tag = extra["node_tag"]
      }
      if (tag is String) {
        nodeTag = tag
      }
      val params = ComponentNodeInfo.buildParams(dataEvent)
      eventData.value = ComponentDataEvent("component_data_show", nodeTag, params)
      return Unit
    }

    /**
     * Copies style type (default 0), text (default empty) and arrow style from the struct's
     * half-screen part. Unlike applySubPageButtonStyle, it leaves the button mode untouched.
     */
    @JvmStatic
    fun applyBottomDialogButtonStyle(lambda: ComponentLambda, arg: Any?): Any? {
      val button: ButtonConfig2 = arg as ButtonConfig2
      val halfScreen: NearbyHalfScreenStruct? = (lambda.target as NearbyBottomDialogStruct).getHalfScreen()
      button.styleType = TextDefaults.intOrDefault(0, halfScreen?.getStyleType())
      val halfScreen1: NearbyHalfScreenStruct? = (lambda.target as NearbyBottomDialogStruct).getHalfScreen()
      button.setText(TextDefaults.stringOrDefault(halfScreen1?.getText(), ""))
      val halfScreen2: NearbyHalfScreenStruct? = (lambda.target as NearbyBottomDialogStruct).getHalfScreen()
      ArrowStyleSetter.applyArrowStyle(halfScreen2?.getArrowStyle())
      return Unit
    }

    /**
     * Reaches the half-screen part through the holder's nullable bottomDialog. A null anywhere
     * along the chain gives style type 0, empty text and a null arrow style passed to
     * ArrowStyleSetter.
     */
    @JvmStatic
    fun applyDialogHolderButtonStyle(lambda: ComponentLambda, arg: Any?): Any? {
      val button: ButtonConfig2 = arg as ButtonConfig2
      var arrowStyle: ArrowStyleConfigStruct? = null
      button.styleType = TextDefaults.intOrDefault(0,
          (lambda.target as NearbyDialogHolder).bottomDialog?.getHalfScreen()?.getStyleType())
      button.setText(TextDefaults.stringOrDefault(
          (lambda.target as NearbyDialogHolder).bottomDialog?.getHalfScreen()?.getText(), ""))
      val bottomDialog: NearbyBottomDialogStruct? = (lambda.target as NearbyDialogHolder).bottomDialog
      if (bottomDialog != null) {
        val halfScreen: NearbyHalfScreenStruct? = bottomDialog.getHalfScreen()
        if (halfScreen != null) {
          arrowStyle = halfScreen.getArrowStyle()
        }
      }
      ArrowStyleSetter.applyArrowStyle(arrowStyle)
      return Unit
    }

    /**
     * Behaves exactly like applyDialogHolderButtonStyle, with the same null defaults.
     */
    @JvmStatic
    fun applyDialogHolderButtonStyleSecond(lambda: ComponentLambda, arg: Any?): Any? {
      val button: ButtonConfig2 = arg as ButtonConfig2
      var arrowStyle: ArrowStyleConfigStruct? = null
      button.styleType = TextDefaults.intOrDefault(0,
          (lambda.target as NearbyDialogHolder).bottomDialog?.getHalfScreen()?.getStyleType())
      button.setText(TextDefaults.stringOrDefault(
          (lambda.target as NearbyDialogHolder).bottomDialog?.getHalfScreen()?.getText(), ""))
      val bottomDialog: NearbyBottomDialogStruct? = (lambda.target as NearbyDialogHolder).bottomDialog
      if (bottomDialog != null) {
        val halfScreen: NearbyHalfScreenStruct? = bottomDialog.getHalfScreen()
        if (halfScreen != null) {
          arrowStyle = halfScreen.getArrowStyle()
        }
      }
      ArrowStyleSetter.applyArrowStyle(arrowStyle)
      return Unit
    }

    /**
     * Attaches the component's data source to the source repository only when the argument is
     * true. In both cases it then updates the page repository with the page type and resets the
     * undertake manager for that page type, if one exists. Last, it asks the data source's refresh
     * controller for a full refresh tagged with scene "login". The attach always comes before the
     * refresh request.
     */
    @JvmStatic
    fun refreshAfterLogin(lambda: ComponentLambda, arg: Any?): Any? {
      if (arg as Boolean) {
        PageRepositoryProvider.getSourceRepository().attach((lambda.target as NearbyC2PageStateComponent).dataSource)
      }
      PageRepositoryProvider.getPageRepository().update((lambda.target as NearbyC2PageStateComponent).pageType)
      val pageType: NearbyPageType = (lambda.target as NearbyC2PageStateComponent).pageType
      val manager: GrouponUndertakeManager? = UndertakeManagerFactory.getManager(pageType)
      manager?.reset()
      val refreshController: RefreshController? =
          (lambda.target as NearbyC2PageStateComponent).dataSource.getRefreshController()
      refreshController?.refresh(RefreshTrigger(RefreshSource.NOW, RefreshType.REFRESH_FULL_AND_DUAL,
              scene = "login"))
      return Unit
    }

    /**
     * Acts only when the target map holds "lynx_preset_width"; an absent key or null map leaves
     * the builder untouched. A null value, a value NumberParser.parseInt rejects, or any exception
     * during parsing gives width 0. The height spec is always built with size 0.
     */
    @JvmStatic
    fun applyPresetWidth(lambda: ComponentLambda, arg: Any?): Any? {
      val lynxConfig: LynxViewBuilder = arg as LynxViewBuilder
      val params: Map<String, Any?>? = lambda.target as Map<String, Any?>?
      if (params != null && params.containsKey("lynx_preset_width")) {
        val presetWidth: Int = runCatching {
              val rawWidth: Any? = params["lynx_preset_width"]
              if (rawWidth != null) NumberParser.parseInt(rawWidth) ?: 0 else 0
            }.getOrDefault(0)
        lynxConfig.setPresetMeasuredSpec(
            View.MeasureSpec.makeMeasureSpec(presetWidth, 1073741824),
            View.MeasureSpec.makeMeasureSpec(0, 0)
          )
      }
      return Unit
    }

    /**
     * Submits a PoiBundleTask with an empty string to the IO executor when the bundle is null or
     * its poiId is empty. Separately, when bizCode is "content" and the config flag is missing or
     * not enabled, it converts the target activity from translucent. The two checks are
     * independent, so one call can do both. A null bundle only reaches the first branch.
     */
    @JvmStatic
    fun onPoiBundleLoaded(lambda: ComponentLambda, arg: Any?): Any? {
      val bundle: PoiBundle? = arg as PoiBundle?
      val poiId: String? = bundle?.poiId
      if (poiId == null || poiId.length == 0) {
        PoiDialogFlags.enabled
        ThreadPoolHelper.getIOExecutor().execute(PoiBundleTask(bundle, ""))
      }
      if ("content" == bundle?.bizCode) {
        val flags: FlagHolder? = AppConfigHolder.config.value
        if (flags == null || flags.isEnabled() != true) {
          TranslucentUtils.convertActivityFromTranslucent(lambda.target as LifePoiActivity)
        }
      }
      return Unit
    }

    /**
     * Init data wraps the view's raw data under "rawData". Global props carry the trace session id
     * from the view model's trace params, or an empty string when absent, plus the page query
     * items. Unlike the other configure bodies, this one replaces the config's global props
     * instead of merging into them.
     */
    @JvmStatic
    fun configureGoodsDetailLynxLoad(lambda: ComponentLambda, arg: Any?): Any? {
      val config: com.bytedance.locallife.cube.api.config.LynxLoadConfig =
          arg as com.bytedance.locallife.cube.api.config.LynxLoadConfig
      val view: GoodsDetailStatusView = lambda.target as GoodsDetailStatusView
      config.setInitData(mutableMapOf<String, Any?>("rawData" to view.getRawData()))
      val traceId: Any? = view.getDitoViewModel().getTraceParams()["dito_trace_session_id"]
      val globalProps: MutableMap<String, Any?> = mutableMapOf(
          "trace_session_id" to (traceId ?: ""),
          "pageQueryItems" to view.getDitoViewModel().getPageQueryItems())
      globalProps["imageSimpleCache"] = 1
      config.setGlobalProps(globalProps)
      return Unit
    }
  }
}
