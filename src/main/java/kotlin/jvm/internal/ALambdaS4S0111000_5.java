/*
 * Holds two tagged one-argument builders that fill composer DSL objects from one model, an index
 * and a live-photo flag. Tag 0 configures an InfiniComposerDSL from a CacheStore2's image items.
 * It adds either the selected item at the index or every unselected item, then music and the
 * live-photo setting. Tag 1 adds sticker kinds to a StickerDsl from a ComposerStickerContext.
 * Live-photo support, the configured sticker types and the strategy decide which kinds are added.
 */
package kotlin.jvm.internal;

import X.CacheStore2;
import X.StickerConfig2;
import X.StickerHelper;
import X.CanvasScaleConfig;
import X.ComposerStickerContext;

import com.ss.android.ugc.aweme.crossplatform.business.ImageItem;
import com.ss.android.ugc.aweme.services.composer.edit.InfiniComposerDSL;
import com.ss.android.ugc.aweme.services.composer.edit.StickerDsl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ALambdaS4S0111000_5 extends Lambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.tag;
        if (i == 0) {
            InfiniComposerDSL infiniComposerDSL = (InfiniComposerDSL) obj;
            CheckNpeV2.throwNpe1(infiniComposerDSL, 0);
            // getOrNull returns null for an index outside the list, so a bad index falls into the
            // unselected branch instead of failing.
            ImageItem imageItem = (ImageItem) CollectionsKt.getOrNull(((CacheStore2) this.model).imageItems, this.index);
            // Example: with items [A selected, B, C], index 0 adds only A. Index 1 finds B
            // unselected, so B and C are added and A is skipped. The same result comes from an
            // out-of-range index.
            if (imageItem == null || !imageItem.selected) {
                ArrayList<ImageItem> unselected = new ArrayList<>();
                for (Object item : ((CacheStore2) this.model).imageItems) {
                    if (!((ImageItem) item).selected) {
                        unselected.add((ImageItem) item);
                    }
                }
                boolean z = this.supportLivePhoto;
                for (ImageItem item : unselected) {
                    infiniComposerDSL.instance(new ALambdaS55S0110000_5(item, z, 1));
                }
            } else {
                infiniComposerDSL.instance(new ALambdaS240S0100000_5(imageItem, 94));
            }
            // Music and the live-photo flag are set in both branches, after the image instances.
            infiniComposerDSL.music(new ALambdaS240S0100000_5((CacheStore2) this.model, 99));
            infiniComposerDSL.setSupportLivePhoto(this.supportLivePhoto);
            return Unit.INSTANCE;
        } else if (i != 1) {
            return null;
        } else {
            StickerDsl stickerDsl = (StickerDsl) obj;
            CheckNpeV2.throwNpe1(stickerDsl, 0);
            if (this.supportLivePhoto) {
                StickerConfig2 stickerConfig = CanvasScaleConfig.get().getStickerConfig();
                List<String> stickerTypes = stickerConfig != null ? stickerConfig.getStickerTypes() : null;
                int i2 = this.index;
                boolean z2 = false;
                // z2 becomes true only for an image after the first (index above 0) when the
                // configured strategy equals "first". It then blocks every sticker kind below.
                if (i2 > 0) {
                    StickerConfig2 stickerConfig2 = CanvasScaleConfig.get().getStickerConfig();
                    if (Intrinsics.areEqual(stickerConfig2 != null ? stickerConfig2.getStrategy() : null, "first")) {
                        z2 = true;
                    }
                }
                // A missing sticker config or type list adds no stickers. This is unlike the
                // non-live-photo path, which always adds all four kinds.
                if (stickerTypes == null) {
                    return Unit.INSTANCE;
                }
                boolean z3 = z2;
                // Each kind is added only if the config lists it, in the fixed order custom,
                // hashtag, mention, poi.
                if (stickerTypes.contains("custom") && !z3) {
                    StickerHelper.addCustomSticker(stickerDsl, (ComposerStickerContext) this.model);
                }
                if (stickerTypes.contains("hashtag") && !z3) {
                    StickerHelper.addHashtagSticker(stickerDsl, (ComposerStickerContext) this.model);
                }
                if (stickerTypes.contains("mention") && !z3) {
                    StickerHelper.addMentionSticker(stickerDsl, (ComposerStickerContext) this.model);
                }
                if (stickerTypes.contains("poi") && !z3) {
                    StickerHelper.addPoiSticker(stickerDsl, (ComposerStickerContext) this.model);
                }
            } else {
                // Without live-photo support, all four kinds are added whatever the config and
                // index say.
                StickerHelper.addCustomSticker(stickerDsl, (ComposerStickerContext) this.model);
                StickerHelper.addHashtagSticker(stickerDsl, (ComposerStickerContext) this.model);
                StickerHelper.addMentionSticker(stickerDsl, (ComposerStickerContext) this.model);
                StickerHelper.addPoiSticker(stickerDsl, (ComposerStickerContext) this.model);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds a CacheStore2 for tag 0 and a ComposerStickerContext for tag 1.
     */
    public Object model;
    public final int tag;
    public int index;
    public boolean supportLivePhoto;

    public ALambdaS4S0111000_5(Object obj, int i, boolean z, int i2) {
        super(1);
        this.tag = i2;
        this.model = obj;
        this.index = i;
        this.supportLivePhoto = z;
    }
}
