/*
 * Supplies four three-argument callbacks, chosen by caseId in invoke and shared through
 * getInstance's per-index cache in a four-slot AtomicReferenceArray. Cases 0, 1 and 3 return
 * LivePreviewLayoutInfo values for a preview layout, with pixel sizes from DensityUtils. Case 2
 * builds a display label for a live room from its episode stage, whether it is living and whether
 * the action enters the room.
 */
package kotlin.jvm.internal;

import common.DensityUtils;
import common.LivePreviewLayoutInfo;

import android.graphics.Rect;
import android.text.TextUtils;

import com.bytedance.android.livesdkapi.depend.model.live.PreviewExposeData;
import com.bytedance.android.livesdkapi.depend.model.live.PreviewGuide;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeExtraInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.IBaseEpisodeMod;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.functions.Function3;

public class AFLambdaS213S0000000_4 extends Lambda implements Function3 {
    // One shared instance per lambda case, created lazily.
    public static final AtomicReferenceArray cache;
    /**
     * Chooses the invoke$N helper and matches the cache slot the instance was created for.
     */
    public final int caseId;

    static {
        cache = new AtomicReferenceArray(4);
    }

    public AFLambdaS213S0000000_4(int caseId) {
        super(3);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseId) {
            case 0:
                return invoke$0(this, first, second, third);
            case 1:
                return invoke$1(this, first, second, third);
            case 2:
                return invoke$2(this, first, second, third);
            case 3:
                return invoke$3(this, first, second, third);
            default:
                return null;
        }
    }

    public static final Object invoke$3(AFLambdaS213S0000000_4 self, Object first, Object second, Object third) {
        ((Number)second).intValue();
        CheckNpeV2.throwNpe2(first, third, 0, 0);
        // The position is unboxed and dropped, so this case ignores its inputs and always returns
        // the shared default layout.
        return LivePreviewLayoutInfo.DEFAULT;
    }

    public static final Object invoke$0(AFLambdaS213S0000000_4 self, Object first, Object second, Object third) {
        int position = ((Number)second).intValue();
        CheckNpeV2.throwNpe2(first, third, 0, 0);
        Object defaultInfo = LivePreviewLayoutInfo.DEFAULT;
        // Only position 0 is marked first, for example position 0 gives true and position 2 gives
        // false.
        boolean isFirst = position == 0;
        int padding = DensityUtils.dpToPx(3);
        // Every side gets the same 3dp inset, while both spacings below use 2dp.
        Rect rect = new Rect(padding, padding, padding, padding);
        int horizontalSpacing = DensityUtils.dpToPx(2);
        int verticalSpacing = DensityUtils.dpToPx(2);
        return new LivePreviewLayoutInfo(isFirst, rect, horizontalSpacing, verticalSpacing);
    }

    public static final Object invoke$1(AFLambdaS213S0000000_4 self, Object first, Object second, Object third) {
        ((Number)second).intValue();
        CheckNpeV2.throwNpe2(first, third, 0, 0);
        // Insets follow the Rect order left, top, right, bottom, so the sides get 11.5dp and the
        // top and bottom 3.5dp. The int casts truncate, so if dpToPxFloat returned 34.5 and 10.5
        // the insets would be 34 and 10.
        return new LivePreviewLayoutInfo(new Rect(((int)DensityUtils.dpToPxFloat(11.5f)), ((int)DensityUtils.dpToPxFloat(3.5f)), ((int)DensityUtils.dpToPxFloat(11.5f)), ((int)DensityUtils.dpToPxFloat(3.5f))), DensityUtils.dpToPx(4), 9);
    }

    // Builds the label for an episode entry from its stage and the room's preview guide.
    public static final Object invoke$2(AFLambdaS213S0000000_4 self, Object first, Object second, Object third) {
        Room room = (Room)first;
        // Unboxing second and third throws NullPointerException if either Boolean is null, while
        // room itself may be null.
        boolean isLiving = (Boolean)second;
        boolean enterRoom = (Boolean)third;
        String guideText = null;
        EpisodeExtraInfo episodeExtra;
        IBaseEpisodeMod mod;
        Integer stage;
        // The stage is read through a chain of nullable getters. Any null link leaves stage null,
        // which falls through to the generic label at the end.
        if (room != null && (episodeExtra = room.getEpisodeExtra2()) != null && (mod = episodeExtra.getMod()) != null) {
            stage = mod.getEpisodeStage();
        } else {
            stage = null;
        }
        String prefix;
        // The prefix depends only on enterRoom and is shared by both composed labels.
        if (enterRoom) {
            prefix = "点击进入";
        } else {
            prefix = "点击观看";
        }
        // Stages 1 and 2 get stage-specific wording. Any other stage value, or none, produces the
        // prefix followed by a fixed generic suffix.
        if (stage != null && (1 == stage.intValue() || 2 == stage.intValue())) {
            if (isLiving) {
                PreviewExposeData exposeData;
                PreviewGuide guide;
                String previewText;
                if (room != null && (exposeData = room.getExposeData()) != null && (guide = exposeData.getPreviewGuide()) != null) {
                    previewText = guide.getGuideText();
                } else {
                    previewText = null;
                }
                // While living, a non-empty preview guide text takes priority over the composed
                // label. It is read again from room and checked non-null before being returned.
                if (!TextUtils.isEmpty(previewText)) {
                    if (room != null) {
                        PreviewExposeData currentExposeData = room.getExposeData();
                        if (currentExposeData != null) {
                            PreviewGuide currentGuide = currentExposeData.getPreviewGuide();
                            if (currentGuide != null) {
                                guideText = currentGuide.getGuideText();
                            }
                        }
                    }
                    Intrinsics.checkNotNull(guideText);
                    return guideText;
                }
                // Picks one of four fixed words by enterRoom and stage. For example, entering with
                // stage 1 gives the first word and not entering with stage 2 gives the last.
                String suffix = enterRoom ? 1 == stage.intValue() ? "直播间" : "首播间"
                        : 1 == stage.intValue() ? "直播" : "首播";
                // Joins prefix and suffix in a builder from StringBuilderCache and returns what
                // release produces.
                return StringBuilderCache.release(StringBuilderCache.get().append(prefix).append(suffix));
            }
            // When not living, the prefix is dropped and a fixed ended message for stage 1 or
            // stage 2 is returned.
            if (1 == stage.intValue()) {
                return "直播已结束";
            }
            return "首播已结束";
        }
        return StringBuilderCache.release(StringBuilderCache.get().append(prefix).append("节目"));
    }

    public static AFLambdaS213S0000000_4 getInstance(int index) {
        AFLambdaS213S0000000_4 instance = (AFLambdaS213S0000000_4)cache.get(index);
        if (instance == null) {
            // Racing callers all end up with whichever instance compareAndSet stored first.
            cache.compareAndSet(index, null, new AFLambdaS213S0000000_4(index));
            return (AFLambdaS213S0000000_4)cache.get(index);
        }
        return instance;
    }
}
