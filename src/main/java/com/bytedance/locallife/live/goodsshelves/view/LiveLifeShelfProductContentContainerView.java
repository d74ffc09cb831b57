/*
 * Vertical product-content block that inflates its layout and keeps references to its title,
 * price, stock, tag, countdown, action, cover and badge views. It wires tap listeners onto the
 * countdown area, the action text and the cover image. The shelfData field drives
 * notifyLotteryInvolved, which reports a lottery action to the registered OnShelfListener only
 * when candidate_status is 1 and task_page_schema is non-empty.
 */
package com.bytedance.locallife.live.goodsshelves.view;

import common.MapUtils;
import common.NumberUtils;
import common.OnShelfListener;
import common.ShelfContentData;
import common.ShelfExtraInfo;
import app.model.ViewUtils;

import Y.ACListenerS287S0100000_16;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.live.dsl.view.CountDownTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LiveLifeShelfProductContentContainerView extends LinearLayout {
    
    public final DuxTextView titleText;
    public final ViewGroup lotteryContainer;
    public final LiveLifeShelfTextComponentView priceComponent;
    public final LiveLifeShelfTextComponentView stockComponent;
    public final LiveLifeShelfTextComponentView tagComponent;
    public final ViewGroup cardContainer;
    public final PriorityWholeChildLayout leftLayout;
    public final PriorityWholeChildLayout rightLayout;
    public final DuxTextView subtitleText;
    public final ViewGroup countdownContainer;
    public final CountDownTextView countDownView;
    public final DuxTextView buttonText;
    public final DuxTextView actionText;
    public final SmartImageView coverImage;
    public final DuxTextView badgeText;
    
    public OnShelfListener shelfListener;
    
    /**
     * Source for notifyLotteryInvolved; while it is null that method does nothing.
     */
    public ShelfContentData shelfData;

    public final void setOnShelfListener(OnShelfListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
        this.shelfListener = listener;
    }

    /**
     * Walks shelfData, then extraInfo, then extraParams, and returns silently at the first null.
     * Example: extraParams {candidate_status: 1, task_page_schema: "s"} calls onAction("lottery",
     * {task_page_schema: "s", from_position: "lottery_involve_back"}). With candidate_status 0, a
     * missing status or an empty schema, nothing is sent.
     */
    public final void notifyLotteryInvolved() {
        Map map;
        Integer integer;
        ShelfContentData contentData = this.shelfData;
        if (contentData != null) {
            ShelfExtraInfo extraInfo = contentData.extraInfo;
            if (extraInfo != null && (map = extraInfo.extraParams) != null) {
                Object obj = map.get("candidate_status");
                if (obj != null) {
                    // The raw value is handed to NumberUtils.toInteger instead of being cast. A
                    // missing key leaves integer null, which fails the check below.
                    integer = NumberUtils.toInteger(obj);
                } else {
                    integer = null;
                }
                String string = MapUtils.getString(map, "task_page_schema");
                if (integer != null && integer.intValue() == 1) {
                    String str = string;
                    // Null and empty schemas are both rejected, so the listener never receives an
                    // empty task_page_schema.
                    if (!(str == null || str.length() == 0)) {
                        Map mapOf = MapsKt.mapOf(TuplesKt.to("task_page_schema", string), TuplesKt.to("from_position", "lottery_involve_back"));
                        OnShelfListener listener = this.shelfListener;
                        // If no listener has been set, the built map is dropped and the call has
                        // no effect.
                        if (listener != null) {
                            listener.onAction("lottery", mapOf);
                        }
                    }
                }
            }
        }
    }

    public LiveLifeShelfProductContentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        ViewUtils.inflate(2131563286, LayoutInflater.from(context), this, true);
        // 1 is LinearLayout.VERTICAL, which stacks the inflated sections top to bottom.
        setOrientation(1);
        this.titleText = (DuxTextView) ViewUtils.findViewById(2131373133, this);
        this.lotteryContainer = (ViewGroup) ViewUtils.findViewById(2131373105, this);
        this.priceComponent = (LiveLifeShelfTextComponentView) ViewUtils.findViewById(2131373106, this);
        this.stockComponent = (LiveLifeShelfTextComponentView) ViewUtils.findViewById(2131373108, this);
        this.tagComponent = (LiveLifeShelfTextComponentView) ViewUtils.findViewById(2131373110, this);
        this.cardContainer = (ViewGroup) ViewUtils.findViewById(2131373063, this);
        this.leftLayout = (PriorityWholeChildLayout) ViewUtils.findViewById(2131373121, this);
        this.rightLayout = (PriorityWholeChildLayout) ViewUtils.findViewById(2131373120, this);
        this.subtitleText = (DuxTextView) ViewUtils.findViewById(2131373060, this);
        this.countdownContainer = (ViewGroup) ViewUtils.findViewById(2131373065, this);
        this.countDownView = (CountDownTextView) ViewUtils.findViewById(2131373066, this);
        this.buttonText = (DuxTextView) ViewUtils.findViewById(2131373073, this);
        this.actionText = (DuxTextView) ViewUtils.findViewById(2131373067, this);
        this.coverImage = (SmartImageView) ViewUtils.findViewById(2131373068, this);
        this.badgeText = (DuxTextView) ViewUtils.findViewById(2131373070, this);
        // Each of the three tappable views gets its own listener instance, built with this view
        // and a distinct code. No other view in this block receives a click listener here.
        ViewUtils.bindClickListener(this.countdownContainer, new ACListenerS287S0100000_16(this, 145));
        ViewUtils.bindClickListener(this.actionText, new ACListenerS287S0100000_16(this, 146));
        ViewUtils.bindClickListener(this.coverImage, new ACListenerS287S0100000_16(this, 147));
    }
}
