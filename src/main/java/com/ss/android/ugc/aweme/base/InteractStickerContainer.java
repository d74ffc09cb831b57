/*
 * Keeps the state that the layer over an item's media is bound to: the item's stickers, the
 * params, the scene type and the item itself. bindStickers always resets first, so each bind
 * replaces the previous item's state and child views rather than adding to them, and reset also
 * returns the scene to VIEW. Both static helpers do nothing when given a null container.
 */
package com.ss.android.ugc.aweme.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.sticker.InteractStickerParams;
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The layer over an item's media that holds its interactive stickers. */
public class InteractStickerContainer extends FrameLayout {
    /**
     * Only non-null stickers are ever added here, and callers get a read-only view of the list
     * through getStickers.
     */
    private final List<InteractStickerStruct> stickers = new ArrayList<>();
    private InteractStickerParams params;
    private InteractSceneType sceneType = InteractSceneType.VIEW;
    private Aweme aweme;

    public InteractStickerContainer(Context context) {
        super(context);
    }

    public InteractStickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<InteractStickerStruct> getStickers() {
        return Collections.unmodifiableList(stickers);
    }

    public InteractSceneType getSceneType() {
        return sceneType;
    }

    public InteractStickerParams getParams() {
        return params;
    }

    public Aweme getAweme() {
        return aweme;
    }

    /** Drops the stickers and their views. */
    public static void reset(InteractStickerContainer container) {
        if (container == null) {
            return;
        }
        container.stickers.clear();
        container.params = null;
        container.aweme = null;
        container.sceneType = InteractSceneType.VIEW;
        container.removeAllViews();
    }

    /** Puts the item's stickers on the layer for the scene. */
    public static void bindStickers(InteractStickerContainer container, List<InteractStickerStruct> stickers,
            InteractStickerParams params, InteractSceneType sceneType, Aweme aweme) {
        if (container == null) {
            return;
        }
        // Resetting first clears the old stickers and removes every child view, so binding the
        // same list twice leaves one copy of each sticker, not two.
        reset(container);
        if (stickers != null) {
            for (InteractStickerStruct s : stickers) {
                if (s != null) {
                    container.stickers.add(s);
                }
            }
        }
        container.params = params;
        // A null scene falls back to VIEW, the same value the container holds after reset.
        container.sceneType = sceneType == null ? InteractSceneType.VIEW : sceneType;
        container.aweme = aweme;
    }
}
