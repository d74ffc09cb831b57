/*
 * Implements four one-argument callbacks for a mini-app landing page, chosen by kind. Kind 0
 * copies page and btm values from shared references into a JSON object. Kinds 1, 2 and 3 cancel a
 * collect, add a collect or delete a recently used entry. Each of these updates a live list on the
 * view model, starts a background record task, runs an optional follow-up callback, shows a toast
 * and reports the action. The four Object fields hold different types per kind, set by the two
 * constructors, and each branch casts them accordingly.
 */
package kotlin.jvm.internal;

import common.BtmFormatter;
import common.MiniAppListType;
import common.MiniAppReporter;

import tasks.MiniAppRecordCallable;
import tasks.MiniAppUserRecordCallable;
import tasks.ViewModelContinuation;

import bolts.Task;

import com.bytedance.android.btm.api.model.BtmItem;
import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.ss.android.ugc.aweme.miniapp_api.model.profile.LandingPageMiniAppInfo;
import com.ss.android.ugc.aweme.miniapp_impl.landingpage.v2.MiniAppLandingPageActivityV2;
import com.ss.android.ugc.aweme.miniapp_impl.landingpage.v2.MiniAppLandingPageViewModel;
import com.ss.android.ugc.aweme.miniapp_impl.landingpage.v2.MiniAppRecyclerViewAdapter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class MiniAppCollectLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Holds the activity for kinds 1 to 3, or for kind 0 a ref holding the resumed page value.
     */
    public Object activity;
    /**
     * Holds the mini-app info for kinds 1 to 3, or for kind 0 a ref holding the resumed btm page.
     */
    public Object info;
    /**
     * Holds a BtmItem for kind 0, the list type for kind 1, or a ref to an optional Function0 for
     * kinds 2 and 3.
     */
    public Object source;
    /**
     * Holds a ref to the last btm string for kind 0, the follow-up ref for kind 1, or the list
     * type for kinds 2 and 3.
     */
    public Object callback;

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0 -> {
                return applyResumedFields(this, argument);
            }
            case 1 -> {
                return cancelCollect(this, argument);
            }
            case 2 -> {
                return collectItem(this, argument);
            }
            case 3 -> {
                return deleteItem(this, argument);
            }
            default -> {
                return null;
            }
        }
    }

    public static final Object applyResumedFields(MiniAppCollectLambda lambda, Object argument) {
        try {
            JSONObject params = (JSONObject) argument;
            CheckNpeV2.throwNpe1(params, 0);
            // Each put reads the ref's element at call time, so values stored into the refs after
            // construction are the ones written.
            params.put("resumed_page", ((Ref.ObjectRef) lambda.activity).element);
            params.put("resumed_btm_page", ((Ref.ObjectRef) lambda.info).element);
            params.put("btm", BtmFormatter.format(((BtmItem) lambda.source).btm));
            params.put("last_btm", BtmFormatter.format((String) ((Ref.ObjectRef) lambda.callback).element));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Puts the info at the head of the collected list, records it in the background with 2 as the
     * last argument, and marks it collected. It then runs the follow-up, shows a toast and sends
     * two reports.
     */
    public static final Object collectItem(MiniAppCollectLambda lambda, Object argument) {
        MiniAppLandingPageViewModel viewModel;
        CheckNpeV2.throwNpe1(argument, 0);
        viewModel = ((MiniAppLandingPageActivityV2) lambda.activity).viewModel;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
        // assignment after it never takes effect.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        LandingPageMiniAppInfo info = (LandingPageMiniAppInfo) lambda.info;
        String userId = ((MiniAppLandingPageActivityV2) lambda.activity).getUserId_2();
        String extra = (String) ((MiniAppLandingPageActivityV2) lambda.activity).extra.getValue();
        CheckNpeV2.throwNpe3(info, userId, extra, 0, 0, 0);
        // When the live list has no value, the list change and the background record are skipped,
        // but the flag, callback, toast and reports still run.
        List<LandingPageMiniAppInfo> collected = viewModel.collectedData.getValue();
        if (collected != null) {
            // Inserting at index 0 puts the newest collect first; the same list object is then set
            // back to publish the change.
            collected.add(0, info);
            viewModel.collectedData.setValue(collected);
            long currentTimeMillis = System.currentTimeMillis();
            // An app type of -2 uses the callable that also takes the user id and extra; every
            // other type uses the plain one.
            if (info.getAppType() == -2) {
                Task.callInBackground(new MiniAppUserRecordCallable(info, userId, extra, currentTimeMillis, viewModel, 2));
            } else {
                Task.callInBackground(new MiniAppRecordCallable(info, currentTimeMillis, viewModel, 2));
            }
        }
        ((LandingPageMiniAppInfo) lambda.info).setCollected(true);
        // For this kind, source holds the ref to the follow-up; a null element simply skips it.
        Function0 onDone = (Function0) ((Ref.ObjectRef) lambda.source).element;
        if (onDone != null) {
            onDone.invoke();
        }
        DmtToast.makeNeutralToast(((MiniAppLandingPageActivityV2) lambda.activity).getApplicationContext(), 2131834096).show();
        MiniAppReporter.reportCollect(((MiniAppLandingPageActivityV2) lambda.activity).pageType, (LandingPageMiniAppInfo) lambda.info);
        // The list type picks the report label: RECENT_USED gives recently_use, and anything else,
        // including null, gives collect_use.
        MiniAppReporter.reportAction(((MiniAppLandingPageActivityV2) lambda.activity).pageType, (LandingPageMiniAppInfo) lambda.info, (MiniAppListType) lambda.callback == MiniAppListType.RECENT_USED ? "recently_use" : "collect_use", "collect");
        return Unit.INSTANCE;
    }

    /**
     * Removes the info from the collected list, records the change with 0, and clears the
     * collected flag. It may schedule a delayed reload and, in the collected view, unmarks adapter
     * copies before the follow-up, toast and reports.
     */
    public static final Object cancelCollect(MiniAppCollectLambda lambda, Object argument) {
        boolean recentUsed = false;
        CheckNpeV2.throwNpe1(argument, 0);
        MiniAppLandingPageViewModel viewModel = ((MiniAppLandingPageActivityV2) lambda.activity).viewModel;
        MiniAppRecyclerViewAdapter adapter = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        LandingPageMiniAppInfo info = (LandingPageMiniAppInfo) lambda.info;
        String userId = ((MiniAppLandingPageActivityV2) lambda.activity).getUserId_2();
        String extra = (String) ((MiniAppLandingPageActivityV2) lambda.activity).extra.getValue();
        viewModel.getClass();
        CheckNpeV2.throwNpe3(info, userId, extra, 0, 0, 0);
        List<LandingPageMiniAppInfo> collected = viewModel.collectedData.getValue();
        if (collected != null) {
            // List.remove matches by equals and drops only the first match; if the info is absent,
            // the list is unchanged but the record task still starts.
            collected.remove(info);
            viewModel.collectedData.setValue(collected);
            long currentTimeMillis = System.currentTimeMillis();
            if (info.getAppType() == -2) {
                Task.callInBackground(new MiniAppUserRecordCallable(info, userId, extra, currentTimeMillis, viewModel, 0));
            } else {
                Task.callInBackground(new MiniAppRecordCallable(info, currentTimeMillis, viewModel, 0));
            }
        }
        List<LandingPageMiniAppInfo> remaining = viewModel.collectedData.getValue();
        // A size of exactly 10 after removal schedules a reload: a 500 ms delay, then continuation
        // 8 on the background executor, then 9 on the UI thread. For example, removing one of 11
        // items triggers it, but removing one of 12 does not.
        if (remaining != null && remaining.size() == 10) {
            BdpLogger.d("MiniApp_ProfileBaseActivity", "delayUpdateCollectedData");
            Task delayTask = Task.delay(500L);
            Intrinsics.checkNotNullExpressionValue(delayTask, "");
            Task loadTask = delayTask.continueWith(new ViewModelContinuation(viewModel, 8), Task.BACKGROUND_EXECUTOR);
            Intrinsics.checkNotNullExpressionValue(loadTask, "");
            loadTask.continueWith(new ViewModelContinuation(viewModel, 9), Task.UI_THREAD_EXECUTOR);
        }
        ((LandingPageMiniAppInfo) lambda.info).setCollected(false);
        // Only in the collected view are adapter items matched by app id rather than by identity,
        // so every copy of that app in the adapter is unmarked.
        if ((MiniAppListType) lambda.source == MiniAppListType.COLLECTED) {
            MiniAppRecyclerViewAdapter currentAdapter = ((MiniAppLandingPageActivityV2) lambda.activity).adapter;
            if (currentAdapter == null) {
                // A missing adapter throws here, so the null adapter is never iterated.
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                adapter = currentAdapter;
            }
            Iterable items = adapter.items;
            LandingPageMiniAppInfo removed = (LandingPageMiniAppInfo) lambda.info;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                LandingPageMiniAppInfo item = (LandingPageMiniAppInfo) next;
                if (Intrinsics.areEqual(item.getAppId(), removed.getAppId())) {
                    item.setCollected(false);
                }
            }
        }
        // For kind 1, the follow-up ref sits in callback rather than source.
        Function0 onDone = (Function0) ((Ref.ObjectRef) lambda.callback).element;
        if (onDone != null) {
            onDone.invoke();
        }
        DmtToast.makeNeutralToast(((MiniAppLandingPageActivityV2) lambda.activity).getApplicationContext(), 2131834100).show();
        int pageType = ((MiniAppLandingPageActivityV2) lambda.activity).pageType;
        LandingPageMiniAppInfo reportedInfo = (LandingPageMiniAppInfo) lambda.info;
        // recentUsed is true only for RECENT_USED, taken from source, which holds the list type
        // for this kind.
        if ((MiniAppListType) lambda.source == MiniAppListType.RECENT_USED) {
            recentUsed = true;
        }
        MiniAppReporter.reportCancelCollect(pageType, reportedInfo, recentUsed);
        int actionPageType = ((MiniAppLandingPageActivityV2) lambda.activity).pageType;
        String listName = (MiniAppListType) lambda.source == MiniAppListType.RECENT_USED ? "recently_use" : "collect_use";
        MiniAppReporter.reportAction(actionPageType, (LandingPageMiniAppInfo) lambda.info, listName, "cancel_collect");
        return Unit.INSTANCE;
    }

    /**
     * Removes the info from the recently used list and records the change with 1. Unlike the other
     * two actions, it leaves the collected flag untouched.
     */
    public static final Object deleteItem(MiniAppCollectLambda lambda, Object argument) {
        MiniAppLandingPageViewModel viewModel;
        CheckNpeV2.throwNpe1(argument, 0);
        viewModel = ((MiniAppLandingPageActivityV2) lambda.activity).viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        LandingPageMiniAppInfo info = (LandingPageMiniAppInfo) lambda.info;
        String userId = ((MiniAppLandingPageActivityV2) lambda.activity).getUserId_2();
        String extra = (String) ((MiniAppLandingPageActivityV2) lambda.activity).extra.getValue();
        CheckNpeV2.throwNpe3(info, userId, extra, 0, 0, 0);
        List<LandingPageMiniAppInfo> recentUsed = viewModel.recentUsedData.getValue();
        if (recentUsed != null) {
            recentUsed.remove(info);
            viewModel.recentUsedData.setValue(recentUsed);
            long currentTimeMillis = System.currentTimeMillis();
            if (info.getAppType() == -2) {
                Task.callInBackground(new MiniAppUserRecordCallable(info, userId, extra, currentTimeMillis, viewModel, 1));
            } else {
                Task.callInBackground(new MiniAppRecordCallable(info, currentTimeMillis, viewModel, 1));
            }
        }
        // Applies the same rule as for the collected list: exactly 10 remaining schedules a 500 ms
        // delayed reload, here through continuations 10 and 11.
        List<LandingPageMiniAppInfo> remaining = viewModel.recentUsedData.getValue();
        if (remaining != null && remaining.size() == 10) {
            BdpLogger.d("MiniApp_ProfileBaseActivity", "delayUpdateRecentUsedData");
            Task delayTask = Task.delay(500L);
            Intrinsics.checkNotNullExpressionValue(delayTask, "");
            Task loadTask = delayTask.continueWith(new ViewModelContinuation(viewModel, 10), Task.BACKGROUND_EXECUTOR);
            Intrinsics.checkNotNullExpressionValue(loadTask, "");
            loadTask.continueWith(new ViewModelContinuation(viewModel, 11), Task.UI_THREAD_EXECUTOR);
        }
        // For this kind, source holds the follow-up ref and callback holds the list type used in
        // the report below.
        Function0 onDone = (Function0) ((Ref.ObjectRef) lambda.source).element;
        if (onDone != null) {
            onDone.invoke();
        }
        DmtToast.makeNeutralToast(((MiniAppLandingPageActivityV2) lambda.activity).getApplicationContext(), 2131834109).show();
        MiniAppReporter.reportDelete(((MiniAppLandingPageActivityV2) lambda.activity).pageType, (LandingPageMiniAppInfo) lambda.info, ((LandingPageMiniAppInfo) lambda.info).getReportExtra());
        MiniAppReporter.reportAction(((MiniAppLandingPageActivityV2) lambda.activity).pageType, (LandingPageMiniAppInfo) lambda.info, (MiniAppListType) lambda.callback == MiniAppListType.RECENT_USED ? "recently_use" : "collect_use", "delete");
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this cast is unchecked and the
        // original throwable propagates as it is; the return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }

    /**
     * Used for kind 0. Fields are filled by position, not by parameter name: activity gets the
     * first ref, info the second, source the BtmItem and callback the last ref.
     */
    public MiniAppCollectLambda(Ref.ObjectRef activity, Ref.ObjectRef arg, BtmItem btmItem, Ref.ObjectRef info, int callback) {
        super(1);
        this.kind = callback;
        this.activity = activity;
        this.info = arg;
        this.source = btmItem;
        this.callback = info;
    }

    /**
     * The int named callback is the kind. For example, kind 2 stores the follow-up ref in source
     * and the list type in callback.
     */
    public MiniAppCollectLambda(LandingPageMiniAppInfo info, MiniAppLandingPageActivityV2 activity, MiniAppListType arg, Ref.ObjectRef source, int callback) {
        super(1);
        this.kind = callback;
        // Kind 1 keeps the list type before the callback ref, the other kinds the other way round
        if (1 - callback != 0) {
            this.activity = activity;
            this.info = info;
            this.source = source;
            this.callback = arg;
        } else {
            this.activity = activity;
            this.info = info;
            this.source = arg;
            this.callback = source;
        }
    }
}
