/*
 * Passes the context and layout attributes straight to RecyclerView; the two constructors let it
 * be built in code or inflated from XML.
 */
package com.bytedance.locallife.groupon.guesslike.contain;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list view of the guess-like feed. */
public class GuessLikeRecyclerView extends RecyclerView {
    public GuessLikeRecyclerView(Context context) {
        super(context);
    }

    public GuessLikeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
