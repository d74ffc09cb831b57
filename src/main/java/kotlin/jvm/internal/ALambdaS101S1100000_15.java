/*
 * Bundles eight one-argument callbacks into one Function1 class that captures a string value and a
 * target object. invoke switches on the index, and each static body casts target to its own type.
 * The bodies fill Lynx load configs with initial data built from the value, add click and
 * highlight parameters to event maps, and forward queried data as an event to a container. Others
 * test a preload record against the value, report an event id built from a section id and the
 * value, or log a tab mismatch.
 */
package kotlin.jvm.internal;

import X.CollectCardState;
import X.ContentListener;
import X.DCardPreloadRecord;
import X.EventReporter10;
import X.PoiCollectData;
import X.PreloadAction;
import X.ReceptionLogger;
import X.VirgoDataEvent;
import X.VirgoMode;

import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCardNew;
import com.ss.android.ugc.aweme.homepage.touch.receptioneffect.MRReceptionEffectTabHandler;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView;
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumPageActivity;
import com.ss.android.ugc.aweme.poi.player.ui.PoiInnerLynxView;
import com.ss.android.ugc.aweme.poi.virgo.IVirgoService;
import com.ss.android.ugc.aweme.virgo.VirgoServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS101S1100000_15 extends Lambda implements Function1 {
    /**
     * Selects the body; it is fixed at construction.
     */
    public final int index;
    /**
     * Captured string, by index: the click area, preload key, query key, initial-data input, event
     * id suffix or current tab id.
     */
    public String value;
    /**
     * Captured object, cast per body: a Lynx view or activity, a collect card, a card state, a
     * container, a Function2, a feed view or a tab handler.
     */
    public Object target;

    public static final Object invoke$4(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        LynxLoadConfig config = (LynxLoadConfig) obj;
        CheckNpeV2.throwNpe1(config, 0);
        // Same as invoke$7, except that the initial data comes from the view rather than the
        // activity.
        config.setInitialData(((PoiInnerLynxView) aLambdaS101S1100000_15.target).buildInitialData(aLambdaS101S1100000_15.value));
        return Unit.INSTANCE;
    }

    public static final Object invoke$7(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        LynxLoadConfig config = (LynxLoadConfig) obj;
        CheckNpeV2.throwNpe1(config, 0);
        config.setInitialData(((PoiAlbumPageActivity) aLambdaS101S1100000_15.target).buildInitialData(aLambdaS101S1100000_15.value));
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        EventMapBuilder eventBuilder = (EventMapBuilder) obj;
        CheckNpeV2.throwNpe1(eventBuilder, 0);
        eventBuilder.appendParam("click_area", aLambdaS101S1100000_15.value);
        BaseDitoModel baseDitoModel = ((DitoPoiCollectCardNew)aLambdaS101S1100000_15.target).getModel();
        // is_highlight is added only when the card has a model whose data is non-null, while
        // click_area is always added.
        if (baseDitoModel != null) {
            PoiCollectData collectModel = (PoiCollectData)baseDitoModel.getData();
            if (collectModel != null) {
                // The flag is written as the string "1" or "0", not as a boolean.
                String isHighlightValue = collectModel.isHighlight() ? "1" : "0";
                eventBuilder.appendParam("is_highlight", isHighlightValue);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        EventMapBuilder eventBuilder = (EventMapBuilder) obj;
        CheckNpeV2.throwNpe1(eventBuilder, 0);
        eventBuilder.appendParam("click_area", aLambdaS101S1100000_15.value);
        // Same parameters as invoke$0, but the highlight flag comes straight from the state, so
        // is_highlight is always present.
        String isHighlightValue = ((CollectCardState)aLambdaS101S1100000_15.target).isHighlight() ? "1" : "0";
        eventBuilder.appendParam("is_highlight", isHighlightValue);
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        // The argument is not read in this body.
        Object eventData = null;
        IVirgoService virgoService = VirgoServiceImpl.getService();
        if (virgoService != null) {
            Map<String, Object> eventMap = virgoService.queryData(
                aLambdaS101S1100000_15.value, 
                VirgoMode.Smart
            );
            // eventData stays null when the service or its result map is missing or the map lacks
            // the key; the event is still sent, with null data.
            if (eventMap != null) {
                eventData = eventMap.get(
                    aLambdaS101S1100000_15.value
                );
            }
        }
        
        IBulletContainer container = (IBulletContainer)aLambdaS101S1100000_15.target;
        // A null container skips the event.
        if (container != null) {
            container.onEvent(new VirgoDataEvent(
                aLambdaS101S1100000_15.value, 
                eventData
            ));
        }
        
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        DCardPreloadRecord preloadRecord = (DCardPreloadRecord)obj;
        CheckNpeV2.throwNpe1(preloadRecord, 0);
        // The && short-circuits: on a key mismatch the Function2 is not called and false is
        // returned.
        return Intrinsics.areEqual(
            preloadRecord.key, 
            aLambdaS101S1100000_15.value
        ) && (Boolean)((Function2)aLambdaS101S1100000_15.target)
            .invoke(preloadRecord.data, PreloadAction.TAKE_FROM_PRELOAD);
    }

    public static final Object invoke$5(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        EventReporter10 eventReporter = (EventReporter10)obj;
        CheckNpeV2.throwNpe1(eventReporter, 0);
        
        PoiUgcFlowFeedView feedView = (PoiUgcFlowFeedView)aLambdaS101S1100000_15.target;
        BaseDitoModel model = feedView.getModel();
        // Example: section id "3" and value "like" give "c9108.d3_like". A null model passes null
        // to getSectionId.
        String eventId = new StringBuilder()
            .append("c9108.d")
            .append(feedView.getSectionId(model != null ? (ContentListener) model.getData() : null))
            .append('_')
            .append(aLambdaS101S1100000_15.value)
            .toString();
        
        EventReporter10.report(
            eventReporter, 
            (PoiUgcFlowFeedView)aLambdaS101S1100000_15.target, 
            eventId, 
            false
        );
        return Unit.INSTANCE;
    }

    public static final Object invoke$6(ALambdaS101S1100000_15 aLambdaS101S1100000_15, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        // Logs the current tab id from value next to the handler's target tab id.
        ReceptionLogger.log(StringBuilderCache.release(StringBuilderCache.get().append("not in tab.currentTabId:").append(aLambdaS101S1100000_15.value).append(" targetTabId:").append(((MRReceptionEffectTabHandler)aLambdaS101S1100000_15.target).targetTabId)));
        return Unit.INSTANCE;
    }

    public ALambdaS101S1100000_15(Object obj, String str, int index) {
        super(1);
        this.index = index;
        this.value = str;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object input) {
        // Indexes outside 0..7 return null.
        switch(this.index) {
            case 0: return invoke$0(this, input);
            case 1: return invoke$1(this, input);
            case 2: return invoke$2(this, input);
            case 3: return invoke$3(this, input);
            case 4: return invoke$4(this, input);
            case 5: return invoke$5(this, input);
            case 6: return invoke$6(this, input);
            case 7: return invoke$7(this, input);
        }
        return null;
    }
}
