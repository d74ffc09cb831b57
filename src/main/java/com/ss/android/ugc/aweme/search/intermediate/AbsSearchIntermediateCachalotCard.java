/*
 * Base search card that turns a feed item's business data into a DynamicCardData and reports its
 * lifecycle to a lazily created CardStateNotifier. Window attach, bind finish while attached,
 * window detach and bind start each send a notification through that notifier, and each send is
 * skipped when the lazy value is null. onParseData either converts a raw Gson map into
 * DynamicCardData or reuses an already typed object, then fills logging fields into it from the
 * render info's JSON.
 */
package com.ss.android.ugc.aweme.search.intermediate;

import common.CardContext;
import common.CardDataLogFiller;
import common.CardStateNotifier;
import common.GsonHolder2;
import common.TraceSwitch;

import lambda.CardBindAction;
import lambda.CardLazyFactory;
import lambda.CardStateAction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.zenlafen.tasm.base.TraceEvent;
import com.ss.android.ugc.aweme.search.dynamic.base.model.DynamicCardData;
import com.ss.ugc.android.cachalot.common.card.CachalotUiCard;
import com.ss.ugc.android.cachalot.core.model.BusinessDataItem;
import com.ss.ugc.android.cachalot.core.model.FeedStructModel;
import com.ss.ugc.android.cachalot.core.model.RenderInfoItem;
import com.ss.ugc.android.cachalot.core.monitor.CachalotEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AbsSearchIntermediateCachalotCard extends CachalotUiCard {
    public static final int DEFAULT_INT = 0;
    /**
     * Created on the first getValue by CardLazyFactory; the value may be null, so every use below
     * checks it before notifying.
     */
    public final Lazy notifierLazy = LazyKt.lazy(new CardLazyFactory(this, 641));

    // Reports the card state: a refresh first, then either the error or the normal state.
    public final void notifyCardState() {
        // The same Lazy is read up to twice per call; after the first read, getValue returns the
        // cached notifier, so both notifications reach one instance.
        Lazy lazy = this.notifierLazy;
        CardStateNotifier cardStateNotifier = (CardStateNotifier) lazy.getValue();
        if (cardStateNotifier != null) {
            cardStateNotifier.notifyListener(new CardStateAction(this, 170));
        }
        if (getHasError()) {
            CardStateNotifier cardStateNotifier2 = (CardStateNotifier) lazy.getValue();
            if (cardStateNotifier2 != null) {
                cardStateNotifier2.notifyListener(new CardStateAction(this, 171));
            }
        } else {
            CardStateNotifier cardStateNotifier3 = (CardStateNotifier) lazy.getValue();
            if (cardStateNotifier3 != null) {
                cardStateNotifier3.notifyListener(new CardStateAction(this, 172));
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The state report runs after the base attach handling has finished.
        notifyCardState();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach sends only its own code, 173, with no error check.
        CardStateNotifier cardStateNotifier = (CardStateNotifier) this.notifierLazy.getValue();
        if (cardStateNotifier != null) {
            cardStateNotifier.notifyListener(new CardStateAction(this, 173));
        }
    }

    @Override
    public final void onBindFinish(CachalotEvent cachalotEvent, FeedStructModel feedStructModel, Object obj) {
        super.onBindFinish(cachalotEvent, feedStructModel, obj);
        // Skipped while detached, because onAttachedToWindow runs notifyCardState once the view is
        // attached.
        if (getView().isAttachedToWindow()) {
            notifyCardState();
        }
    }

    @Override
    public final void onBindStart(CachalotEvent cachalotEvent, FeedStructModel feedStructModel, Object obj) {
        super.onBindStart(cachalotEvent, feedStructModel, obj);
        CardStateNotifier cardStateNotifier = (CardStateNotifier) this.notifierLazy.getValue();
        if (cardStateNotifier != null) {
            // Bind start hands the incoming FeedStructModel to listeners through a CardBindAction.
            cardStateNotifier.notifyListener(new CardBindAction(feedStructModel, this, 23));
        }
    }

    @Override
    public final Object onParseData(FeedStructModel feedStructModel) {
        // The trace section is opened only when tracing is on, and the finally block closes it
        // even when parsing throws.
        if (TraceSwitch.isEnabled()) {
            TraceEvent.beginSection(0L, "qqq#onParseData");
        }
        try {
            BusinessDataItem businessData = feedStructModel.getBusinessData();
            Object rawData = businessData != null ? businessData.getData() : null;
            Object obj = null;
            // Gson reads untyped JSON objects into LinkedTreeMap; the map is turned back into a
            // JSON tree and read again as DynamicCardData. Any other data type, or missing
            // business data, leaves obj null.
            if (rawData instanceof LinkedTreeMap) {
                Gson gson = GsonHolder2.getGson();
                obj = gson.fromJson(gson.toJsonTree(rawData), DynamicCardData.class);
            }
            // Data that already is a DynamicCardData takes precedence over the converted map.
            BusinessDataItem businessData2 = feedStructModel.getBusinessData();
            Object obj2 = businessData2 != null ? businessData2.getData() : null;
            if (obj2 instanceof DynamicCardData) {
                obj = obj2;
            }
            // Casting null is allowed, so a missing or unrecognised payload reaches the null check
            // below instead of failing.
            DynamicCardData dynamicCardData = (DynamicCardData) obj;
            // Logging fields are filled only when both the render info and its JSON exist;
            // otherwise the parsed data is returned as it is.
            if (dynamicCardData != null) {
                RenderInfoItem renderInfo = feedStructModel.getRenderInfo();
                if (renderInfo != null) {
                    JsonObject jsonData = renderInfo.getJsonData();
                    if (jsonData != null) {
                        CardDataLogFiller.fill(jsonData, dynamicCardData);
                    }
                }
            }
            // May return null, for example when getBusinessData returns null or its data is a
            // String.
            return dynamicCardData;
        } finally {
            if (TraceSwitch.isEnabled()) {
                TraceEvent.endSection(0L, "qqq#onParseData");
            }
        }
    }

    public AbsSearchIntermediateCachalotCard(CardContext cardContext) {
        super(cardContext);
    }
}
