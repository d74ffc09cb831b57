/*
 * Forwards every setVisibility call to an optional callback, passing the value just applied, even
 * when it equals the old one. setOnVisibilityChangeListener also reports the current value at
 * once, while setListener only stores the callback.
 */
package com.ss.android.ugc.aweme.feed.danmaku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DanmakuVisibilityFrameLayout extends FrameLayout {
    /**
     * Null means no callback runs.
     */
    public Function1<? super Integer, Unit> listener;

    public final Function1<Integer, Unit> getListener() {
        return (Function1<Integer, Unit>) this.listener;
    }

    public final void setListener(Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }

    public DanmakuVisibilityFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Reading the field once means the null check and the call use the same callback.
        Function1<? super Integer, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(visibility));
        }
    }

    public final void setOnVisibilityChangeListener(Function1<? super Integer, Unit> listener) {
        this.listener = listener;
        // Report the current visibility to the new listener right away.
        if (listener != null) {
            listener.invoke(Integer.valueOf(getVisibility()));
        }
    }
}
