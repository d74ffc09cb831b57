/*
 * Carries the settings for publishing a story, mostly as mutable fields that the constructor seeds
 * with defaults. Six setters pass the value to CheckNpeV2 before storing it, while setGroupType,
 * setCanvasGesture, setCanvasScale and setVideoDuration store the value directly. canvasMove,
 * extraUploadMedia, extraUploadText, supportMaxCutTimeMs, canExceedMaxCutTime and subtitleOffsetY
 * are final, so they keep their constructed values. The getters from getCanvasNewStyleConfig
 * onward ignore all state and return a fixed null, false or 0.
 */
package com.ss.android.ugc.aweme.services.social;

import X.StoryPublishInfoCompanion;

import android.graphics.Bitmap;

import bytekn.foundation.utils.UUID;

import com.ss.android.ugc.aweme.common.VideoImageExtractBean;
import com.ss.android.ugc.aweme.familiar.IPageCallback;
import com.ss.android.ugc.aweme.familiar.canvas.CanvasGesture;
import com.ss.android.ugc.aweme.familiar.canvas.CanvasInteractContext;
import com.ss.android.ugc.aweme.familiar.canvas.UploadContext;
import com.ss.android.ugc.aweme.services.external.ui.BlackAreaDetectResultWrapper;
import com.ss.android.ugc.aweme.services.external.ui.CanvasNewStyleConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class StoryPublishInfo {
    public static final StoryPublishInfoCompanion Companion = new StoryPublishInfoCompanion();
    /**
     * Starts null because the constructor sets no default.
     */
    public CanvasGesture canvasGesture;
    public final Pair<Integer, Integer> canvasMove;
    /**
     * setCanvasScale does not clamp to canvasScaleRange. For example, setCanvasScale(30f) stores
     * 30 even though the default range tops out at 20.
     */
    public float canvasScale;
    public Pair<Float, Float> canvasScaleRange;
    public Pair<Integer, Integer> canvasSize;
    public final boolean canExceedMaxCutTime;
    public String creationId;
    public List<String> extraUploadFrames;
    public final List<VideoImageExtractBean> extraUploadMedia;
    public final Map<Integer, ? extends List<String>> extraUploadText;
    /**
     * Starts null, and its setter has no null check, unlike the setters for creationId and
     * musicPublishFrom.
     */
    public String groupType;
    public String musicPublishFrom;
    public Pair<Integer, Integer> screenSize;
    /**
     * Fixed at 0.85 for every instance, since the field is final with an initializer.
     */
    public final float subtitleOffsetY = 0.85f;
    /**
     * Always -1, set once by the constructor and read through getSupportMaxCutTimeMs.
     */
    public final int supportMaxCutTimeMs;
    public int videoDuration;

    public final String getCreationId() {
        return this.creationId;
    }

    public final Pair<Float, Float> getCanvasScaleRange() {
        return this.canvasScaleRange;
    }

    public final Pair<Integer, Integer> getCanvasMove() {
        return this.canvasMove;
    }

    public final List<String> getExtraUploadFrames() {
        return this.extraUploadFrames;
    }

    public final List<VideoImageExtractBean> getExtraUploadMedia() {
        return this.extraUploadMedia;
    }

    /**
     * The cast only drops the wildcard; the stored map itself is returned, and it is empty by
     * default.
     */
    public final Map<Integer, List<String>> getExtraUploadText() {
        return (Map<Integer, List<String>>) (Map) this.extraUploadText;
    }

    public final int getSupportMaxCutTimeMs() {
        return this.supportMaxCutTimeMs;
    }

    public final boolean getCanExceedMaxCutTime() {
        return this.canExceedMaxCutTime;
    }

    public final Pair<Integer, Integer> getScreenSize() {
        return this.screenSize;
    }

    public final Pair<Integer, Integer> getCanvasSize() {
        return this.canvasSize;
    }

    public final float getCanvasScale() {
        return this.canvasScale;
    }

    public final CanvasGesture getCanvasGesture() {
        return this.canvasGesture;
    }

    public final int getVideoDuration() {
        return this.videoDuration;
    }

    public final String getMusicPublishFrom() {
        return this.musicPublishFrom;
    }

    public final String getGroupType() {
        return this.groupType;
    }

    public final void setGroupType(String str) {
        this.groupType = str;
    }

    public final float getSubtitleOffsetY() {
        return this.subtitleOffsetY;
    }

    public final void setCanvasGesture(CanvasGesture canvasGesture2) {
        this.canvasGesture = canvasGesture2;
    }

    public final void setCanvasScale(float f) {
        this.canvasScale = f;
    }

    public final void setVideoDuration(int i) {
        this.videoDuration = i;
    }

    public final void setCanvasScaleRange(Pair<Float, Float> pair) {
        CheckNpeV2.throwNpe1(pair, 0);
        this.canvasScaleRange = pair;
    }

    public final void setCanvasSize(Pair<Integer, Integer> pair) {
        CheckNpeV2.throwNpe1(pair, 0);
        this.canvasSize = pair;
    }

    public final void setCreationId(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.creationId = str;
    }

    public final void setExtraUploadFrames(List<String> list) {
        CheckNpeV2.throwNpe1(list, 0);
        this.extraUploadFrames = list;
    }

    public final void setMusicPublishFrom(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.musicPublishFrom = str;
    }

    public final void setScreenSize(Pair<Integer, Integer> pair) {
        CheckNpeV2.throwNpe1(pair, 0);
        this.screenSize = pair;
    }

    public StoryPublishInfo() {
        // randomUUID already returns a String, so toString yields the same value. Each instance
        // gets a fresh creationId unless setCreationId replaces it.
        String uuid = UUID.INSTANCE.randomUUID();
        String obj = uuid.toString();
        this.creationId = obj;
        // Screen and canvas start as separate 1080 by 1920 pairs, and a setter replaces the whole
        // pair rather than changing it.
        this.screenSize = TuplesKt.to(1080, 1920);
        this.canvasSize = TuplesKt.to(1080, 1920);
        this.canvasMove = TuplesKt.to(0, 0);
        this.canvasScale = 1.0f;
        // Starts at 10000, and like canvasScale its setter stores any int without a range check.
        this.videoDuration = 10000;
        // The default scale of 1.0 lies inside this 0.25 to 20.0 range.
        this.canvasScaleRange = TuplesKt.to(Float.valueOf(0.25f), Float.valueOf(20.0f));
        // Kotlin's emptyList and emptyMap are read-only, so extraUploadFrames can change only by
        // being replaced through its setter. extraUploadMedia and extraUploadText are final and
        // stay empty.
        this.extraUploadFrames = CollectionsKt.emptyList();
        this.extraUploadMedia = CollectionsKt.emptyList();
        this.extraUploadText = MapsKt.emptyMap();
        this.supportMaxCutTimeMs = -1;
        this.canExceedMaxCutTime = true;
        this.musicPublishFrom = "";
    }

    public final CanvasNewStyleConfig getCanvasNewStyleConfig() {
        return null;
    }

    public final UploadContext getUploadContext() {
        return null;
    }

    public final CanvasInteractContext getCanvasInteractContext() {
        return null;
    }

    public final Bitmap getOriginImg() {
        return null;
    }

    public final boolean getEnableInteract() {
        return false;
    }

    public final String getCanvasUri() {
        return null;
    }

    public final boolean getSupportRecognizeSubtitle() {
        return false;
    }

    public final int getCanvasBgColorType() {
        return 0;
    }

    public final boolean getSupportCut() {
        return false;
    }

    public final int getActivityVideoType() {
        return 0;
    }

    public final int getCanvasBorderWidth() {
        return 0;
    }

    public final String getOriginImgUri() {
        return null;
    }

    public final String getEcParams() {
        return null;
    }

    public final boolean getAutoScale() {
        return false;
    }

    public final BlackAreaDetectResultWrapper getBlackAreaDetectResult() {
        return null;
    }

    public final String getAwemeTitle() {
        return null;
    }

    public final String getActivityExtraJson() {
        return null;
    }

    public final String getNoticeId() {
        return null;
    }

    public final IPageCallback getStoryPublishHooker() {
        return null;
    }

    public final String getAuthorName() {
        return null;
    }
}
