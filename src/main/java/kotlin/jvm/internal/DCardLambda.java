/*
 * Zero-argument callbacks for locating and inserting cards. Each holds up to four captured objects
 * and a classId that invoke switches on. Ids 0 to 3 drive locating, two per handler family. One of
 * each pair signals the interact behaviour and passes a request to the locate handler. The other
 * scrolls the list to a model and may attach scroll listeners. Ids 4 and 5 complete an insert
 * attempt on a DCardFeedComponent: they log, update that item's stats in vhStatsMap, report a
 * CardEvent, post a bus event and call the request's callback.
 */
package kotlin.jvm.internal;

import X.DimenConverter;
import X.LocateParams;
import X.DitoLoadParams;
import X.LocateRequest;
import X.DitoItemHolder;
import X.ViewUtils2;
import X.PostEvent;
import X.LocateScrollListener;
import X.DrawableScrollListener;
import X.LocateConfig;
import X.LocateConfigV2;
import X.LocateScrollListenerV2;
import X.DrawableScrollListenerV2;
import X.DCardLoadHolder;
import X.DCardLayerFactory;
import X.InsertRequest;
import X.CardEventReporter;
import X.CardStatus;
import X.InsertPosChecker;
import X.InsertCallbackResult;
import X.CardEvent;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.ugc.aweme.dito.interact.AbstractInteractBehavior;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.ies.ugc.aweme.dito.provider.handler.DitoLocateActionHandler;
import com.bytedance.ies.ugc.aweme.dito.utils.DimensUtilKt;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.poi.dcard.DCardFeedComponent;
import com.ss.android.ugc.aweme.poi.service.DCardVHStats;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DCardLambda extends Lambda implements Function0 {
    /**
     * Picks the body that invoke runs; ids above 5 make invoke return null.
     */
    public final int classId;
    /**
     * Untyped capture slots. Each body casts them to the types it expects, so a slot holding the
     * wrong type fails with ClassCastException only when the callback is invoked.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Signals the interaction before handing the handler the request from the third slot and the
     * config from the fourth.
     */
    public static final Object locateAction(DCardLambda lambda) {
        ((AbstractInteractBehavior) lambda.first).notifyInteract();
        ((DitoLocateActionHandler) lambda.second).handleLocate((LocateRequest) lambda.third, (LocateConfig) lambda.fourth);
        return Unit.INSTANCE;
    }

    /**
     * Same sequence as locateAction for the other handler family, with LocateParams and
     * LocateConfigV2.
     */
    public static final Object locateActionV2(DCardLambda lambda) {
        ((com.bytedance.locallife.dito.interact.AbstractInteractBehavior) lambda.first).notifyInteract();
        ((com.bytedance.locallife.dito.common.provider.handler.DitoLocateActionHandler) lambda.second).handleLocate((LocateParams) lambda.third, (LocateConfigV2) lambda.fourth);
        return Unit.INSTANCE;
    }

    public static final Object locateAndScroll(DCardLambda lambda) {
        // The flag is shared by reference. If it is already true when invoked, the whole locate is
        // skipped and only Unit is returned.
        Ref.BooleanRef booleanRef = (Ref.BooleanRef) lambda.first;
        if (!booleanRef.element) {
            DitoLocateActionHandler ditoLocateActionHandler = (DitoLocateActionHandler) lambda.second;
            // The target model is read from the ObjectRef at invoke time, so the last value stored
            // by the capturing code is used.
            BaseDitoModel baseDitoModel = (BaseDitoModel) ((Ref.ObjectRef) lambda.third).element;
            LocateConfig locateConfig = (LocateConfig) lambda.fourth;
            // Called only for its null check: a null handler throws here before any listener is
            // attached.
            ditoLocateActionHandler.getClass();
            // The offset is the negated result of getDp on offsetDp; if getDp returns 24, the
            // holder receives -24.
            int offset = -DimensUtilKt.getDp(locateConfig.offsetDp);
            // When listenScroll is set, the highlight settings are not consulted and a
            // LocateScrollListener is attached instead.
            if (locateConfig.listenScroll) {
                LocateScrollListener locateScrollListener = new LocateScrollListener(ditoLocateActionHandler, baseDitoModel, locateConfig);
                RecyclerView recyclerView = ditoLocateActionHandler.host.getListProvider().getRecyclerView();
                // If the list is absent, no listener is added, but the locate event below is still
                // posted.
                if (recyclerView != null) {
                    recyclerView.addOnScrollListener(locateScrollListener);
                }
                ditoLocateActionHandler.host.getViewModel().getLocateEvent().setValue(new DitoItemHolder(baseDitoModel, offset, true, locateConfig.smoothScroll, 0, false, false, false, null, 496, null));
            } else {
                // A highlight listener needs both the flag and a non-null drawable; if either is
                // missing, this is a plain locate.
                if (locateConfig.highlight) {
                    Drawable drawable = locateConfig.highlightDrawable;
                    if (drawable != null) {
                        RecyclerView recyclerView2 = ditoLocateActionHandler.host.getListProvider().getRecyclerView();
                        if (recyclerView2 != null) {
                            recyclerView2.addOnScrollListener(new DrawableScrollListener(ditoLocateActionHandler, baseDitoModel, drawable, locateConfig));
                        }
                    }
                }
                // Both branches post the same holder; they differ only in which listener, if any,
                // was attached.
                ditoLocateActionHandler.host.getViewModel().getLocateEvent().setValue(new DitoItemHolder(baseDitoModel, offset, true, locateConfig.smoothScroll, 0, false, false, false, null, 496, null));
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object locateAndScrollV2(DCardLambda lambda) {
        Ref.BooleanRef booleanRef = (Ref.BooleanRef) lambda.first;
        if (!booleanRef.element) {
            com.bytedance.locallife.dito.common.provider.handler.DitoLocateActionHandler ditoLocateActionHandler = (com.bytedance.locallife.dito.common.provider.handler.DitoLocateActionHandler) lambda.second;
            com.bytedance.locallife.dito.model.BaseDitoModel baseDitoModel = (com.bytedance.locallife.dito.model.BaseDitoModel) ((Ref.ObjectRef) lambda.third).element;
            LocateConfigV2 locateConfigV2 = (LocateConfigV2) lambda.fourth;
            ditoLocateActionHandler.getClass();
            // Mirrors locateAndScroll with the V2 types, using DimenConverter for the same negated
            // offset.
            int offset = -DimenConverter.getDp(locateConfigV2.offsetDp);
            if (locateConfigV2.listenScroll) {
                LocateScrollListenerV2 locateScrollListenerV2 = new LocateScrollListenerV2(ditoLocateActionHandler, baseDitoModel, locateConfigV2);
                RecyclerView recyclerView = ditoLocateActionHandler.host.getListProvider().getRecyclerView();
                if (recyclerView != null) {
                    recyclerView.addOnScrollListener(locateScrollListenerV2);
                }
                // Posts a DitoLoadParams instead of a DitoItemHolder, with the same model, offset
                // and smoothScroll values.
                ditoLocateActionHandler.host.getViewModel().getLocateEvent().setValue(new DitoLoadParams(baseDitoModel, offset, true, locateConfigV2.smoothScroll, 0, false, false, false, null, null, null, null, null, null, 16368, null));
            } else {
                if (locateConfigV2.highlight) {
                    Drawable drawable = locateConfigV2.highlightDrawable;
                    if (drawable != null) {
                        RecyclerView recyclerView2 = ditoLocateActionHandler.host.getListProvider().getRecyclerView();
                        if (recyclerView2 != null) {
                            recyclerView2.addOnScrollListener(new DrawableScrollListenerV2(ditoLocateActionHandler, baseDitoModel, drawable, locateConfigV2));
                        }
                    }
                }
                ditoLocateActionHandler.host.getViewModel().getLocateEvent().setValue(new DitoLoadParams(baseDitoModel, offset, true, locateConfigV2.smoothScroll, 0, false, false, false, null, null, null, null, null, null, 16368, null));
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object acceptInsert(DCardLambda dCardLambda) {
        DCardFeedComponent dCardFeedComponent = (DCardFeedComponent) dCardLambda.first;
        // The component's log tag is used for the info-level line below.
        String str = dCardFeedComponent.logTag;
        InsertPosChecker insertPosChecker = (InsertPosChecker) dCardLambda.third;
        DCardLoadHolder dCardLoadHolder = (DCardLoadHolder) dCardLambda.second;
        StringBuilder sb = StringBuilderCache.get().append("accept insert dcard. scene: ");
        sb.append(dCardLoadHolder.cardInfo.scene);
        sb.append(", pos: ");
        sb.append(insertPosChecker.position);
        String sb2 = StringBuilderCache.release(sb);
        dCardFeedComponent.getContext();
        DCardLayerFactory.debugLog(sb2);
        ALog.i(str, sb2);
        HashMap<String, DCardVHStats> hashMap = dCardFeedComponent.vhStatsMap;
        InsertRequest request = (InsertRequest) dCardLambda.fourth;
        // A null aid is looked up as the empty string. If getOrNull returns null, the stats update
        // is skipped, but reporting and the callback still run.
        String str2 = request.aweme.aid;
        if (str2 == null) {
            str2 = "";
        }
        DCardVHStats dCardVHStats = (DCardVHStats) ViewUtils2.getOrNull(hashMap, str2);
        if (dCardVHStats != null) {
            Aweme aweme = request.aweme;
            InsertPosChecker insert = (InsertPosChecker) dCardLambda.third;
            CheckNpeV2.throwNpe1(aweme, 0);
            dCardVHStats.aweme = aweme;
            // An accepted insert marks the entry INSERTED and no longer pending, at the checker's
            // position.
            dCardVHStats.state.status = CardStatus.INSERTED;
            dCardVHStats.state.pending = false;
            dCardVHStats.state.position = insert.position;
        }
        CardEvent cardEvent = CardEvent.INSERT_CARD;
        DCardLoadHolder holder = (DCardLoadHolder) dCardLambda.second;
        // The report uses the load holder's card info, not the request's item.
        CardEventReporter.report(cardEvent, holder.cardInfo.aweme, holder.cardInfo.source, holder.cardInfo.linkType, null);
        EventBusWrapper.post(new PostEvent(140, "插卡成功", null));
        Function1 callback = request.callback;
        if (callback != null) {
            // The callback gets success true, no reason and the checker. The method returns Unit
            // when a callback exists and null otherwise.
            callback.invoke(new InsertCallbackResult(true, null, (InsertPosChecker) dCardLambda.third));
            return Unit.INSTANCE;
        }
        return null;
    }

    public static final Object rejectInsert(DCardLambda dCardLambda) {
        DCardFeedComponent dCardFeedComponent = (DCardFeedComponent) dCardLambda.first;
        String str = dCardFeedComponent.logTag;
        // Here the checker is in the second slot and the holder in the fourth, the layout the
        // second constructor uses for ids other than 4.
        InsertPosChecker insertPosChecker = (InsertPosChecker) dCardLambda.second;
        StringBuilder sb = StringBuilderCache.get().append("reject insert dcard, reason: ");
        sb.append(insertPosChecker.reason);
        String sb2 = StringBuilderCache.release(sb);
        dCardFeedComponent.getContext();
        DCardLayerFactory.debugLog(sb2);
        ALog.w(str, sb2);
        HashMap<String, DCardVHStats> hashMap = dCardFeedComponent.vhStatsMap;
        InsertRequest request = (InsertRequest) dCardLambda.third;
        String str2 = request.aweme.aid;
        if (str2 == null) {
            str2 = "";
        }
        DCardVHStats dCardVHStats = (DCardVHStats) ViewUtils2.getOrNull(hashMap, str2);
        if (dCardVHStats != null) {
            Aweme aweme = request.aweme;
            // A pending entry is left untouched on rejection; only an entry that is not pending is
            // marked REJECT.
            if (!dCardVHStats.state.pending) {
                CheckNpeV2.throwNpe1(aweme, 0);
                dCardVHStats.aweme = aweme;
                dCardVHStats.state.status = CardStatus.REJECT;
                dCardVHStats.state.pending = false;
            }
        }
        CardEvent cardEvent = CardEvent.LOAD_FAIL;
        DCardLoadHolder holder = (DCardLoadHolder) dCardLambda.fourth;
        // The checker's reason goes into both the LOAD_FAIL report and the posted bus event.
        CardEventReporter.report(cardEvent, holder.cardInfo.aweme, holder.cardInfo.source, holder.cardInfo.linkType, ((InsertPosChecker) dCardLambda.second).reason);
        EventBusWrapper.post(new PostEvent(140, "插卡失败", ((InsertPosChecker) dCardLambda.second).reason));
        Function1 callback = request.callback;
        if (callback != null) {
            // The callback gets success false, the checker's reason and the checker itself.
            callback.invoke(new InsertCallbackResult(false, insertPosChecker.reason, insertPosChecker));
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Stores the slots in argument order, which is the order the locate bodies for ids 0 to 3 read
     * them.
     */
    public DCardLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Takes a load holder, a component, an InsertPosChecker and an InsertRequest, and lays them
     * out in the slots according to i.
     */
    public DCardLambda(DCardLoadHolder dCardLoadHolder, DCardFeedComponent dCardFeedComponent, InsertPosChecker insertRequest, InsertRequest callback, int i) {
        super(0);
        this.classId = i;
        // acceptInsert (id 4) and rejectInsert expect their captures in different slots
        if (4 - i != 0) {
            this.first = dCardFeedComponent;
            this.second = insertRequest;
            this.third = callback;
            this.fourth = dCardLoadHolder;
        } else {
            this.first = dCardFeedComponent;
            this.second = dCardLoadHolder;
            this.third = insertRequest;
            this.fourth = callback;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return locateAndScroll(this);
            case 1:
                return locateAction(this);
            case 2:
                return locateAndScrollV2(this);
            case 3:
                return locateActionV2(this);
            case 4:
                return acceptInsert(this);
            case 5:
                return rejectInsert(this);
            default:
                return null;
        }
    }
}
