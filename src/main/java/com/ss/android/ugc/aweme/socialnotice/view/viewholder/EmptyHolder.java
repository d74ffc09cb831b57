/*
 * A RecyclerView row that shows nothing, since its item view is a new, empty View made from the
 * given context.
 */
package com.ss.android.ugc.aweme.socialnotice.view.viewholder;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A notice row that shows nothing. */
public class EmptyHolder extends RecyclerView.ViewHolder {
    public EmptyHolder(Context context) {
        super(new View(context));
    }
}
