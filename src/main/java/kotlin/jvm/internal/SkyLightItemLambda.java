/*
 * Re-runs one of two composables with arguments captured at construction, taking the Composer as
 * the first invoke argument. Variant 0 renders BannerRenderer.SkyLightItem from a FeedItem, index,
 * view model, Animatable and list. Variant 1 calls ClickableContentBox.Content. The Object fields
 * are cast to different types in each variant, and the two int fields swap roles between them.
 */
package kotlin.jvm.internal;

import app.BannerRenderer;
import app.CardStateHolder;
import app.ClickableContentBox;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bytedance.kmp.live.bean.feed.FeedItem;
import com.bytedance.kmp.live.ug.livetab.skylight.oftenwatchskylight.vm.SkyLightOftenWatchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class SkyLightItemLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public Object item;
    public int index;
    public Object owner;
    public Object holder;
    public Object content;
    public int changed;

    public SkyLightItemLambda(Object item, int index, Object owner, Object holder, Object content, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.item = item;
        this.index = index;
        this.owner = owner;
        this.holder = holder;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        switch (this.variant) {
            case 0:
                Composer lambda = (Composer) value0;
                ((Number) value1).intValue();
                FeedItem feedItem = (FeedItem) this.item;
                int index = this.index;
                SkyLightOftenWatchViewModel model = (SkyLightOftenWatchViewModel) this.owner;
                Animatable animatable = (Animatable) this.holder;
                List list = (List) this.content;
                // Variant 0 treats changed as the change mask and index as a plain position. For
                // example, changed = 2 is passed on as updateChangedFlags(3).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BannerRenderer.SkyLightItem(feedItem, index, model, animatable, list, lambda, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) value1).intValue();
                // Variant 1 uses the fields differently: index holds the change mask, which gets
                // its lowest bit set before updateChangedFlags, and changed is passed as the final
                // int argument. Here item must be a Function0, owner a Modifier, holder a
                // CardStateHolder and content a Function2, while the Composer comes straight from
                // value0.
                ClickableContentBox.Content((Function0) this.item, (Modifier) this.owner, (CardStateHolder) this.holder, (Function2) this.content, (Composer) value0, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.changed);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
