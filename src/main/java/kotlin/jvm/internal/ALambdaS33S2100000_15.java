/*
 * Captures a target object and two strings, and on invoke applies one of four page actions to its
 * argument, chosen by kind. Kind 0 fills a Lynx load config. Kinds 1 and 2 refresh or load a Dito
 * page for a POI float-tag view or a POI comment-header view. Kind 3 posts a tab change and
 * switches the home top tab. The type of target depends on kind and is cast without checks, so a
 * mismatch throws ClassCastException. The two strings play a different role in each body. Every
 * body returns Unit; unknown kinds return null.
 */
package kotlin.jvm.internal;

import common.DataCenterEventB;
import common.DitoModelHelperV2;
import common.DitoNodeRef;
import common.LynxConfigHelper;
import common.TopTabAbility;

import android.os.Bundle;

import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.c2feed.viewmodel.C2AcViewModel;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public class ALambdaS33S2100000_15 extends Lambda implements Function1 {
    /**
     * Fixed at construction; selects the body in invoke.
     */
    public final int kind;
    /**
     * A LynxConfigHelper for kind 0, a PoiFloatTagDitoView for kind 1, a PoiUgcCommentHeaderView
     * for kind 2, and a possibly null C2AcViewModel for kind 3.
     */
    public Object target;
    public String text;
    public String otherText;

    public static final Object configureLynx(ALambdaS33S2100000_15 pageActionLambda, Object obj) {
        LynxLoadConfig lynxLoadConfig = (LynxLoadConfig) obj;
        CheckNpeV2.throwNpe1(lynxLoadConfig, 0);
        // The params come from the helper's buildParams, called with text and then otherText.
        lynxLoadConfig.setParams(((LynxConfigHelper) pageActionLambda.target).buildParams(pageActionLambda.text, pageActionLambda.otherText));
        ((LynxConfigHelper) pageActionLambda.target).getClass();
        // Global props are always replaced with a one-entry map that sets appTheme to light.
        lynxLoadConfig.setGlobalProps(MapsKt.mutableMapOf(new Pair("appTheme", "light")));
        return Unit.INSTANCE;
    }

    public static final Object switchToSquareTab(ALambdaS33S2100000_15 pageActionLambda, Object obj) {
        QLiveData qLiveData;
        C2AcViewModel c2AcViewModel = (C2AcViewModel) pageActionLambda.target;
        // The tab change value is posted only when both the view model and its live data exist;
        // the tab switch below still runs without them.
        if (c2AcViewModel != null && (qLiveData = c2AcViewModel.tabChangeEvent) != null) {
            qLiveData.setValue(obj);
        }
        // If no top tab ability is available, only the live data update above takes effect.
        TopTabAbility topTabAbility = EzHomePage.getTopTabAbility();
        if (topTabAbility != null) {
            Bundle bundle = new Bundle();
            String str = pageActionLambda.text;
            String str2 = pageActionLambda.otherText;
            bundle.putBoolean("smoothScroll", false);
            bundle.putString("enterType", str);
            bundle.putString("parentTabId", "homepage_hot_container");
            bundle.putString("enter_from", str2);
            // route_cid is the fixed prefix followed by text; for example, text click gives
            // C2TabChangeHelper_toC2TabWithAnim_click.
            bundle.putString("route_cid", StringBuilderCache.release(StringBuilderCache.get().append("C2TabChangeHelper_toC2TabWithAnim_").append(str)));
            // Switches to the homepage_square tab using the bundle built above, with smooth
            // scrolling turned off.
            topTabAbility.switchTab(bundle, "homepage_square");
        }
        return Unit.INSTANCE;
    }

    public static final Object refreshDito(ALambdaS33S2100000_15 pageActionLambda, final Object obj) {
        DitoPage page = (DitoPage) obj;
        Pair pair = (Pair) ((PoiFloatTagDitoView) pageActionLambda.target).getDataCenter().getStateLiveData().getValue();
        // Posts an event carrying the view's eventKey and text unless a state pair exists whose
        // second value is 2; a null state also posts.
        if (pair == null || ((Number) pair.getSecond()).intValue() != 2) {
            ((PoiFloatTagDitoView) pageActionLambda.target).getDataCenter().getEventLiveData().setValue(new DataCenterEventB(((PoiFloatTagDitoView) pageActionLambda.target).eventKey, pageActionLambda.text));
        }
        // A null page means refresh in place: the refresh refs of the model's node are reloaded
        // with search_options set to otherText.
        if (page == null) {
            DitoViewModel ditoViewModel = ((PoiFloatTagDitoView) pageActionLambda.target).getDitoViewModel();
            BaseDitoModel model = ((PoiFloatTagDitoView) pageActionLambda.target).getModel();
            DitoNode node;
            List<DitoNodeRef> refs;
            // Refs stay null when the view has no model or the model has no node; refreshNodes is
            // still called with them.
            if (model != null && (node = model.getNode()) != null) {
                refs = node.findRefs("refresh");
            } else {
                refs = null;
            }
            DitoViewModel.refreshNodes(ditoViewModel, refs, MapsKt.mapOf(TuplesKt.to("search_options", pageActionLambda.otherText)), null, null, null, 28);
        } else {
            // A non-null page is loaded into the view model under a ref built from the view's
            // model.
            DitoViewModel.loadPage(((PoiFloatTagDitoView) pageActionLambda.target).getDitoViewModel(), null, DitoModelHelperV2.buildRef(((PoiFloatTagDitoView) pageActionLambda.target).getModel()), page, null, 19);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the same steps as refreshDito, applied to a PoiUgcCommentHeaderView target.
     */
    public static final Object refreshPoiUgc(ALambdaS33S2100000_15 pageActionLambda, final Object obj) {
        DitoPage page = (DitoPage) obj;
        Pair pair = (Pair) ((PoiUgcCommentHeaderView) pageActionLambda.target).getDataCenter().getStateLiveData().getValue();
        if (pair == null || ((Number) pair.getSecond()).intValue() != 2) {
            ((PoiUgcCommentHeaderView) pageActionLambda.target).getDataCenter().getEventLiveData().setValue(new DataCenterEventB(((PoiUgcCommentHeaderView) pageActionLambda.target).eventKey, pageActionLambda.text));
        }
        if (page == null) {
            DitoViewModel ditoViewModel = ((PoiUgcCommentHeaderView) pageActionLambda.target).getDitoViewModel();
            BaseDitoModel model = ((PoiUgcCommentHeaderView) pageActionLambda.target).getModel();
            DitoNode node;
            List<DitoNodeRef> refs;
            if (model != null && (node = model.getNode()) != null) {
                refs = node.findRefs("refresh");
            } else {
                refs = null;
            }
            DitoViewModel.refreshNodes(ditoViewModel, refs, MapsKt.mapOf(TuplesKt.to("search_options", pageActionLambda.otherText)), null, null, null, 28);
        } else {
            DitoViewModel.loadPage(((PoiUgcCommentHeaderView) pageActionLambda.target).getDitoViewModel(), null, DitoModelHelperV2.buildRef(((PoiUgcCommentHeaderView) pageActionLambda.target).getModel()), page, null, 19);
        }
        return Unit.INSTANCE;
    }

    public ALambdaS33S2100000_15(Object target, String text, String otherText, int kind) {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.otherText = otherText;
    }

    // Runs the body selected by kind.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 1 breaks out of the switch and reaches the refreshDito call after it; kinds outside
        // 0 to 3 return null.
        switch (this.kind) {
            case 0:
                return configureLynx(this, obj);
            case 1:
                break;
            case 2:
                return refreshPoiUgc(this, obj);
            case 3:
                return switchToSquareTab(this, obj);
            default:
                return null;
        }
        return refreshDito(this, obj);
    }
}
