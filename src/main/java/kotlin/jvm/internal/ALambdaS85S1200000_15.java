/*
 * Holds one Function1 class whose integer kind selects one of eleven callback bodies, covering
 * share clicks on a goods header, tag selection on POI detail views, top-tab reselection,
 * component results, album and page-view setup and error-recovery reporting. Every instance
 * carries the same three captured slots (capturedContext, capturedArg and source), and each body
 * casts them to the types it expects, so the constructor arguments must match the kind. invoke
 * routes the single argument to the matching static body, and every body returns Unit.INSTANCE.
 * Bodies that call JSONObject.put or other throwing code wrap the work in try and pass failures
 * through rethrow.
 */
package kotlin.jvm.internal;

import common.AlbumBundleHolder;
import common.AnchorTransDispatcher;
import common.ComponentErrorReason;
import common.ComponentEvent;
import common.ComponentInfo;
import common.DataCenterEventA;
import common.DataCenterEventB;
import common.DelayedAction;
import common.DitoModelHelper;
import common.DitoModelHelperV2;
import common.DitoNodeItem;
import common.DitoNodeRef;
import common.EnterTabChecker;
import common.ErrorIdSet;
import common.EventParamsBuilder;
import common.HPLogger;
import common.HomeTabHolder;
import common.LoadParams;
import common.LynxPageHost;
import common.LynxPageRunnable;
import common.LynxViewEvent;
import common.PinTopListener;
import common.PoiTag2;
import common.PoiTagData;
import common.RecoverResult;
import common.RecoverTrigger;
import common.ServiceLocator5;
import common.ShareChannelItem;
import common.ShareContent;
import common.ShareDataSource;
import common.ShareDispatcher;
import common.ShareFactory;
import common.ShareParams2;
import common.TabErrorReporter;
import common.TabEventSender;
import common.TabFragmentHost;
import common.TabLoadCallback;
import common.TimerConfig2;
import common.UrlParamHelper;
import common.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.apm.ApmAgent;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel;
import com.bytedance.locallife.dito.data.DitoNode;
import com.bytedance.locallife.dito.data.DitoPage;
import com.bytedance.locallife.dito.model.BaseDitoModel;
import com.bytedance.locallife.pdp.container.view.DefaultTrackResponder;
import com.bytedance.locallife.pdp.entity.HeaderData;
import com.bytedance.locallife.pdp.entity.MarketingShareInfo;
import com.bytedance.locallife.pdp.marketing.CouponShareManager;
import com.bytedance.locallife.pdp.utils.LifeServicesShareController;
import com.bytedance.locallife.pdp.view.GoodsHeaderView;
import com.bytedance.locallife.poi.dito.poi.component.PoiDetailTagDitoView;
import com.bytedance.locallife.poi.dito.poi.component.PoiDetailTagDitoViewV2;
import com.bytedance.locallife.poi.dito.poi.entity.PoiDetailTagData;
import com.bytedance.locallife.poi.dito.poi.entity.PoiTag;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.TemplateData;
import com.ss.android.ugc.aweme.api.tab.IEnterTabPredict;
import com.ss.android.ugc.aweme.api.tab.IHomeTab;
import com.ss.android.ugc.aweme.errorhandler.HPErrorHandler;
import com.ss.android.ugc.aweme.homepage.tab.top.MFTopTabComponent;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.photopage.fragment.PoiAlbumContainerFragment;
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel;
import com.ss.android.ugc.aweme.services.publish.AnchorTransData;
import com.ss.android.ugc.aweme.utils.ConcurrentHashSet;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Single-argument lambda; super(1) in the constructor sets the arity, and one class serves several
 * call sites by switching on kind instead of having one class per callback.
 */
public class ALambdaS85S1200000_15 extends Lambda implements Function1 {
    /**
     * Fixed at construction; chooses the body in invoke, and values outside zero to ten make
     * invoke return null.
     */
    public final int kind;
    /**
     * Main receiver of the callback; its runtime type depends on kind, such as a view, a tab
     * component, an error handler or a page host.
     */
    public Object capturedContext;
    /**
     * Second captured value, cast per kind to the data the body needs, such as tag data, component
     * info, a share data source or load parameters.
     */
    public Object capturedArg;
    /**
     * Captured string with a per-kind role: event label, fallback tab id, raw album data, page URL
     * or share source.
     */
    public String source;

