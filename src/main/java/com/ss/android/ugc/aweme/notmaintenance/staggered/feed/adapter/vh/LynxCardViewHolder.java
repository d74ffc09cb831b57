/*
 * Renders a Lynx card for a feed item whose aweme carries a POI Lynx struct, loading the struct's
 * URL into a BulletContainerView. bind sizes the card from the struct height and passes raw data
 * and theme as init data. Exposure and window detach each send an event through the main service.
 * That event is built from the currently bound aweme and adapter position, so it reflects whatever
 * bind last set.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh;

import X.BridgeParam;
import X.BridgeParamUtils;
import X.ExposeListener;
import X.IntBridgeValue;
import X.JsonBridgeValue;
import X.StringBridgeValue;
import X.ViewUtils2;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.ui.common.BulletCardView;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper;
import com.ss.android.ugc.aweme.bullet.utils.BulletUriBuilder;
import com.ss.android.ugc.aweme.feed.adapter.AbsCellViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.poi.model.PoiLynxStruct;
import com.ss.android.ugc.aweme.services.IMainService;
import com.ss.android.ugc.aweme.services.MainServiceImpl;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.android.ugc.lifeservices.R;

import org.json.JSONObject;

public final class LynxCardViewHolder extends AbsCellViewHolder implements ExposeListener {
    /**
     * Looked up once in the constructor; bind reuses it for every item.
     */
    public final BulletContainerView lynxCardView;

    public LynxCardViewHolder(View itemView) {
        super(itemView);
        lynxCardView = (BulletContainerView) ViewUtils2.findView(R.id.kkv, itemView);
    }
    
    @Override
    public final void onExpose() {
        reportEvent("nearby_card_expose");
    }

    @Override
    public final void onDetachedFromWindow() {
        reportEvent("nearby_card_leave");
    }

    /**
     * Sends two entries: the event name, and a JSON object holding cardType, enter_from and
     * cardIndex. cardType is 0 when there is no bound aweme or no Lynx struct.
     */
    public final void reportEvent(String event) {
        IMainService iMainService = MainServiceImpl.get();
        BridgeParam[] bridgeParamArr = new BridgeParam[2];
        // The three template params are turned into JSON and nested as the second outer entry.
        BridgeParam[] templateParams = new BridgeParam[3];
        PoiLynxStruct stuct = null;
        if (getAweme() != null && getAweme().poiBizStruct != null) {
            stuct = getAweme().poiBizStruct.getLynxStruct();
        }

        int lynxCardType = stuct != null ? stuct.getCardType() : 0;
        bridgeParamArr[0] = new BridgeParam(new StringBridgeValue("eventName", event));
        templateParams[0] = new BridgeParam(new IntBridgeValue("cardType", lynxCardType));
        templateParams[1] = new BridgeParam(new StringBridgeValue("enter_from", "homepage_fresh"));
        // Can be RecyclerView.NO_POSITION (-1) when the holder is not tied to an adapter position.
        int topPos = getAdapterPosition();
        templateParams[2] = new BridgeParam(new IntBridgeValue("cardIndex", topPos));
        JSONObject templateParams2 = BridgeParamUtils.toJsonObject(templateParams);
        bridgeParamArr[1] = new BridgeParam(new JsonBridgeValue(templateParams2));
        JSONObject templateParams3 = BridgeParamUtils.toJsonObject(bridgeParamArr);
        iMainService.notifyRnAndH5(templateParams3);
    }

    @Override
    public final void bind(Aweme aweme, int position) {
        // Unlike DefaultCardViewHolder, a null aweme replaces the previously bound one.
        mData = aweme;
        PoiLynxStruct stuct = null;
        if (mData != null && mData.poiBizStruct != null) {
            stuct = mData.poiBizStruct.getLynxStruct();
        }
        // Struct height is treated as dp, for example 120 becomes getDp(120) pixels. Without a
        // struct the card wraps its content.
        lynxCardView.getLayoutParams().height = stuct != null ? DimensUtilKt.getDp(stuct.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        String lynxUrl = null;
        String rawData = null;
        if (stuct != null) {
            lynxUrl = stuct.getLynxUrl();
            rawData = stuct.getRawData();
        }

        // Hiding first means a recycled holder whose new item has no URL shows nothing instead of
        // the old card.
        lynxCardView.setVisibility(View.GONE);
        if (lynxUrl != null) {
            lynxCardView.setVisibility(View.VISIBLE);
            BulletCardView card = lynxCardView;
            Uri uri = BulletUriBuilder.oldToNew(lynxUrl);
            ContextProviderFactory contextProviderFactory = new ContextProviderFactory();
            LynxInitDataWrapper wrapper = new LynxInitDataWrapper();
            // A missing raw data value is sent as an empty string.
            wrapper.put("raw_data", rawData != null ? rawData : "");
            wrapper.put("enter_from", "homepage_fresh");
            wrapper.put("force_theme", "dark");
            // Init data reaches the card through the context provider factory registered under
            // LynxInitDataWrapper.
            contextProviderFactory.registerHolder(LynxInitDataWrapper.class, wrapper);
            card.loadUri(uri, null, contextProviderFactory, null);
        }
    }

    @Override public final void onCellScroll(float f) {
    }

    @Override public final void onCellPause() {
    }

    /**
     * A null aweme or aid gives an empty key.
     */
    @Override public final String getCellKey() {
        return getAweme() != null ? NullableExtensionsKt.atLeastEmptyString(getAweme().aid) : "";
    }

    @Override public final void updateCover() {

    }

    @Override public final void onCellResume() {
    }

    @Override public final boolean isStaticCard() {
        return true;
    }

    @Override public final void onCellRecycled() {
    }
}
