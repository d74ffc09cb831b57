/*
 * A zero-argument callback whose behaviour is chosen by the kind code given at construction.
 * invoke() switches on that code and casts the two untyped slots, arg0 and arg1, to whatever that
 * branch expects. The branches tear down an ad feed delegate, build bottom-bar and card-state
 * bindings, run a one-shot immersive reset, inflate or size views, pre-fill a RecyclerView pool,
 * report a state-machine error, apply gradients, and handle a dynamic card being attached. The
 * constructor arguments must match the kind, because a wrong type only fails with a
 * ClassCastException when invoke runs.
 */
package kotlin.jvm.internal;

import X.DebugFlags;
import X.ReportHelper;
import X.CardConfig;
import X.CardState;
import X.ElementHolder;
import X.BottomBarBinding;
import X.ImmersiveHelperProvider;
import X.PosFormatter;
import X.CardInfo;
import X.SearchLogSwitch;
import X.SchemaInfo;
import X.CardLifecycle;
import X.DelayedShowState;
import X.ColorParser2;
import X.StateMachine2;
import X.StateTarget;
import X.ContextProvider;
import X.RecycleHolder;
import X.ConditionProvider;
import X.GradientChecker;
import X.GradientSpec;
import X.GradientStopsFactory;
import X.GradientStop;
import X.GradientView;
import X.GradientDirection;
import X.GradientDirectionLookup;
import X.GradientHost;
import X.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.dmt.ui.utils.ScreenUtils;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.zenlafen.tasm.base.TraceEvent;
import com.ss.android.ugc.aweme.commercialize.crash.CommercializeCrashDataManagerService;
import com.ss.android.ugc.aweme.commercialize.search.CommercialFlowFeedDelegateV2;
import com.ss.android.ugc.aweme.commercialize.search.depend.SearchAdHandler;
import com.ss.android.ugc.aweme.commercialize.search.element.component.SearchAdBottomBarElement;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.helper.immersive.SearchImmersiveHelper;
import com.ss.android.ugc.aweme.main.guide.LuckyBagGuideView;
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog;
import com.ss.android.ugc.aweme.search.dynamic.core.DynamicCardEngine;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.lifeservices.R;
import com.ss.ugc.android.cachalot.common.container.core.FeedRecyclerView;
import com.ss.ugc.android.cachalot.common.container.view.MultiRoundEmptyStubCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS180S0200000_10 extends Lambda implements Function0 {
    /**
     * Fixed at construction and read on every invoke. Codes outside 0 to 11 fall through to the
     * default branch, which returns null.
     */
    public final int kind;
    /**
     * The two slots are public and mutable, so a holder can swap their contents between calls.
     * Their meaning and order differ per kind.
     */
    public Object arg0;
    public Object arg1;

    public ALambdaS180S0200000_10(Object obj, Object obj2, int i) {
        super(0);
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    /**
     * Kinds 9 and 10 cast the slots in opposite orders. For example, (spec, host, 10) leaves the
     * spec in arg0, which is what case 10 reads. With kind 9, the host goes into arg0 instead, as
     * case 9 expects.
     */
    public ALambdaS180S0200000_10(GradientSpec gradientSpec, GradientHost gradientHost, int i) {
        super(0);
        this.kind = i;
        // Kind 9 keeps the host first, every other kind keeps the spec first.
        if (9 - i != 0) {
            this.arg0 = gradientSpec;
            this.arg1 = gradientHost;
            return;
        }
        this.arg0 = gradientHost;
        this.arg1 = gradientSpec;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CommercialFlowFeedDelegateV2 delegate = (CommercialFlowFeedDelegateV2) this.arg0;
                // Queued handler work is cleared and the event bus subscription is dropped first,
                // so no further messages or events reach the delegate while it is being released.
                QmiHandler.removeCallbacksAndMessages2(delegate.handlerHolder.handler, null);
                EventBusWrapper.unregister(delegate);
                // The report is sent only while the delegate is still active.
                if (delegate.isActive()) {
                    ReportHelper.report("");
                }
                Aweme aweme = delegate.aweme;
                if (aweme != null) {
                    SearchAdHandler.INSTANCE.release(aweme);
                }
                // The view cleanup goes through runSafely with kind 3 of another lambda wrapping
                // the view in arg1.
                delegate.runSafely(new ALambdaS245S0100000_10((View) this.arg1, 3));
                CommercializeCrashDataManagerService.INSTANCE.remove(delegate.aweme);
                return Unit.INSTANCE;
            case 1:
                SearchAdBottomBarElement element = (SearchAdBottomBarElement) this.arg0;
                // The binding gets the element's root view, a child looked up by id under that
                // same root, and the holder's data.
                return new BottomBarBinding(element.rootView, ViewUtils.findView(R.id.e2q, element.rootView), ((ElementHolder) this.arg1).data);
            case 2:
                // The shared BooleanRef works as a once-only latch. The first call resets the
                // activity's immersive helper, if it has one, and sets the flag. The flag is set
                // even when no helper exists, so later calls do nothing.
                if (!((Ref.BooleanRef) this.arg0).element) {
                    SearchImmersiveHelper helper = ImmersiveHelperProvider.from((FragmentActivity) this.arg1);
                    if (helper != null) {
                        helper.reset();
                    }
                    ((Ref.BooleanRef) this.arg0).element = true;
                }
                return Unit.INSTANCE;
            case 3:
                // With a non-null parent, this inflate overload attaches the layout to the guide
                // view and returns the parent, not the inflated child.
                return LayoutInflater.from((Context) this.arg0).inflate(2131561059, (LuckyBagGuideView) this.arg1);
            case 4:
                FeedRecyclerView.superDraw((FeedRecyclerView) this.arg0, (Canvas) this.arg1);
                return Unit.INSTANCE;
            case 5:
                // The new layout is stored in the stub card before it is sized. Its width is -1,
                // which is MATCH_PARENT, and its height is the full screen height of the card's
                // context.
                FrameLayout frameLayout = new FrameLayout(((ContextProvider) this.arg0).getAndroidContext());
                MultiRoundEmptyStubCard multiRoundEmptyStubCard = (MultiRoundEmptyStubCard) this.arg1;
                multiRoundEmptyStubCard.stubLayout = frameLayout;
                ViewUtils.setLayoutParams(frameLayout, new ViewGroup.LayoutParams(-1, ScreenUtils.getScreenHeight(multiRoundEmptyStubCard.getContext().getAndroidContext())));
                return frameLayout;
            case 6:
                // The finally block makes complete() run exactly once on every path. That covers a
                // false condition, a non-empty pool, a missing adapter, or an exception thrown by
                // createViewHolder.
                try {
                    if (((ConditionProvider) this.arg0).condition.invoke().booleanValue()) {
                        RecyclerView.RecycledViewPool pool = ((RecycleHolder) this.arg1).recyclerView.getRecycledViewPool();
                        Intrinsics.checkNotNullExpressionValue(pool, "");
                        // A holder is created only when the pool has none of this view type. So a
                        // pool already holding 2 is left alone, and each call adds at most one
                        // holder.
                        if (pool.getRecycledViewCount(((RecycleHolder) this.arg1).viewType) == 0) {
                            RecyclerView.Adapter adapter = ((RecycleHolder) this.arg1).recyclerView.getAdapter();
                            if (adapter != null) {
                                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder((ViewGroup) ((RecycleHolder) this.arg1).recyclerView, ((RecycleHolder) this.arg1).viewType);
                                if (viewHolder != null) {
                                    pool.putRecycledView(viewHolder);
                                }
                            }
                        }
                    }
                } finally {
                    ((RecycleHolder) this.arg1).complete();
                }
                return Unit.INSTANCE;
            case 7:
                StateMachine2 stateMachine = (StateMachine2) this.arg0;
                // The message is "state error! targetState=" followed by the target's string form.
                // It is wrapped by buildErrorInfo and reported under the "state error" label.
                stateMachine.reportError("state error", stateMachine.buildErrorInfo(StringBuilderCache.release(StringBuilderCache.get().append("state error! targetState=").append((StateTarget) this.arg1))));
                return Unit.INSTANCE;
            case 8:
                // The card state combines the config's key and value with the holder's current
                // payload.
                return new CardState(((CardConfig) this.arg0).getKey(), ((CardConfig) this.arg0).value, ((ElementHolder) this.arg1).data.getPayload());
            case 9:
                // Colours parsed from the host's colorInfo are combined with the spec to form the
                // stops. Stops are applied first, then the direction, then visibility. Every step
                // is skipped while the host has no gradient view.
                List<GradientStop> stops = GradientStopsFactory.create(ColorParser2.parse(((GradientHost) this.arg0).colorInfo), (GradientSpec) this.arg1);
                GradientView gradientView = ((GradientHost) this.arg0).gradientView;
                if (gradientView != null) {
                    gradientView.setGradientStops(stops);
                }
                GradientDirectionLookup gradientDirectionLookup = GradientDirection.Companion;
                int directionValue = ((GradientSpec) this.arg1).getDirectionValue();
                gradientDirectionLookup.getClass();
                // fromValue can return null for an unmatched value. In that case the view keeps
                // its current direction but is still made visible below.
                GradientDirection direction = GradientDirectionLookup.fromValue(directionValue);
                if (direction != null) {
                    GradientView gradientView2 = ((GradientHost) this.arg0).gradientView;
                    if (gradientView2 != null) {
                        gradientView2.setDirection(direction);
                    }
                }
                View view = ((GradientHost) this.arg0).gradientView;
                if (view != null) {
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                }
                return Unit.INSTANCE;
            case 10:
                GradientHost gradientHost2 = (GradientHost) this.arg1;
                // Stops and direction are applied only when the checker accepts the spec.
                // applyGradient below still runs whenever the view exists, whatever the check's
                // result.
                if (GradientChecker.isValid((GradientSpec) this.arg0)) {
                    List<GradientStop> stops2 = GradientStopsFactory.create(ColorParser2.parse(((GradientHost) this.arg1).colorInfo), (GradientSpec) this.arg0);
                    GradientView gradientView3 = ((GradientHost) this.arg1).gradientView;
                    if (gradientView3 != null) {
                        gradientView3.setGradientStops(stops2);
                    }
                    GradientDirectionLookup gradientDirectionLookup2 = GradientDirection.Companion;
                    int directionValue2 = ((GradientSpec) this.arg0).getDirectionValue();
                    gradientDirectionLookup2.getClass();
                    GradientDirection direction2 = GradientDirectionLookup.fromValue(directionValue2);
                    if (direction2 != null) {
                        GradientView gradientView4 = ((GradientHost) this.arg1).gradientView;
                        if (gradientView4 != null) {
                            gradientView4.setDirection(direction2);
                        }
                    }
                }
                GradientView gradientView5 = ((GradientHost) this.arg1).gradientView;
                if (gradientView5 != null) {
                    // gradientHost2 is the same object as arg1. Its style is passed along with
                    // null as the final argument.
                    GradientHost.applyGradient(gradientHost2, gradientView5, gradientHost2.style, null);
                }
                return Unit.INSTANCE;
            case 11:
                DynamicCardEngine engine = (DynamicCardEngine) this.arg0;
                View view2 = (View) this.arg1;
                // The attach listener is told first, before any show logic runs.
                engine.attachListener.onViewAttachedToWindow(view2);
                if (DebugFlags.isDebug() && !TraceEvent.enableTrace()) {
                    StringBuilder append = StringBuilderCache.get().append("onViewAttachedToWindow ");
                    CardInfo cardInfo = engine.cardInfo;
                    StringBuilder append2 = append.append(cardInfo != null ? cardInfo.position : null).append(" schema: ");
                    SchemaInfo schemaInfo = engine.schemaInfo;
                    StringBuilderCache.release(append2.append(schemaInfo != null ? schemaInfo.getUrl() : null));
                }
                // The log line is built on every call but emitted only while
                // SearchLogSwitch.enabled is set.
                String release = StringBuilderCache.release(StringBuilderCache.get().append("onViewAttachedToWindow mIsDetached = ").append(engine.isDetached));
                if (SearchLogSwitch.enabled) {
                    SearchALog.i("DynamicCardEngine", release);
                }
                // Showing happens only on a reattach after a detach. If the current state is a
                // DelayedShowState with pendingShow set, "show" is queued in pendingActions.
                // Otherwise the card is shown at once and the position and session are traced.
                if (engine.isDetached) {
                    CardLifecycle cardLifecycle = engine.stateController.state;
                    if (cardLifecycle instanceof DelayedShowState && ((DelayedShowState) cardLifecycle).pendingShow) {
                        String release2 = StringBuilderCache.release(StringBuilderCache.get().append("onViewAttachedToWindow delay show : sessionId: ").append(engine.getSessionId()));
                        if (SearchLogSwitch.enabled) {
                            SearchALog.i("DynamicCardEngine", release2);
                        }
                        if (DebugFlags.isDebug()) {
                            TraceEvent.enableTrace();
                        }
                        engine.addTrace(release2);
                        engine.pendingActions.add("show");
                    } else {
                        StringBuilder append3 = StringBuilderCache.get().append("onViewAttachedToWindow show : pos = ");
                        CardInfo cardInfo2 = engine.cardInfo;
                        engine.addTrace(StringBuilderCache.release(append3.append(cardInfo2 != null ? PosFormatter.format(cardInfo2) : null).append(" sessionId= ").append(engine.getSessionId())));
                        engine.show("onViewAttachedToWindow");
                        if (DebugFlags.isDebug() && !TraceEvent.enableTrace()) {
                            StringBuilder append4 = StringBuilderCache.get().append("log show pos: ");
                            CardInfo cardInfo3 = engine.cardInfo;
                            StringBuilderCache.release(append4.append(cardInfo3 != null ? cardInfo3.position : null).append(" sessionId: ").append(engine.getSessionId()));
                        }
                    }
                }
                // The flag is cleared after the decision, so a later attach without a detach in
                // between does not show again. The current lifecycle state, if any, is then told
                // about the attach.
                engine.isDetached = false;
                CardLifecycle cardLifecycle2 = engine.stateController.state;
                if (cardLifecycle2 != null) {
                    cardLifecycle2.onAttach();
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