    // Dispatches to the lambda body selected by kind.
    @Override
    public final Object invoke(Object arg) {
        // Each case passes this instance so the static body can read the captured fields; a kind's
        // captured types must match what its body casts to, or a ClassCastException follows.
        switch (kind) {
            case 0:
                return onGoodsShare((ALambdaS85S1200000_15) this, arg);
            case 1:
                return onPoiTagPageChanged((ALambdaS85S1200000_15) this, arg);
            case 2:
                return onPoiTagPageChangedV2((ALambdaS85S1200000_15) this, arg);
            case 3:
                return onPoiTagPageChangedDito((ALambdaS85S1200000_15) this, arg);
            case 4:
                return onTabReselected((ALambdaS85S1200000_15) this, arg);
            case 5:
                return onAnchorTransResult((ALambdaS85S1200000_15) this, arg);
            case 6:
                return onPoiTagPageChangedDitoV2((ALambdaS85S1200000_15) this, arg);
            case 7:
                return onTabComponentResult((ALambdaS85S1200000_15) this, arg);
            case 8:
                return onAlbumConfig((ALambdaS85S1200000_15) this, arg);
            case 9:
                return onLynxLoaded((ALambdaS85S1200000_15) this, arg);
            case 10:
                return onErrorRecovered((ALambdaS85S1200000_15) this, arg);
        }
        // Reached only for a kind with no case; callers get null, not Unit.INSTANCE.
        return null;
    }

    /**
     * Receives a string result, first notifies the captured Function1 with the captured
     * AnchorTransData, and then hands the same data, source, true and the string to
     * AnchorTransDispatcher; the callback runs before the dispatch.
     */
    public static final Object onAnchorTransResult(ALambdaS85S1200000_15 this$0, Object obj) {
        String it = (String) obj;
        CheckNpeV2.throwNpe1(it, 0);
        ((Function1) this$0.capturedContext).invoke(((AnchorTransData) this$0.capturedArg));
        AnchorTransDispatcher.dispatch((AnchorTransData) this$0.capturedArg, this$0.source, true, it, null);
        return Unit.INSTANCE;
    }

