/*
 * Holds KTV room visual resource URLs and device-score thresholds that Gson decodes, with getters
 * that fall back to built-in default URLs when a field is null or empty. Three getters write the
 * default back into their field, so later reads return it directly. The two sing-effect getters
 * leave the field untouched, because they read the same field but fall back to different defaults.
 * localRes builds an instance pre-filled with defaults, and degrade compares a device score
 * against the anchor or the audience threshold.
 */
package com.bytedance.android.livesdk.config;

import android.text.TextUtils;

import com.bytedance.android.live.uikit.base.LiveFlavorUtils;
import com.bytedance.android.livesdk.utils.DeviceScoreHelper;
import com.bytedance.android.livesdkapi.LiveCommonConstants;
import com.google.gson.annotations.SerializedName;

/**
 * 包含 KtvStageStaticBgUrl、KtvStageAnimatedBgUrl
 */
public class KtvRoomUIResource {
    /**
     * Built by assembleTosObjectUrl from a relative object path.
     */
    public static final String STAGE_STATIC_BACKGROUND_URL = LiveCommonConstants.assembleTosObjectUrl("obj/live-android/ttlive_ktv_theme_bg_default.webp");
    /**
     * Uses the same object path as the static background default.
     */
    public static final String STAGE_ANIMATED_BACKGROUND_URL = LiveCommonConstants.assembleTosObjectUrl("obj/live-android/ttlive_ktv_theme_bg_default.webp");
    @SerializedName(value = "ktv_sing_effect_url")
    public String stageSingEffectUrl;
    // Every flavor currently resolves to the same effect URL.
    public static final String STAGE_SING_EFFECT_URL = LiveFlavorUtils.isDouyin ? "https://media-cdn-a.example/obj/live-android/ktv_stage_sing_effect1.webp" : LiveFlavorUtils.isDylite ? "https://media-cdn-a.example/obj/live-android/ktv_stage_sing_effect1.webp" : "https://media-cdn-a.example/obj/live-android/ktv_stage_sing_effect1.webp";
    /**
     * Fixed URL with no flavor check; only getStageSingEffectUrlNew returns it.
     */
    public static final String STAGE_SING_EFFECT_URL_NEW = "https://media-cdn-b.example/obj/live-android/red_circle_singing.webp";
    /**
     * Every flavor branch yields the same URL here, and likewise on the next line.
     */
    public static final String SEAT_TALK_EFFECT_URL = LiveFlavorUtils.isDouyin ? "https://media-cdn-a.example/obj/live-android/ktv_seat_talk_effect.webp" : LiveFlavorUtils.isDylite ? "https://media-cdn-a.example/obj/live-android/ktv_seat_talk_effect.webp" : "https://media-cdn-a.example/obj/live-android/ktv_seat_talk_effect.webp";
    public static final String SEAT_START_TALK_EFFECT_URL = LiveFlavorUtils.isDouyin ? "https://media-cdn-a.example/obj/live-android/ktv_seat_talk_start_effect.webp" : LiveFlavorUtils.isDylite ? "https://media-cdn-a.example/obj/live-android/ktv_seat_talk_start_effect.webp" : "https://media-cdn-a.example/obj/live-android/ktv_seat_talk_start_effect.webp";
    
    @SerializedName(value = "ktv_stage_static_background")
    public String stageStaticBackgroundUrl;
    /**
     * Anchor threshold used by degrade. For example, an anchor score of 7.0 against 7.09 makes
     * degrade return true. A JSON value replaces this default.
     */
    @SerializedName(value = "ktv_bg_degrade_anchor_limit")
    public double degradeAnchorLimit = 7.09d;
    /**
     * Audience threshold; a score of exactly 6.11 still gives true, because degrade tests with <=.
     */
    @SerializedName(value = "ktv_bg_degrade_audience_limit")
    public double degradeAudienceLimit = 6.11d;
    
    @SerializedName(value = "ktv_stage_animated_background")
    public String stageAnimatedBackgroundUrl;
    @SerializedName(value = "ktv_talk_effect")
    public String talkEffect;
    @SerializedName(value = "ktv_start_talk_effect")
    public String startTalkEffect;

    /**
     * Stores the default on a null or empty value, so the field is non-empty after the first call.
     */
    public String getKtvStageAnimatedBgUrl() {
        if (TextUtils.isEmpty(stageAnimatedBackgroundUrl)) {
            stageAnimatedBackgroundUrl = STAGE_ANIMATED_BACKGROUND_URL;
        }
        return stageAnimatedBackgroundUrl;
    }

    /**
     * Same write-back fallback as the animated background getter.
     */
    public String getKtvStageStaticBgUrl() {
        if (TextUtils.isEmpty(stageStaticBackgroundUrl)) {
            stageStaticBackgroundUrl = STAGE_STATIC_BACKGROUND_URL;
        }
        return stageStaticBackgroundUrl;
    }

    /**
     * Same write-back fallback; startTalkEffect is not read here.
     */
    public String getKtvTalkEffectUrl() {
        if (TextUtils.isEmpty(talkEffect)) {
            talkEffect = SEAT_TALK_EFFECT_URL;
        }
        return talkEffect;
    }

    /**
     * Returns the default without storing it, so an empty field stays empty and
     * getStageSingEffectUrlNew can still give its own default.
     */
    public String getStageSingEffectUrl() {
        if (TextUtils.isEmpty(stageSingEffectUrl)) {
            return STAGE_SING_EFFECT_URL;
        }
        return stageSingEffectUrl;
    }

    /**
     * Shares stageSingEffectUrl with getStageSingEffectUrl. On an empty field, each getter
     * returns its own default without storing it.
     */
    public String getStageSingEffectUrlNew() {
        if (TextUtils.isEmpty(stageSingEffectUrl)) {
            return STAGE_SING_EFFECT_URL_NEW;
        }
        return stageSingEffectUrl;
    }

    /**
     * Leaves stageSingEffectUrl null, so each sing-effect getter returns its own default.
     */
    public static KtvRoomUIResource localRes() {
        // The degrade thresholds keep their field defaults of 7.09 and 6.11.
        KtvRoomUIResource ktvRoomUIResource = new KtvRoomUIResource();
        ktvRoomUIResource.stageStaticBackgroundUrl = STAGE_STATIC_BACKGROUND_URL;
        ktvRoomUIResource.stageAnimatedBackgroundUrl = STAGE_ANIMATED_BACKGROUND_URL;
        ktvRoomUIResource.talkEffect = SEAT_TALK_EFFECT_URL;
        ktvRoomUIResource.startTalkEffect = SEAT_START_TALK_EFFECT_URL;
        return ktvRoomUIResource;
    }

    /**
     * Passes true to getScore on the anchor branch and false on the audience branch; for example,
     * an audience score of 5.5 is at or below 6.11, so the result is true.
     */
    public boolean degrade(boolean isAnchor) {
        if (isAnchor) {
            return DeviceScoreHelper.getScore(true) <= degradeAnchorLimit;
        } else {
            return DeviceScoreHelper.getScore(false) <= degradeAudienceLimit;
        }
    }
}
