/*
 * Tempo bridge that exposes two named methods, closeAnchorCard and openAnchorDetail. Each is
 * served by a handler constructed with this module, whose getters expose the UI manager and card
 * component given at construction.
 */
package com.ss.android.ugc.aweme.feed.quick.uimodule.poi_anchor_card.bridge;

import X.CloseAnchorCardHandler;
import X.OpenAnchorDetailHandler;

import com.bytedance.ies.ugc.aweme.tempo.api.adapter.bridge.TempoBridge;
import com.ss.android.ugc.aweme.feed.quick.uimodule.FeedPoiAnchorComponentModule;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PoiAnchorCardTempoMethodModule extends TempoBridge {
    public final FeedPoiAnchorComponentModule cardComponent;
    public final QUIManager uiManager;

    public final FeedPoiAnchorComponentModule getCardComponent() {
        return this.cardComponent;
    }

    public final QUIManager getUiManager() {
        return this.uiManager;
    }

    /**
     * The module holds nothing that needs freeing, so release does nothing.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void registerMethods() {
        // These strings are the names under which each handler is registered on the bridge;
        // changing one changes the name it is registered under.
        registerMethod("closeAnchorCard", new CloseAnchorCardHandler(this));
        registerMethod("openAnchorDetail", new OpenAnchorDetailHandler(this));
    }

    /**
     * Both references are final, so a module stays tied to one UI manager and one card for its
     * whole life.
     */
    public PoiAnchorCardTempoMethodModule(QUIManager uiManager, FeedPoiAnchorComponentModule cardComponent) {
        CheckNpeV2.throwNpe2(uiManager, cardComponent, 0, 0);
        this.uiManager = uiManager;
        this.cardComponent = cardComponent;
    }
}