    /**
     * The numeric argument is read but not used; the body depends only on the captured tab
     * component and home tab holder.
     */
    public static final Object onTabReselected(ALambdaS85S1200000_15 this$0, Object obj) {
        int intValue = ((Number) obj).intValue();
        TabEventSender tabEventSender = ((MFTopTabComponent) this$0.capturedContext).tabEventSender;
        if (tabEventSender != null) {
            // The event is sent only when the component has a sender; a null sender skips it
            // silently.
            tabEventSender.send(12, this$0.source);
        }
        IHomeTab iHomeTab = ((HomeTabHolder) this$0.capturedArg).homeTab;
        IEnterTabPredict.SCENE scene = IEnterTabPredict.SCENE.SCENE_BEFORE_FORMER_PAGE_STOP;
        Fragment fragment = ((MFTopTabComponent) this$0.capturedContext).getFragment();
        // A null fragment passes a null lifecycle owner to the check. The tab is refreshed only
        // when EnterTabChecker.check returns false.
        if (!EnterTabChecker.check(iHomeTab, scene, fragment != null ? fragment.getViewLifecycleOwner() : null)) {
            // The instanceof test narrows the home tab to TabFragmentHost; a tab of any other
            // type, or a null tab, is left as is.
            Object obj2 = iHomeTab;
            if (!(obj2 instanceof TabFragmentHost)) {
                obj2 = null;
            }
            TabFragmentHost tabFragmentHost = (TabFragmentHost) obj2;
            if (tabFragmentHost != null) {
                tabFragmentHost.refresh();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps a failed ComponentEvent to one reported reason, or wires a pin-top listener when it
     * succeeds.
     */
    public static final Object onTabComponentResult(ALambdaS85S1200000_15 this$0, Object obj) {
        ComponentEvent event = (ComponentEvent) obj;
        CheckNpeV2.throwNpe1(event, 0);
        if (!event.isSuccess()) {
            // Code 3 is reported as HIT_STRATEGY_CONTROL, and any other failing code as
            // COMPONENT_ID_NOT_REGISTER, each with the event's component id.
            if (event.code == 3) {
                ((TabErrorReporter) this$0.capturedContext).report(null, ComponentErrorReason.HIT_STRATEGY_CONTROL, event.componentId);
            } else {
                ((TabErrorReporter) this$0.capturedContext).report(null, ComponentErrorReason.COMPONENT_ID_NOT_REGISTER, event.componentId);
            }
        } else {
            Map<Object, Object> extras = ((ComponentInfo) this$0.capturedArg).getExtras();
            // The tab id comes from the "tab_id" extra only when that value is a String. For
            // example, extras {"tab_id": 7} hold an Integer, so str falls back to source, as it
            // does when extras are null.
            Object tabId = extras != null ? extras.get("tab_id") : null;
            String str = tabId instanceof String ? (String) tabId : null;
            if (str == null) {
                str = this$0.source;
            }
            // The listener is built before its callback because TabLoadCallback takes the listener
            // as an argument, which ties the reporter and the listener together.
            PinTopListener pinTopListener = new PinTopListener((ComponentInfo) this$0.capturedArg, str, this$0.source, null);
            pinTopListener.setCallback(new TabLoadCallback((TabErrorReporter) this$0.capturedContext, pinTopListener));
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the load config's global props for the album page from captured data and the
     * fragment's album view model.
     */
    public static final Object onAlbumConfig(ALambdaS85S1200000_15 this$0, Object obj) {
        LynxLoadConfig it = (LynxLoadConfig) obj;
        CheckNpeV2.throwNpe1(it, 0);
        // LinkedHashMap keeps the props in insertion order, so raw_data comes first and
        // poi_backend_type last.
        HashMap hashMap = new LinkedHashMap();
        hashMap.put("raw_data", this$0.source);
        hashMap.put("album_bottom_bar_params", (JSONObject) this$0.capturedContext);
        hashMap.put("enter_from", "album_page");
        String str = "";
        AlbumViewModel albumViewModel = ((PoiAlbumContainerFragment) this$0.capturedArg).albumViewModel;
        AlbumBundleHolder albumBundleHolder;
        PoiBundle poiBundle;
        String poiId;
        // Any null link in viewModel → bundleHolder → poiBundle → poiId turns poi_id into "", so
        // the key is always present and never null.
        if (albumViewModel == null || (albumBundleHolder = albumViewModel.bundleHolder) == null || (poiBundle = albumBundleHolder.poiBundle) == null || (poiId = poiBundle.poiId) == null) {
            poiId = "";
        }
        hashMap.put("poi_id", poiId);

        // Walks the same chain again for backendType, and with the same rule: a missing link
        // leaves str4 as "".
        AlbumViewModel albumViewModel1 = ((PoiAlbumContainerFragment) this$0.capturedArg).albumViewModel;
        String str4 = str;
        if (albumViewModel1 != null) {
            AlbumBundleHolder albumBundleHolder2 = albumViewModel1.bundleHolder;
            if (albumBundleHolder2 != null) {
                PoiBundle poiBundle2 = albumBundleHolder2.poiBundle;
                if (poiBundle2 != null) {
                    String backendType = poiBundle2.backendType;
                    if (backendType != null) {
                        str4 = backendType;
                    }
                }
            }
        }
        hashMap.put("poi_backend_type", str4);

        // The config gets the props only after all five keys are set.
        it.setGlobalProps(hashMap);
        return Unit.INSTANCE;
    }

    /**
     * Reacts to a page result for a tag view: it may post a tag event, then either refreshes only
     * the nodes bound to "refresh" or reloads the whole page.
     */
    public static final Object onPoiTagPageChanged(ALambdaS85S1200000_15 this$0, Object obj) {
        try {
            DitoPage ditoPage = (DitoPage) obj;
            Pair<String, Integer> value = (Pair) ((PoiDetailTagDitoView) this$0.capturedContext).getDataCenter().getTagState().getValue();
            // The tag event is posted when the tag state has no value or its second element is
            // anything but 2; when it equals 2, no event is posted.
            if (value == null || value.getSecond().intValue() != 2) {
                ((PoiDetailTagDitoView) this$0.capturedContext).getDataCenter().getTagEvent().setValue(new DataCenterEventA(((PoiDetailTagDitoView) this$0.capturedContext).tagKey, this$0.source));
            }
            BaseDitoModel model = ((PoiDetailTagDitoView) this$0.capturedContext).getModel();
            List<DitoNodeItem> list = null;
            PoiDetailTagData poiDetailTagData;
            String str;
            // The node key is taken from the model's PoiDetailTagData; a missing model or data
            // leaves it null, which forces the page-load branch.
            if (model != null && (poiDetailTagData = (PoiDetailTagData) model.getData()) != null) {
                str = poiDetailTagData.getNodeKey();
            } else {
                str = null;
            }
            // Partial refresh happens only when no page was delivered and a node key exists. For
            // example, a null page with key "k" refreshes nodes with {"k": params}, while a null
            // page with no key calls loadPage with a null page.
            if (ditoPage == null && str != null) {
                BaseDitoModel model2 = ((PoiDetailTagDitoView) this$0.capturedContext).getModel();
                if (model2 != null) {
                    DitoNode node = model2.getNode();
                    if (node != null) {
                        // Stays null when the model or node is missing, and refreshNodes then
                        // receives a null action list.
                        list = node.getEventActions("refresh");
                    }
                }
                String backendType = ((PoiTag) this$0.capturedArg).getBackendType();
                JSONObject jSONObject = new JSONObject();
                String displayText = ((PoiTag) this$0.capturedArg).getDisplayText();
                // A null display text is sent as "" so the key is always present. poi_backend_type
                // is added only when non-null.
                if (displayText == null) {
                    displayText = "";
                }
                jSONObject.put("display_text", displayText);
                jSONObject.put("option_type", ((PoiTag) this$0.capturedArg).getOptionType());
                if (backendType != null) {
                    jSONObject.put("poi_backend_type", backendType);
                }
                // The JSON is turned into a map and keyed by the node key, so only that node's
                // data changes.
                DitoViewModel.refreshNodes(((PoiDetailTagDitoView) this$0.capturedContext).getDitoViewModel(), list, MapsKt.mapOf(TuplesKt.to(str, ViewUtils2.toMap(jSONObject))), null, null, null, 28);
            } else {
                // Full reload: request parameters are built from the current model and passed
                // along with the page, which may be null here when the node key was missing.
                DitoViewModel.loadPage(((PoiDetailTagDitoView) this$0.capturedContext).getDitoViewModel(), null, null, DitoModelHelper.buildParams(((PoiDetailTagDitoView) this$0.capturedContext).getModel()), ditoPage, 19);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, and rethrow lets it leave this
            // Function1 body without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Reports the outcome of an error recovery to monitoring and to the log, using the handler's
     * scene id, the source and the captured trigger.
     */
    public static final Object onErrorRecovered(ALambdaS85S1200000_15 this$0, Object obj) {
        try {
            Map emptyMap;
            RecoverResult recoverResult = (RecoverResult) obj;
            boolean failed = false;
            ConcurrentHashSet<String> errorIds = ErrorIdSet.ids;
            // Only a non-null result whose success is false counts as failed. A null result gives
            // status 0, empty extras and "null" in the log.
            if (recoverResult != null && !recoverResult.success) {
                failed = true;
            }
            String sceneId = ((HPErrorHandler) this$0.capturedContext).config.sceneId;
            String from = this$0.source;
            RecoverTrigger trigger = (RecoverTrigger) this$0.capturedArg;
            // Missing result or extras become an empty map, so the JSON below always has a base
            // object.
            Map extras = (recoverResult == null || (emptyMap = recoverResult.extras) == null) ? MapsKt.emptyMap() : emptyMap;
            CheckNpeV2.throwNpe4(sceneId, from, trigger, extras, 0, 0, 0, 0);
            // The fixed keys are put after the extras are copied, so extras with the same names,
            // such as "scene_id", are overwritten.
            JSONObject jSONObject = new JSONObject(extras);
            jSONObject.put("scene_id", sceneId);
            jSONObject.put("trigger", trigger.getName());
            jSONObject.put("trigger_from", from);

            // Status is 1 for a failed recovery and 0 otherwise, including the null-result case.
            ApmAgent.monitorStatusAndEvent("hpe_error_recover", failed ? 1 : 0, jSONObject, null, null);

            HPLogger logger = HPLogger.INSTANCE;
            // The builder comes from StringBuilderCache and goes back through release, which also
            // gives the text passed to the logger.
            StringBuilder message = StringBuilderCache.get().append("doRecover result:");
            logger.i("HPErrorHandler", StringBuilderCache.release(message.append(recoverResult != null ? Boolean.valueOf(recoverResult.success) : null).append(". sceneId:").append(((HPErrorHandler) this$0.capturedContext).config.sceneId).append(" from:").append(this$0.source).append(", trigger:").append(((RecoverTrigger) this$0.capturedArg).getName())));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow as onPoiTagPageChanged, but for PoiDetailTagDitoViewV2: the same state test of 2,
     * the same choice between partial refresh and reload, and the same JSON keys.
     */
    public static final Object onPoiTagPageChangedV2(ALambdaS85S1200000_15 this$0, Object obj) {
        try {
            DitoPage ditoPage = (DitoPage) obj;
            Pair<String, Integer> value = (Pair) ((PoiDetailTagDitoViewV2) this$0.capturedContext).getDataCenter().getTagState().getValue();
            if (value == null || value.getSecond().intValue() != 2) {
                ((PoiDetailTagDitoViewV2) this$0.capturedContext).getDataCenter().getTagEvent().setValue(new DataCenterEventA(((PoiDetailTagDitoViewV2) this$0.capturedContext).tagKey, this$0.source));
            }
            BaseDitoModel model = ((PoiDetailTagDitoViewV2) this$0.capturedContext).getModel();
            List<DitoNodeItem> list = null;
            PoiDetailTagData poiDetailTagData;
            String str;
            if (model != null && (poiDetailTagData = (PoiDetailTagData) model.getData()) != null) {
                str = poiDetailTagData.getNodeKey();
            } else {
                str = null;
            }
            if (ditoPage == null && str != null) {
                BaseDitoModel model2 = ((PoiDetailTagDitoViewV2) this$0.capturedContext).getModel();
                if (model2 != null) {
                    DitoNode node = model2.getNode();
                    if (node != null) {
                        list = node.getEventActions("refresh");
                    }
                }
                String backendType = ((PoiTag) this$0.capturedArg).getBackendType();
                JSONObject jSONObject = new JSONObject();
                String displayText = ((PoiTag) this$0.capturedArg).getDisplayText();
                if (displayText == null) {
                    displayText = "";
                }
                jSONObject.put("display_text", displayText);
                jSONObject.put("option_type", ((PoiTag) this$0.capturedArg).getOptionType());
                if (backendType != null) {
                    jSONObject.put("poi_backend_type", backendType);
                }
                DitoViewModel.refreshNodes(((PoiDetailTagDitoViewV2) this$0.capturedContext).getDitoViewModel(), list, MapsKt.mapOf(TuplesKt.to(str, ViewUtils2.toMap(jSONObject))), null, null, null, 28);
            } else {
                DitoViewModel.loadPage(((PoiDetailTagDitoViewV2) this$0.capturedContext).getDitoViewModel(), null, null, DitoModelHelper.buildParams(((PoiDetailTagDitoViewV2) this$0.capturedContext).getModel()), ditoPage, 19);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same decision flow as onPoiTagPageChanged, but built on the other Dito package's page, model
     * and node types. It posts DataCenterEventB, reads PoiTagData and PoiTag2, and builds
     * parameters with DitoModelHelperV2.
     */
    public static final Object onPoiTagPageChangedDito(ALambdaS85S1200000_15 this$0, Object obj) {
        try {
            com.bytedance.ies.ugc.aweme.dito.data.DitoPage ditoPage = (com.bytedance.ies.ugc.aweme.dito.data.DitoPage) obj;
            Pair<String, Integer> value = (Pair) ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).getDataCenter().getTagState().getValue();
            if (value == null || value.getSecond().intValue() != 2) {
                ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).getDataCenter().getTagEvent().setValue(new DataCenterEventB(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).tagKey, this$0.source));
            }
            com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel model = ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).getModel();
            List<DitoNodeRef> list = null;
            PoiTagData poiTagData;
            String str;
            if (model != null && (poiTagData = (PoiTagData) model.getData()) != null) {
                str = poiTagData.getNodeKey();
            } else {
                str = null;
            }
            if (ditoPage == null && str != null) {
                com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel model2 = ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).getModel();
                if (model2 != null) {
                    com.bytedance.ies.ugc.aweme.dito.data.DitoNode node = model2.getNode();
                    if (node != null) {
                        list = node.getEventActions("refresh");
                    }
                }
                String backendType = ((PoiTag2) this$0.capturedArg).getBackendType();
                JSONObject jSONObject = new JSONObject();
                String displayText = ((PoiTag2) this$0.capturedArg).getDisplayText();
                if (displayText == null) {
                    displayText = "";
                }
                jSONObject.put("display_text", displayText);
                jSONObject.put("option_type", ((PoiTag2) this$0.capturedArg).getOptionType());
                if (backendType != null) {
                    jSONObject.put("poi_backend_type", backendType);
                }
                com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel.refreshNodes(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).getDitoViewModel(), list, MapsKt.mapOf(TuplesKt.to(str, ViewUtils2.toMap(jSONObject))), null, null, null, 28);
            } else {
                // This loadPage takes its arguments in a different order from the other package's
                // version: the parameters come third, the page fourth, then null.
                com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel.loadPage(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).getDitoViewModel(), null, DitoModelHelperV2.buildParams(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView) this$0.capturedContext).getModel()), ditoPage, null, 19);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as onPoiTagPageChangedDito, but for the V2 tag view type of that package; the refresh
     * and reload branches are chosen by the same null-page and node-key test.
     */
    public static final Object onPoiTagPageChangedDitoV2(ALambdaS85S1200000_15 this$0, Object obj) {
        try {
            com.bytedance.ies.ugc.aweme.dito.data.DitoPage ditoPage = (com.bytedance.ies.ugc.aweme.dito.data.DitoPage) obj;
            Pair<String, Integer> value = (Pair) ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).getDataCenter().getTagState().getValue();
            if (value == null || value.getSecond().intValue() != 2) {
                ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).getDataCenter().getTagEvent().setValue(new DataCenterEventB(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).tagKey, this$0.source));
            }
            com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel model = ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).getModel();
            List<DitoNodeRef> list = null;
            PoiTagData poiTagData;
            String str;
            if (model != null && (poiTagData = (PoiTagData) model.getData()) != null) {
                str = poiTagData.getNodeKey();
            } else {
                str = null;
            }
            if (ditoPage == null && str != null) {
                com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel model2 = ((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).getModel();
                if (model2 != null) {
                    com.bytedance.ies.ugc.aweme.dito.data.DitoNode node = model2.getNode();
                    if (node != null) {
                        list = node.getEventActions("refresh");
                    }
                }
                String backendType = ((PoiTag2) this$0.capturedArg).getBackendType();
                JSONObject jSONObject = new JSONObject();
                String displayText = ((PoiTag2) this$0.capturedArg).getDisplayText();
                if (displayText == null) {
                    displayText = "";
                }
                jSONObject.put("display_text", displayText);
                jSONObject.put("option_type", ((PoiTag2) this$0.capturedArg).getOptionType());
                if (backendType != null) {
                    jSONObject.put("poi_backend_type", backendType);
                }
                com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel.refreshNodes(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).getDitoViewModel(), list, MapsKt.mapOf(TuplesKt.to(str, ViewUtils2.toMap(jSONObject))), null, null, null, 28);
            } else {
                com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel.loadPage(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).getDitoViewModel(), null, DitoModelHelperV2.buildParams(((com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2) this$0.capturedContext).getModel()), ditoPage, null, 19);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs once the page view is created: it stores the view on the host, sizes it to the
     * container, loads the template, attaches it and may start a delayed task.
     */
    public static final Object onLynxLoaded(ALambdaS85S1200000_15 this$0, Object obj) {
        LynxViewEvent it = (LynxViewEvent) obj;
        CheckNpeV2.throwNpe1(it, 0);
        LynxPageHost lynxPageHost = (LynxPageHost) this$0.capturedContext;
        lynxPageHost.dispatch(new ALambdaS222S0100000_9(lynxPageHost, 477));
        // The host's lynxView must be set here, before buildInitData further down reads
        // lynxPageHost2.lynxView.
        lynxPageHost.lynxView = it.lynxView;
        // With no known container width, both the width dispatch and the measure are skipped.
        Integer num = lynxPageHost.containerWidth;
        if (num != null) {
            int intValue = num.intValue();
            // Width is the container width minus toPx(16). For example, a width of 1080 with
            // toPx(16) returning 48 gives 1032, which is used as an exact width spec with an
            // unspecified height (size 0, mode 0).
            int width = intValue - lynxPageHost.toPx(16);
            if (width > 0) {
                lynxPageHost.dispatch(new ALambdaS1S0002000_1(intValue, width, 3));
                it.lynxView.LJJJI(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            } else {
                // A width of zero or less dispatches a shared action in place of measuring the
                // view.
                lynxPageHost.dispatch((AFLambdaS149S0000000_15) AFLambdaS149S0000000_15.get$arr$(522));
            }
        }
        EventParamsBuilder eventParamsBuilder = new EventParamsBuilder();
        eventParamsBuilder.url = this$0.source;
        LynxView lynxView2 = it.lynxView;
        LynxPageHost lynxPageHost2 = (LynxPageHost) this$0.capturedContext;
        // Global data comes from the host's globalProps and init data from the captured
        // LoadParams, and both are wrapped as TemplateData for the built event params.
        eventParamsBuilder.globalData = TemplateData.fromMap(lynxPageHost2.globalProps);
        eventParamsBuilder.initData = TemplateData.fromMap(((LoadParams) this$0.capturedArg).buildInitData(lynxPageHost2.lynxView, null));
        lynxView2.LJIILLIIL(eventParamsBuilder.build());
        ((LynxPageHost) this$0.capturedContext).container.addView(it.lynxView, new FrameLayout.LayoutParams(-1, -1));
        LynxPageHost lynxPageHost3 = (LynxPageHost) this$0.capturedContext;
        TimerConfig2 timerConfig2 = lynxPageHost3.timerConfig;
        if (timerConfig2 != null) {
            long delayMillis = timerConfig2.delayMillis;
            // The delayed runnable is posted only for a positive delay. A null timer config or a
            // delay of zero or less schedules nothing, and the DelayedAction dispatch is skipped
            // as well.
            if (delayMillis > 0) {
                lynxPageHost3.dispatch(new DelayedAction(delayMillis));
                lynxPageHost3.handler.postDelayed(new LynxPageRunnable(lynxPageHost3), delayMillis);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a share click on the goods header in order: it logs the click, builds and logs
     * detail params, assembles the share links and channels, builds an optional extra JSON and
     * hands everything to the share dispatcher.
     */
    public static final Object onGoodsShare(ALambdaS85S1200000_15 this$0, Object obj) {
        DefaultTrackResponder trackResponder = ((GoodsHeaderView) this$0.capturedContext).trackResponder;
        ShareContent shareContent = null;
        trackResponder.logEvent("groupon_share_click", "groupon_payment", null);
        HashMap hashMap = new LinkedHashMap();
        hashMap.put("action_type", "share");
        hashMap.put("enter_from", "project_detail_page");
        hashMap.put("project_detail_type", ((GoodsHeaderView) this$0.capturedContext).pageParams.getDetailType());
        String shareExt = ((ShareDataSource) this$0.capturedArg).getShareExt();
        GoodsHeaderView goodsHeaderView = (GoodsHeaderView) this$0.capturedContext;
        // Share-ext log params are merged only when the string is non-null and non-empty, and
        // parsed together with the responder's track params.
        if (shareExt != null && shareExt.length() != 0) {
            hashMap.putAll(ServiceLocator5.getShareDispatcher().parseLogParams(shareExt, goodsHeaderView.trackResponder.getTrackParams()));
        }

        GoodsHeaderView goodsHeaderView2 = (GoodsHeaderView) this$0.capturedContext;
        CouponShareManager couponShareManager = goodsHeaderView2.couponShareManager;
        // Coupon log params are added only when a coupon manager exists; a missing model or header
        // data passes null info to getLogParams.
        if (couponShareManager != null) {
            BaseDitoModel model = goodsHeaderView2.getModel();
            HeaderData data;
            MarketingShareInfo info = (model == null || (data = (HeaderData) model.getData()) == null) ? null : data.getMarketingShareInfo();
            hashMap.putAll(couponShareManager.getLogParams(info));
        }

        ((GoodsHeaderView) this$0.capturedContext).trackResponder.logEventWithParams("groupbuy_detail_click", hashMap);
        // Only non-null activity_id and enterprise_tab_extra are appended, so URLs get neither,
        // one or both params.
        Map linkedHashMap = new LinkedHashMap();
        String str = ((GoodsHeaderView) this$0.capturedContext).activityId;
        if (str != null) {
            linkedHashMap.put("activity_id", str);
        }
        String str2 = ((GoodsHeaderView) this$0.capturedContext).enterpriseTabExtra;
        if (str2 != null) {
            linkedHashMap.put("enterprise_tab_extra", str2);
        }
        List<String> paramKeys = UrlParamHelper.keys;
        // The same extra params are added to both the share URL and the copy-link URL.
        String shareUrl = UrlParamHelper.appendParams(((ShareDataSource) this$0.capturedArg).getShareUrl(), linkedHashMap);
        String copyLink = UrlParamHelper.appendParams(((ShareDataSource) this$0.capturedArg).getCopyLinkUrl(), linkedHashMap);
        String title = ((ShareDataSource) this$0.capturedArg).getTitle();
        String imageUrl = ((ShareDataSource) this$0.capturedArg).getImageUrl();
        List qzoneList = CollectionsKt.listOf("qzone");
        List copyLinkList = CollectionsKt.listOf("copylink");
        String description = ((ShareDataSource) this$0.capturedArg).getDescription();
        // The enabled controller gives six channel items, and disabled gives five in a different
        // order. In both, only the first item passes 1 as its third argument and the rest pass 5.
        List channels = LifeServicesShareController.isEnabled()
                ? CollectionsKt.listOf(new ShareChannelItem[]{new ShareChannelItem("chat_merge", "", 1, null, 8, null),
                new ShareChannelItem("douyin", "", 5, null, 8, null), new ShareChannelItem("weixin", "", 5, null, 8, null),
                new ShareChannelItem("weixin_moments", "", 5, null, 8, null), new ShareChannelItem("qq", "", 5, null, 8, null),
                new ShareChannelItem("weibo", "", 5, null, 8, null)})
                : CollectionsKt.listOf(new ShareChannelItem[]{new ShareChannelItem("chat_merge", "", 1, null, 8, null),
                new ShareChannelItem("weixin_moments", "", 5, null, 8, null), new ShareChannelItem("weixin", "", 5, null, 8, null),
                new ShareChannelItem("qq", "", 5, null, 8, null), new ShareChannelItem("weibo", "", 5, null, 8, null)});
        ShareParams2 shareParams2 = new ShareParams2(qzoneList, copyLinkList, title, channels, copyLink, description, shareUrl, "share_native", imageUrl);
        GoodsHeaderView goodsHeaderView3 = (GoodsHeaderView) this$0.capturedContext;
        ShareDataSource currentPage = (ShareDataSource) this$0.capturedArg;
        String source = this$0.source;
        String traceSessionId = goodsHeaderView3.pageParams.getTraceSessionId();
        CouponShareManager couponShareManager2 = goodsHeaderView3.couponShareManager;
        JSONObject jSONObject;
        // The extra is null with no coupon manager, an empty JSON when the manager exists but
        // marketing info is missing, and otherwise a built extra.
        if (couponShareManager2 != null) {
            BaseDitoModel model2 = goodsHeaderView3.getModel();
            HeaderData data2;
            MarketingShareInfo info2 = (model2 == null || (data2 = (HeaderData) model2.getData()) == null) ? null : data2.getMarketingShareInfo();
            String str3 = goodsHeaderView3.activityId;
            CheckNpeV2.throwNpe2(currentPage, traceSessionId, 0, 0);
            if (info2 == null) {
                jSONObject = new JSONObject();
            } else {
                jSONObject = CouponShareManager.Companion.buildShareExtra(source);
                try {
                    // The log params are the coupon params plus head_enter_method, and product_id
                    // carries the header's activityId.
                    jSONObject.put("log_params", new JSONObject(MapsKt.plus(couponShareManager2.getLogParams(info2), MapsKt.mapOf(TuplesKt.to("head_enter_method", "click_share_button"))))).put("share_type", 2).put("life_share_ext", ServiceLocator5.getShareDispatcher().getLifeShareExt(currentPage.getShareExt())).put("session_id", traceSessionId).put("product_id", str3);
                } catch (Throwable e) {
                }
            }
        } else {
            jSONObject = null;
        }
        ShareDispatcher shareDispatcher = ServiceLocator5.getShareDispatcher();
        Context context = goodsHeaderView3.getContext();
        // The header view's context is cast straight to Activity for the dispatcher.
        Activity activity = (Activity) context;
        BaseDitoModel model3 = goodsHeaderView3.getModel();
        // Share content comes from the model's HeaderData and stays null when the model or data is
        // missing.
        if (model3 != null) {
            HeaderData data4 = (HeaderData) model3.getData();
            if (data4 != null) {
                shareContent = data4.getShareContent();
            }
        }
        // The search params are passed as a one-entry mutable map under "search_params".
        shareDispatcher.share(activity, ShareFactory.create(shareParams2, currentPage, shareContent), goodsHeaderView3.trackResponder.getTrackParams(), goodsHeaderView3.activityId, traceSessionId, goodsHeaderView3.getRootView(), jSONObject, MapsKt.mutableMapOf(TuplesKt.to("search_params", goodsHeaderView3.searchParams)));
        return Unit.INSTANCE;
    }

    /**
     * Stores the captured values unchanged. The caller must pair each kind with context and param
     * objects of the types its body casts to.
     */
    public ALambdaS85S1200000_15(Object context, Object param, String source, int kind) {
        super(1);
        this.kind = kind;
        this.capturedContext = context;
        this.capturedArg = param;
        this.source = source;
    }

    // Rethrows any throwable, including checked JSONException, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown unchanged. Declaring
        // RuntimeException as the return type lets callers write "throw rethrow(t)", which the
        // compiler accepts as ending the block.
        throw (T) thrown;
    }
}
