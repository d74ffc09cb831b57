/*
 * Runs one of seven zero-argument callbacks, chosen by variant, over four captured Object fields
 * that each body casts to its own types. Variants 0 and 1 register a preload lifecycle observer,
 * but only on the one fragment base type. Variant 2 posts a refresh for the city-change host and
 * reports a click event if a click was recorded. Variants 3 and 4 search a tree and write the
 * found node's value into a shared ObjectRef, which the caller reads after invoke returns. Variant
 * 5 configures and shows a full-screen dialog, and variant 6 loads a template and then calls
 * onLoaded.
 */
package kotlin.jvm.internal;

import X.CityChangeHost;
import X.CityChecker;
import X.CityClickState;
import X.CityRefreshTask;
import X.CityUtils;
import X.DialogHolder2;
import X.DitoTreeSearcher;
import X.EventReporter3;
import X.FeedLoader;
import X.FeedPageState;
import X.HomeFreshTypeUtils;
import X.IesDitoTreeSearcher;
import X.InTabPreloadTask;
import X.LynxViewLoader;
import X.MapUtils;
import X.PostHelper;
import X.PreloadTask;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.android.anniex.ui.AnnieXLynxView;
import com.bytedance.locallife.dito.data.DitoTreeNode;
import com.bytedance.locallife.groupon.container.impl.NearbyC2BaseFragment;
import com.bytedance.locallife.groupon.diamond.preload.NearbyC2LynxCardPreloadManager$doPreloadInPage$1$doPreloadTask$1$1$1;
import com.bytedance.locallife.groupon.diamond.preload.NearbyC2LynxCardPreloadManager$doPreloadIntab$1$1$1;
import com.bytedance.locallife.live.lynx.LiveLocalLifeFullScreenLynxDialog;
import com.zenlafen.tasm.TemplateData;
import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public class ALambdaS45S0400000_7 extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * The meaning of each field depends on variant. For example, in variant 2 owner is the
     * city-change host, source the click state, context the city checker and extra the target
     * city. In variant 5 owner is the raw params map, source the dialog holder, context the schema
     * ref and extra the activity.
     */
    public Object owner;
    public Object source;
    public Object context;
    public Object extra;

    public ALambdaS45S0400000_7(Object owner, Object source, Object context, Object extra, int variant) {
        // Arity 0 matches Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
        this.source = source;
        this.context = context;
        this.extra = extra;
    }

    public static final Object preloadInPage(ALambdaS45S0400000_7 lambda) {
        Fragment fragment = (Fragment) lambda.owner;
        // Any other fragment type gets no observer, so no preload is scheduled and the call just
        // returns Unit.
        if (fragment instanceof NearbyC2BaseFragment) {
            ((NearbyC2BaseFragment) fragment).getLifecycleHost().getLifecycleCompat().addObserver(new NearbyC2LynxCardPreloadManager$doPreloadInPage$1$doPreloadTask$1$1$1((PreloadTask) lambda.source, (Context) lambda.context, (NearbyPageType) lambda.extra));
        }
        return Unit.INSTANCE;
    }

    public static final Object preloadInTab(ALambdaS45S0400000_7 lambda) {
        Fragment fragment2 = (Fragment) lambda.owner;
        if (fragment2 instanceof NearbyC2BaseFragment) {
            ((NearbyC2BaseFragment) fragment2).getLifecycleHost().getLifecycleCompat().addObserver(new NearbyC2LynxCardPreloadManager$doPreloadIntab$1$1$1((InTabPreloadTask) lambda.source, (Context) lambda.context, (NearbyPageType) lambda.extra));
        }
        return Unit.INSTANCE;
    }

    public static final Object onCityChanged(ALambdaS45S0400000_7 lambda) {
        // The refresh is posted before the click check, so the container refreshes whether or not
        // a click was recorded.
        PostHelper.getTarget(((CityChangeHost) lambda.owner).container).post(new CityRefreshTask(((CityChangeHost) lambda.owner).container));
        CityClickState clickState = (CityClickState) lambda.source;
        // Only a recorded click produces the event. Pending is cleared alongside it.
        if (clickState.clicked) {
            clickState.pending = false;
            // A LinkedHashMap keeps the event parameters in insertion order.
            HashMap hashMap = new LinkedHashMap();
            CityChangeHost cityChangeHost = (CityChangeHost) lambda.owner;
            CityChecker cityChecker = (CityChecker) lambda.context;
            NearbyCities.CityBean cityBean = (NearbyCities.CityBean) lambda.extra;
            hashMap.put("life_homepage_fresh_type", HomeFreshTypeUtils.getFreshType(cityChangeHost.container));
            NearbyCities.CityBean currentCity = CityUtils.getCurrentCity(cityChecker);
            String name = currentCity != null ? currentCity.getName() : null;
            // A missing current city, or a city without a name, is reported as an empty string
            // rather than null.
            if (name == null) {
                name = "";
            }
            hashMap.put("from_city_name", name);
            String name2 = cityBean.getName();
            // The target city name gets the same empty-string fallback.
            hashMap.put("to_city_name", name2 != null ? name2 : "");
            hashMap.put("click_type", "none");
            EventReporter3.report("life_window_city_change_click", hashMap);
        }
        ((CityClickState) lambda.source).clicked = false;
        return Unit.INSTANCE;
    }

    public static final Object findDitoNode(ALambdaS45S0400000_7 lambda) {
        Ref.ObjectRef ref = (Ref.ObjectRef) lambda.owner;
        IndexedValue value = DitoTreeSearcher.findNode((DitoTreeSearcher) lambda.source, (DitoTreeNode) lambda.context, (List) lambda.extra);
        // The ref is overwritten even when nothing is found. A previous element becomes null if
        // the search misses.
        ref.element = value != null ? value.getValue() : null;
        return Unit.INSTANCE;
    }

    public static final Object findIesDitoNode(ALambdaS45S0400000_7 lambda) {
        Ref.ObjectRef ref = (Ref.ObjectRef) lambda.owner;
        IndexedValue value = IesDitoTreeSearcher.findNode((IesDitoTreeSearcher) lambda.source, (com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode) lambda.context, (List) lambda.extra);
        // Same write-back as variant 3, for the other tree node type: a miss also stores null.
        ref.element = value != null ? value.getValue() : null;
        return Unit.INSTANCE;
    }

    public static final Object showDialog(ALambdaS45S0400000_7 lambda) {
        // The payload is read from the captured map under the key "payload". When it is absent,
        // the dialog's props are left as they were.
        HashMap payload = MapUtils.getMap("payload", (HashMap) lambda.owner);
        if (payload != null) {
            ((LiveLocalLifeFullScreenLynxDialog) ((DialogHolder2) lambda.source).dialog.getValue()).props = MapsKt.mutableMapOf(TuplesKt.to("payload", payload));
        }
        ((LiveLocalLifeFullScreenLynxDialog) ((DialogHolder2) lambda.source).dialog.getValue()).schema = (String) ((Ref.ObjectRef) lambda.context).element;
        // Props and the schema are assigned before show, so the dialog has them when it is
        // displayed. The schema comes from the ref's element at invoke time, not at construction.
        DialogFragment dialogFragment = (DialogFragment) ((DialogHolder2) lambda.source).dialog.getValue();
        FragmentManager supportFragmentManager = ((FragmentActivity) lambda.extra).getSupportFragmentManager();
        // Throws if the activity returns no fragment manager, before any show attempt.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "");
        dialogFragment.show(supportFragmentManager, "live_local_life_lynx_dialog");
        return Unit.INSTANCE;
    }

    public static final Object loadTemplate(ALambdaS45S0400000_7 lambda) {
        FeedLoader feedLoader = (FeedLoader) lambda.owner;
        LynxViewLoader<AnnieXLynxView> viewLoader = feedLoader.viewLoader;
        // Without a view loader nothing is loaded, yet onLoaded still runs for the page state.
        if (viewLoader != null) {
            viewLoader.load(((FeedPageState) lambda.source).key, (Uri) lambda.context, feedLoader.options, null, (TemplateData) lambda.extra);
        }
        ((FeedLoader) lambda.owner).onLoaded((FeedPageState) lambda.source);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An unknown variant returns null instead of Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                return preloadInPage(this);
            case 1:
                return preloadInTab(this);
            case 2:
                return onCityChanged(this);
            case 3:
                return findDitoNode(this);
            case 4:
                return findIesDitoNode(this);
            case 5:
                return showDialog(this);
            case 6:
                return loadTemplate(this);
            default:
                return null;
        }
    }
}
