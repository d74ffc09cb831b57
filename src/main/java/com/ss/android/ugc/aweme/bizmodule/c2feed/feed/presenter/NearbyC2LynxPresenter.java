/*
 * Plays dynamic cards through the Playable interface: play sets a playing flag, stop clears it,
 * and isPlaying reports it. getUniqueId names the card by its dynamic card id, and priority ranks
 * it against other playables. Each method that reads getData tolerates missing card data or a
 * missing dynamic card, falling back to an empty id, the default rank or a null id in the log
 * text. play, stop and isPlaying each record their state through logState before they touch or
 * read the flag.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.LynxHelper;
import X.Playable;
import X.PresenterContext;
import X.PresenterEnv;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2DynamicCard;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder.BaseNearbyC2ViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public class NearbyC2LynxPresenter extends BaseNearbyC2Presenter implements Playable {

    /**
     * Created on first access through the Lazy wrapper rather than during construction.
     */
    public final Lazy helper = LazyKt.lazy(new LynxHelper());
    /**
     * Starts false; only play sets it and only stop clears it, and isPlaying reads it.
     */
    public boolean playing;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    @Override
    public final int getPlayType() {
        // Always 0 here, the same play type the video presenter reports.
        return 0;
    }

    @Override
    public final boolean isPlaying() {
        logState("isPlaying...");
        return this.playing;
    }

    @Override
    public final void stop() {
        logState("stop...");
        this.playing = false;
    }

    @Override
    public final String getUniqueId() {
        final NearbyC2CardData data = this.getData();
        // Each missing step falls back to the empty string: no card data, no dynamic card, or a
        // null id all give "". For example, a dynamic card whose id is null yields "" rather than
        // null.
        String s = "";
        if (data != null) {
            final NearbyC2DynamicCard cardData = data.getDynamicCard();
            if (cardData != null) {
                String id;
                if ((id = cardData.getId()) == null) {
                    id = s;
                }
                s = id;
            }
        }
        return s;
    }

    @Override
    public final int priority() {
        final NearbyC2CardData data = this.getData();
        if (data != null) {
            final NearbyC2DynamicCard cardData = data.getDynamicCard();
            // A dynamic card of type 7 gets 999, one below the default. Any other type, a missing
            // dynamic card or missing data gives 1000.
            if (cardData != null && cardData.getType() == 7) {
                return 999;
            }
        }
        return 1000;
    }

    @Override
    public final void play(boolean isResume) {
        // The message is built on a cached StringBuilder and turned back into text by release, for
        // example "play...isResume = true"; the flag is set only after logging.
        logState(StringBuilderCache.release(StringBuilderCache.get().append("play...isResume = ").append(isResume)));
        this.playing = true;
    }

    // Builds a state line prefixed with the card id; the resulting text is not used further.
    public final void logState(String value) {
        final StringBuilder append = StringBuilderCache.get().append("cardId = ");
        final NearbyC2CardData data = this.getData();
        // Stays null when data or the dynamic card is missing. StringBuilder.append then writes
        // the word null, giving text such as "cardId = null stop...".
        String id = null;
        if (data != null) {
            final NearbyC2DynamicCard cardData = data.getDynamicCard();
            if (cardData != null) {
                id = cardData.getId();
            }
        }
        StringBuilderCache.release(append.append(id).append(' ').append(value));
    }

    public NearbyC2LynxPresenter(PresenterEnv presenterEnv, PresenterContext presenterContext, BaseNearbyC2ViewHolder baseNearbyC2ViewHolder) {
        super(presenterContext);
        // The environment and the holder are passed to throwNpe3 but never stored; only the
        // context reaches the base.
        CheckNpeV2.throwNpe3(presenterEnv, presenterContext, baseNearbyC2ViewHolder, 0, 0, 0);
    }
}
