/*
 * Two three-argument callbacks, picked by switching_field, over four fields whose types depend on
 * the case. Case 0 handles a card preload result. On success it reports a load event, adds a
 * preload record for the tab if the manager tracks that tab and the cached card's Lynx layer
 * reports success, and then tells the stored callback. On failure it passes the third argument on
 * as the message. Case 1 handles a tab landing result. On success, if the stored activity is a
 * main activity and a guide manager exists, it runs a landing task toward the final tab id or,
 * when that is empty, toward the label's target tab.
 */
package kotlin.jvm.internal;

import X.CardEvent;
import X.CardEventReporter;
import X.CardInfo2;
import X.DCardLayerFactory;
import X.DCardLoadHolder;
import X.DCardLoadResult;
import X.DCardPreloadCallback;
import X.DCardPreloadManager;
import X.DCardPreloadRecord;
import X.FeedTabGuideLogger;
import X.TabGuideManagerHolder;
import X.TabLandTask;
import X.ViewUtils2;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.main.IMainActivity;
import com.ss.android.ugc.aweme.poi.dcard.DCard;
import com.ss.android.ugc.aweme.poi.dcard.DCardLynxLayer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.TabGuideLabelInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ALambdaS18S2200000_15 extends Lambda implements Function3 {
    public final /* synthetic */ int switching_field;
    /**
     * In case 0 this is the card key looked up in the manager's card cache; in case 1 it is logged
     * as originTabId and passed on to the landing task.
     */
    public String cardSchema;
    /**
     * A DCardPreloadCallback in case 0 and a TabGuideLabelInfo in case 1.
     */
    public Object mCardMob;
    /**
     * The tab id whose preload records are updated in case 0; logged as targetTabId in case 1.
     */
    public String cardTabId;
    /**
     * A DCardLoadHolder in case 0 and a FragmentActivity in case 1.
     */
    public Object loadHolder;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                return handleCardPreloadResult(this, obj, obj2, obj3);
            case 1:
                return handleTabLandResult(this, obj, obj2, obj3);
            default:
                return null;
        }
    }

    /**
     * Arguments are stored as loadHolder, cardTabId, cardSchema and mCardMob in that order, which
     * is not the field order.
     */
    public ALambdaS18S2200000_15(Object obj, String str, String str2, Object obj2, int i) {
        super(3);
        this.switching_field = i;
        this.loadHolder = obj;
        this.cardTabId = str;
        this.cardSchema = str2;
        this.mCardMob = obj2;
    }

    public static final Object handleCardPreloadResult(ALambdaS18S2200000_15 aLambdaS18S2200000_15, Object obj, Object obj2, Object obj3) {
        CheckNpeV2.throwNpe1(obj, 0);
        DCardLoadResult dCardLoadResult = (DCardLoadResult) obj;
        // A result that is neither succeeded nor failed leaves everything untouched, and the
        // callback is not called.
        if (dCardLoadResult.isSucceed()) {
            CardInfo2 cardInfo2 = ((DCardLoadHolder) aLambdaS18S2200000_15.loadHolder).cardInfo;
            CardEventReporter.report(CardEvent.LOAD_SUCCESS, cardInfo2.cardType, cardInfo2.cardId, cardInfo2.source, null);
            ALog.i("DCardPreloadManager", "preload result is succeed");
            DCardPreloadManager dCardPreloadManager = DCardPreloadManager.INSTANCE;
            String str = aLambdaS18S2200000_15.cardTabId;
            String str2 = aLambdaS18S2200000_15.cardSchema;
            CopyOnWriteArrayList<DCardPreloadRecord> copyOnWriteArrayList = DCardPreloadManager.preloadRecords.get(str);
            // If the manager tracks no list for this tab id, no record is added, yet the callback
            // below is still told the preload succeeded.
            if (copyOnWriteArrayList != null) {
                DCard dCard = (DCard) ViewUtils2.getOrNull(DCardPreloadManager.cards, str2);
                if (dCard != null) {
                    DCardLynxLayer lynxLayer = DCardLayerFactory.getLynxLayer(dCard);
                    // A missing Lynx layer counts as not loaded, so a record is added only when
                    // the cached card's layer reports LOAD_SUCCEED.
                    if ((lynxLayer != null ? lynxLayer.loadStatus : null) == DCardLoadResult.LOAD_SUCCEED) {
                        copyOnWriteArrayList.add(new DCardPreloadRecord(str2, dCard));
                    } else {
                        ALog.e("DCardPreloadManager", "expect dcard load succeed, but load status maybe wrong. Can't add preload record.");
                    }
                } else {
                    ALog.e("DCardPreloadManager", "expect dcard load succeed, but load status maybe wrong. Can't add preload record.");
                }
            }
            ((DCardPreloadCallback) aLambdaS18S2200000_15.mCardMob).onResult(null, true);
        } else if (dCardLoadResult.isFailed()) {
            // The third argument is passed on as the failure message; this case does not use the
            // second argument.
            ALog.i("DCardPreloadManager", "preload result is failed");
            ((DCardPreloadCallback) aLambdaS18S2200000_15.mCardMob).onResult((String) obj3, false);
        }
        return Unit.INSTANCE;
    }

    public static final Object handleTabLandResult(ALambdaS18S2200000_15 aLambdaS18S2200000_15, Object obj, Object obj2, Object obj3) {
        // obj is unboxed, so a null Boolean throws NullPointerException; false only logs.
        if (!((Boolean) obj).booleanValue()) {
            FeedTabGuideLogger.logger.i("FeedTabGuideManager", "onFeedTabGuideLabelClick tabLand fail!!");
        } else {
            FeedTabGuideLogger.logger.i("FeedTabGuideManager", StringBuilderCache.release(StringBuilderCache.get().append("onFeedTabGuideLabelClick tabLand success, build tabLandBackTask finalTabId ").append((String) obj2).append(", targetTabId ").append(aLambdaS18S2200000_15.cardTabId).append(", originTabId ").append(aLambdaS18S2200000_15.cardSchema).append(", finalSchema ").append((String) obj3)));
            // The cast does not check the type; the instanceof test decides, and a null loadHolder
            // simply fails it.
            if ((((FragmentActivity) aLambdaS18S2200000_15.loadHolder) instanceof IMainActivity) && TabGuideManagerHolder.getInstance().getManager() != null) {
                TabLandTask tabLandTask = new TabLandTask(TabGuideManagerHolder.getInstance().getManager());
                String str = (String) obj2;
                // An empty or null final tab id falls back to the label's target tab: null or ""
                // becomes targetTabId, while "tab_a" is kept.
                if (str == null || str.length() == 0) {
                    str = ((TabGuideLabelInfo) aLambdaS18S2200000_15.mCardMob).targetTabId;
                }
                // The landing task receives the chosen tab id, the value logged as originTabId,
                // and the final schema from the third argument.
                tabLandTask.execute(str, aLambdaS18S2200000_15.cardSchema, (String) obj3);
            }
        }
        return Unit.INSTANCE;
    }
}
