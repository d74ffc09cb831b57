/*
 * Video card presenter that answers Playable queries from the Aweme inside its card data. getAweme
 * unwraps that Aweme, getUniqueId turns its aid into an id, and priority ranks the card with two
 * external checks. Every Playable method here is final, so subclasses such as the full-video
 * presenter inherit them unchanged and may override only the lifecycle callback.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter;

import X.AwemeTypeChecker;
import X.CardChecker;
import X.PresenterContext;
import X.PresenterEnv;
import X.Playable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class NearbyC2VideoPresenter extends BaseNearbyC2Presenter implements Playable {

    @Override
    public final int getPlayType() {
        // Always 0, regardless of the card.
        return 0;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    @Override
    public final boolean isPlaying() {
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }

    /**
     * Returns null when there is no card data; otherwise it returns whatever Aweme the card holds,
     * which may itself be null.
     */
    public final Aweme getAweme() {
        NearbyC2CardData mData = getData();
        return mData != null ? mData.getAweme() : null;
    }

    @Override
    public final String getUniqueId() {
        // Returns the empty string when the data, its Aweme or the aid is missing, so callers get
        // "" instead of null; an Aweme with aid null yields "".
        NearbyC2CardData data = this.getData();
        if (data != null) {
            Aweme aweme = data.getAweme();
            if (aweme != null) {
                String aid = aweme.aid;
                if (aid != null) {
                    return aid;
                }
            }
        }
        return "";
    }

    @Override
    public final int priority() {
        // The checks run in order and the first match wins. A card that passes CardChecker gets
        // 997 even if its Aweme would also pass AwemeTypeChecker for 998; a card that passes
        // neither gets 1000.
        if (CardChecker.check(getData())) {
            return 997;
        }

        if (AwemeTypeChecker.check(getAweme())) {
            return 998;
        }

        return 1000;
    }

    @Override
    public final void play(boolean isPlaying) {
        // With no Aweme in the card, play returns at once and does nothing.
        Aweme aweme = getAweme();
        if (aweme == null)
            return;

        throw null;
    }

    public NearbyC2VideoPresenter(PresenterContext presenterContext, PresenterEnv presenterEnv) {
        super(presenterContext);
        // Both arguments reach CheckNpeV2.throwNpe2 only after the base constructor has run with
        // the context.
        CheckNpeV2.throwNpe2(presenterContext, presenterEnv, 0, 0);

        new QUIManager();
    }
}
