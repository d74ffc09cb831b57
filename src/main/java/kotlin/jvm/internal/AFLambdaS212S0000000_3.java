/*
 * Bundles four three-argument callbacks, reached through getInstance and invoke's switch on
 * caseId. Case 0 forwards a service name and two maps to MonitorUtils.monitorEvent. Cases 1 and 2
 * build a default status view whose button listener wraps a supplied Function0. Case 3 assembles a
 * map from bottom-bar condition lambdas to their string labels. getInstance lazily fills one of
 * four AtomicReferenceArray slots per case, so each index maps to a single shared instance, and
 * indexes outside 0 to 3 throw from the array.
 */
package kotlin.jvm.internal;

import common.DmtStatusHelper;

import Y.ACListenerS1S0100000_2;

import android.content.Context;

import com.bytedance.framwork.core.monitor.MonitorUtils;
import com.bytedance.ies.dmt.ui.widget.ButtonStyle;
import com.bytedance.ies.dmt.ui.widget.DmtDefaultStatus;
import com.ss.android.ugc.aweme.feed.bottombar.provider.IBottomBarProvider;
import com.ss.android.ugc.aweme.feed.model.BottomBarInfo;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public class AFLambdaS212S0000000_3 extends Lambda implements Function3 {
    // One shared instance per lambda case, created lazily.
    public static final AtomicReferenceArray cache;
    /**
     * Chooses which invoke$N helper runs, and is set once from the cache index in getInstance.
     */
    public final int caseId;

    static {
        cache = new AtomicReferenceArray(4);
    }

    public AFLambdaS212S0000000_3(int caseId) {
        super(3);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseId) {
            case 0:
                return invoke$0(this, first, second, third);
            case 1:
                return invoke$1(this, first, second, third);
            case 2:
                return invoke$2(this, first, second, third);
            case 3:
                return invoke$3(this, first, second, third);
            default:
                // An id outside 0 to 3 gives null rather than an error.
                return null;
        }
    }

    public static final Object invoke$0(AFLambdaS212S0000000_3 self, Object first, Object second, Object third) {
        String serviceName = (String)first;
        Map category = (Map)second;
        Map metric = (Map)third;
        CheckNpeV2.throwNpe3(serviceName, category, metric, 0, 0, 0);
        // Each map is wrapped in a new JSONObject before reporting, and the fourth argument to
        // monitorEvent is passed as null. The callback returns Unit because it has no value to
        // give back.
        MonitorUtils.monitorEvent(serviceName, new JSONObject(category), new JSONObject(metric), null);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(AFLambdaS212S0000000_3 self, Object first, Object second, Object third) {
        Context context = (Context)first;
        // The second argument is only passed to the checks and is otherwise unused. The third must
        // be a Function0, which is handed to the button's listener.
        Function0 onButtonClick = (Function0)third;
        CheckNpeV2.throwNpe3(context, second, onButtonClick, 0, 0, 0);
        CheckNpeV2.throwNpe3(context, second, onButtonClick, 0, 0, 0);
        // The builder sets the placeholder, title, description and a bordered button from resource
        // ids. Its build result is checked non-null before DmtStatusHelper turns it into a view
        // for the given context.
        DmtDefaultStatus.Builder builder = new DmtDefaultStatus.Builder(context);
        builder.placeHolderRes(2131244280);
        builder.title(2131830315);
        builder.desc(2131830314);
        builder.button(ButtonStyle.BORDER, 2131830313, new ACListenerS1S0100000_2(onButtonClick, 29));
        DmtDefaultStatus status = builder.build();
        Intrinsics.checkNotNull(status);
        return DmtStatusHelper.createStatusView(context, status);
    }

    public static final Object invoke$2(AFLambdaS212S0000000_3 self, Object first, Object second, Object third) {
        Context context = (Context)first;
        Function0 onButtonClick = (Function0)third;
        CheckNpeV2.throwNpe3(context, second, onButtonClick, 0, 0, 0);
        CheckNpeV2.throwNpe3(context, second, onButtonClick, 0, 0, 0);
        // Same steps as case 1, except for the title, description and button resource ids and the
        // listener's second argument, which is 30 instead of 29.
        DmtDefaultStatus.Builder builder = new DmtDefaultStatus.Builder(context);
        builder.placeHolderRes(2131244280);
        builder.title(2131830318);
        builder.desc(2131830317);
        builder.button(ButtonStyle.BORDER, 2131830316, new ACListenerS1S0100000_2(onButtonClick, 30));
        DmtDefaultStatus status = builder.build();
        Intrinsics.checkNotNull(status);
        return DmtStatusHelper.createStatusView(context, status);
    }

    public static final Object invoke$3(AFLambdaS212S0000000_3 self, Object first, Object second, Object third) {
        BottomBarInfo info = (BottomBarInfo)first;
        VideoItemParams params = (VideoItemParams)second;
        IBottomBarProvider provider = (IBottomBarProvider)third;
        CheckNpeV2.throwNpe2(info, params, 0, 0);
        // Creates thirteen pairs, each a newly built lambda capturing some of info, params and
        // provider, mapped to its label string. MapsKt.mapOf keeps insertion order, so iteration
        // follows the order written here. Only info and params go through the check before being
        // captured.
        return MapsKt.mapOf(new Pair[]{TuplesKt.to(new ALambdaS216S0100000_3(info, 781), "showDataJudgeShow"), TuplesKt.to(new ALambdaS173S0200000_3(info, params, 154), "FeedBottomBarReverse"), TuplesKt.to(new ALambdaS102S0300000_3(provider, params, info, 24), "additionalConditionForShow"), TuplesKt.to(new ALambdaS173S0200000_3(info, params, 155), "eventTypeJudgeShow"), TuplesKt.to(new ALambdaS173S0200000_3(info, params, 156), "displayIdentity"), TuplesKt.to(new ALambdaS173S0200000_3(params, provider, 157), "avoidInP0Gov"), TuplesKt.to(new ALambdaS216S0100000_3(provider, 782), "defaultCanShow"), TuplesKt.to(new ALambdaS173S0200000_3(info, params, 158), "disableInLongArticle"), TuplesKt.to(new ALambdaS173S0200000_3(info, params, 159), "judgeBottomBarShowInLegou"), TuplesKt.to(new ALambdaS216S0100000_3(params, 779), "dataSourceUrl error"), TuplesKt.to(new ALambdaS173S0200000_3(info, params, 152), "disableBottomBarInCocreateAndAnchor"), TuplesKt.to(new ALambdaS173S0200000_3(info, params, 153), "hideByComponentStrategy"), TuplesKt.to(new ALambdaS216S0100000_3(info, 780), "hideByFeedComponentSettings")});
    }

    public static AFLambdaS212S0000000_3 getInstance(int index) {
        AFLambdaS212S0000000_3 instance = (AFLambdaS212S0000000_3)cache.get(index);
        if (instance == null) {
            // When threads race, only the first compareAndSet stores its instance, and the re-read
            // returns that stored one to every caller.
            cache.compareAndSet(index, null, new AFLambdaS212S0000000_3(index));
            return (AFLambdaS212S0000000_3)cache.get(index);
        }
        return instance;
    }
}
