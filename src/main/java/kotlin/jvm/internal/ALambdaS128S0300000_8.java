/*
 * Holds nine unrelated one-argument lambda bodies in one class, and the id passed to the
 * constructor picks which one `invoke` runs. Each body reads up to three captured objects, and
 * what they hold depends on that id. The bodies are casted blindly, so the id and the types of the
 * captures must match, or a ClassCastException is thrown. Bodies 4 and 5 turn an Async state into
 * optional callbacks. Body 3 starts a load-more request, and bodies 7 and 8 write their results
 * into shared Ref holders. Any id outside 0–8 returns null.
 */
package kotlin.jvm.internal;

import common.AsyncLoading;
import common.AwemeHolder;
import common.AwemeStatsReporter;
import common.FeedItem2;
import common.FeedListState;
import common.ListReducerContext;
import common.ListState2;
import common.LiveConfig;
import common.TaskSubmitResult;
import common.ViewUtils2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.jedi.arch.Async;
import com.bytedance.jedi.arch.Fail;
import com.bytedance.jedi.arch.Success;
import com.bytedance.jedi.arch.Tuple1;
import com.bytedance.jedi.arch.Tuple3;
import com.bytedance.jedi.arch.ext.list.ListViewModel;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.bullet.bridge.common.RebindPhoneSucceedMethod;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.live.cache.LiveCacheManager;
import com.ss.android.ugc.aweme.main.uiApiImpl.HomePageUIFrameServiceImpl;
import com.ss.android.ugc.aweme.poi.rate.ui.PoiSpuRateListFragment;
import com.ss.android.ugc.aweme.setting.serverpush.presenter.PushSettingChangePresenter;
import com.ss.android.ugc.aweme.setting.serverpush.subpage.PushSettingHelper;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskSubmitter;
import com.ss.android.ugc.aweme.task.core.api.ITask;
import com.ss.android.ugc.aweme.task.core.api.ITaskService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;

import org.json.JSONObject;

