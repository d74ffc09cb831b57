/*
 * Frame that hosts one LiveLocalLifeLynxView created for a given unique key. It gives that view a
 * minimum height, adds it as the first child and registers an attach-state listener on itself. The
 * other fields, a native layout, a stored attach listener and a view holder, are plain slots read
 * and written through accessors. This class never adds the native layout to itself or calls the
 * holder.
 */
package com.bytedance.locallife.live.goodsshelves.view;

import common.ScreenUtils;

import Y.ACListenerS515S0100000_16;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.locallife.live.goodsshelves.viewholder.LiveLocalLifeGoodsShelvesLynxNativeViewHolder;
import com.bytedance.locallife.live.lynx.LiveLocalLifeLynxView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LiveLocalLifeShelfCardLynxView extends FrameLayout {
    public View nativeLayout;
    public final LiveLocalLifeLynxView lynxView;
    /**
     * Separate from the listener registered in the constructor, which is not stored. This field
     * stays null until setAttachStateListener is called.
     */
    public View.OnAttachStateChangeListener attachStateListener;
    public LiveLocalLifeGoodsShelvesLynxNativeViewHolder viewHolder;
    public String uniqueKey;

    // Getters and setters for uniqueKey
    public final String getUniqueKey() {
        return this.uniqueKey;
    }

    /**
     * Updates only this field; the lynx view keeps the key it was constructed with.
     */
    public final void setUniqueKey(String value) {
        CheckNpeV2.throwNpe1(value, 0);
        this.uniqueKey = value;
    }

    // Constructor
    public LiveLocalLifeShelfCardLynxView(Context context, String uniqueKey) {
        super(context, null, 0);
        CheckNpeV2.throwNpe2(context, uniqueKey, 0, 0);
        this.uniqueKey = uniqueKey;

        // Initialize LiveLocalLifeLynxView
        LiveLocalLifeLynxView view = new LiveLocalLifeLynxView(6, context, uniqueKey);
        this.lynxView = view;
        // The minimum height is set on the lynx view itself rather than on this frame, and before
        // the view is added as a child.
        view.setMinimumHeight(ScreenUtils.dpToPx(120));

        // Add the lynxView to this layout
        this.addView(view);

        // Add an OnAttachStateChangeListener to this view
        this.addOnAttachStateChangeListener(new ACListenerS515S0100000_16(this, 6));
    }

    // Getters and setters for various fields
    public final View getNativeLayout() {
        return this.nativeLayout;
    }

    public final void setNativeLayout(View view) {
        this.nativeLayout = view;
    }

    public final LiveLocalLifeLynxView getLynxView() {
        return this.lynxView;
    }

    public final View.OnAttachStateChangeListener getAttachStateListener() {
        return this.attachStateListener;
    }

    public final void setAttachStateListener(View.OnAttachStateChangeListener listener) {
        this.attachStateListener = listener;
    }

    public final LiveLocalLifeGoodsShelvesLynxNativeViewHolder getViewHolder() {
        return this.viewHolder;
    }

    public final void setViewHolder(LiveLocalLifeGoodsShelvesLynxNativeViewHolder holder) {
        this.viewHolder = holder;
    }
}