public class ALambdaS128S0300000_8 extends Lambda implements Function1 {
    /**
     * The captures are untyped, and each case casts them in its own order, so the argument order
     * at construction is part of each case's contract.
     */
    public Object capture0;
    public Object capture1;
    public Object capture2;
    /**
     * Fixed at construction and never changed, so a given instance always runs the same case.
     */
    public final int $r8$classId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Runs the lambda body selected by the id given at construction.
        switch (this.$r8$classId) {
            // Case 0 ignores the argument: capture0 is the JSON params, capture1 the method
            // object, and capture2 the Context; `getClass()` throws if capture1 is null.
            case 0:
                ((RebindPhoneSucceedMethod) this.capture1).getClass();
                Context context = (Context) this.capture2;
                // `optInt` yields 0 for a missing or non-numeric "target", so only an explicit 1
                // opens the target page; everything else opens the main activity on the home tab.
                if (((JSONObject) this.capture0).optInt("target") == 1) {
                    RebindPhoneSucceedMethod.gotoTargetPage(context, null);
                } else {
                    Intent mainActivityIntent = HomePageUIFrameServiceImpl.getInstance().getMainActivityIntent(context);
                    mainActivityIntent.putExtra("com.ss.android.ugc.aweme.intent.extra.EXTRA_AWEME_PUSH_TAB", "HOME");
                    mainActivityIntent.putExtra("route_cid", "RebindPhoneSucceedMethod_gotoMainActivity");
                    ViewUtils2.startActivity(context, mainActivityIntent);
                }
                return Unit.INSTANCE;
            // The argument picks the push range: 1 means friends only, 2 means none, and any other
            // value does nothing.
            case 1:
                int intValue = ((Number) obj).intValue();
                if (intValue != 1) {
                    if (intValue == 2) {
                        // All items in the capture0 map are reset first so that afterwards only
                        // one row shows as selected.
                        PushSettingHelper.resetItems(CollectionsKt.toList(((Map) this.capture0).values()));
                        PushSettingHelper.INSTANCE.getClass();
                        // For "none" the row to mark comes from capture2, not from the map.
                        PushSettingHelper.updateItemState(1, (LinearLayout) this.capture2);
                        PushSettingChangePresenter pushSettingChangePresenter = (PushSettingChangePresenter) this.capture1;
                        // A null presenter only skips the server request; the row state has
                        // already changed locally.
                        if (pushSettingChangePresenter != null) {
                            pushSettingChangePresenter.sendRequest("receive_push_range", PushSettingHelper.ReceiveType.NONE.getValue());
                        }
                    }
                } else {
                    PushSettingHelper.resetItems(CollectionsKt.toList(((Map) this.capture0).values()));
                    PushSettingHelper pushSettingHelper = PushSettingHelper.INSTANCE;
                    Map map = (Map) this.capture0;
                    PushSettingHelper.ReceiveType receiveType = PushSettingHelper.ReceiveType.ONLY_FRIEND;
                    LinearLayout layout = (LinearLayout) map.get(receiveType);
                    pushSettingHelper.getClass();
                    PushSettingHelper.updateItemState(1, layout);
                    PushSettingChangePresenter pushSettingChangePresenter2 = (PushSettingChangePresenter) this.capture1;
                    if (pushSettingChangePresenter2 != null) {
                        pushSettingChangePresenter2.sendRequest("receive_push_range", receiveType.getValue());
                    }
                }
                return Unit.INSTANCE;
            // capture0 is the task service, capture1 the task and capture2 the submitter; the
            // service is told about the task before the submitter's success callback runs.
            case 2:
                TaskSubmitResult taskSubmitResult = (TaskSubmitResult) obj;
                CheckNpeV2.throwNpe1(taskSubmitResult, 0);
                ((ITaskService) this.capture0).onTaskSubmitted((ITask) this.capture1);
                Function1 function1 = ((TaskSubmitter) this.capture2).successCallback;
                if (function1 != null) {
                    function1.invoke(taskSubmitResult);
                }
                ALog.d("TaskSubmitter", "task submit success");
                taskSubmitResult.data.isEmpty();
                return Unit.INSTANCE;
            // Load-more step: a request starts only when the page reports more data and no
            // load-more is already loading, so repeated triggers while one is in flight are
            // dropped.
            case 3:
                ListReducerContext listReducerContext = (ListReducerContext) obj;
                CheckNpeV2.throwNpe1(listReducerContext, 0);
                ListState2 listState = listReducerContext.getState();
                if (listState.payload.pageInfo.hasMore && !(listState.loadMore instanceof AsyncLoading)) {
                    ((ListViewModel) this.capture0).execute((Observable) ((Function1) this.capture1).invoke(listReducerContext), new ALambdaS222S0200000_8((ListViewModel) this.capture0, (Function2) this.capture2, 11));
                }
                return Unit.INSTANCE;
            // Unwraps the Async from a one-element tuple: Success passes its value to capture2,
            // loading calls capture0, and Fail passes its LIZ field to capture1; any other state
            // and any null callback do nothing.
            case 4:
                Async action = (Async) ((Tuple1) obj).LIZ;
                if (action instanceof Success) {
                    Function1 function12 = (Function1) this.capture2;
                    if (function12 != null) {
                        function12.invoke(action.invoke());
                    }
                } else if (action instanceof AsyncLoading) {
                    Function0 function0 = (Function0) this.capture0;
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else if (action instanceof Fail) {
                    Function1 function13 = (Function1) this.capture1;
                    if (function13 != null) {
                        function13.invoke(((Fail) action).LIZ);
                    }
                }
                return Unit.INSTANCE;
            // Same dispatch as case 4 but with a different capture order (capture0 success,
            // capture1 fail, capture2 loading), so constructing with case 4's order would call the
            // wrong callbacks.
            case 5:
                Async async = (Async) ((Tuple1) obj).LIZ;
                if (async instanceof Success) {
                    Function1 function14 = (Function1) this.capture0;
                    if (function14 != null) {
                        function14.invoke(async.invoke());
                    }
                } else if (async instanceof Fail) {
                    Function1 function15 = (Function1) this.capture1;
                    if (function15 != null) {
                        function15.invoke(((Fail) async).LIZ);
                    }
                } else if (async instanceof AsyncLoading) {
                    Function0 function05 = (Function0) this.capture2;
                    if (function05 != null) {
                        function05.invoke();
                    }
                }
                return Unit.INSTANCE;
            // Reads the three captured properties from the argument, in capture order, into one
            // triple.
            case 6:
                CheckNpeV2.throwNpe1(obj, 0);
                return new Tuple3(((KProperty1) this.capture0).get(obj), ((KProperty1) this.capture1).get(obj), ((KProperty1) this.capture2).get(obj));
            // capture0 is the target Aweme, capture1 an IntRef that receives its list position,
            // and capture2 the fragment whose list is scrolled.
            case 7:
                FeedListState feedListState = (FeedListState) obj;
                CheckNpeV2.throwNpe1(feedListState, 0);
                for (FeedItem2 next : feedListState.listData.items) {
                    Aweme aweme = (Aweme) this.capture0;
                    String str2 = aweme != null ? aweme.aid : null;
                    AwemeHolder awemeHolder = next.holder;
                    Aweme holderAweme;
                    // `TextUtils.equals` treats two nulls as equal, so a null target (or target
                    // aid) matches the first item whose holder, aweme or aid is missing.
                    if (TextUtils.equals(str2, (awemeHolder == null || (holderAweme = awemeHolder.getAweme()) == null) ? null : holderAweme.aid)) {
                        ((Ref.IntRef) this.capture1).element = feedListState.listData.items.indexOf(next);
                        break;
                    }
                }
                int position = ((Ref.IntRef) this.capture1).element;
                // Guards both a stale or unset IntRef value (for example a negative start value)
                // and an index past the current list size.
                if (position >= 0 && position < feedListState.listData.items.size()) {
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) ((PoiSpuRateListFragment) this.capture2)._$_findCachedViewById(com.ss.android.ugc.lifeservices.R.id.go1)).getLayoutManager();
                    if (layoutManager != null) {
                        View findViewByPosition = layoutManager.findViewByPosition(((Ref.IntRef) this.capture1).element);
                        if (findViewByPosition != null) {
                            ((RecyclerView) ((PoiSpuRateListFragment) this.capture2)._$_findCachedViewById(com.ss.android.ugc.lifeservices.R.id.go1)).scrollBy(0, (int) findViewByPosition.getY());
                        }
                    }
                }
                return Unit.INSTANCE;
            // Stores the argument into the capture0 IntRef, then caches and reports the Aweme held
            // in the capture1 ObjectRef.
            case 8:
                int intValue2 = ((Number) obj).intValue();
                ((Ref.IntRef) this.capture0).element = intValue2;
                if (LiveConfig.isEnabled() && LiveConfig.isEnabled() && LiveConfig.getSettings().isLiveEnabled() && LiveConfig.getSettings().isReflowCacheEnabled()) {
                    LiveCacheManager.INSTANCE.getClass();
                    LiveCacheManager.putAwemes("data_come_from_reflow", CollectionsKt.mutableListOf(new Aweme[]{(Aweme) ((Ref.ObjectRef) this.capture1).element}));
                }
                ((AwemeStatsReporter) this.capture2).report((Aweme) ((Ref.ObjectRef) this.capture1).element, -1, "live_cell_update", "boost");
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Arity is one; the captures are kept in argument order for the case chosen by `i`.
     */
    public ALambdaS128S0300000_8(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.$r8$classId = i;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }
}
