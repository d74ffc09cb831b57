/*
 * A RecyclerView view holder for a topic entry row. It resolves one text colour in the
 * constructor, and refreshTextColor applies it to two text views, skipping any that are not found.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh;

import X.ViewUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.lifeservices.R;

public final class TopicEntryViewHolder extends RecyclerView.ViewHolder {
    public final int textColor;

    public TopicEntryViewHolder(ViewGroup parent) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // it.
        super(ViewUtils2.inflate(2131562370, LayoutInflater.from(parent.getContext()), parent, false));
        Context context = this.itemView.getContext();
        // Read once per holder, so refreshTextColor always applies this same colour.
        textColor = ViewUtils2.getColor(2131099812, context);
    }

    public final void refreshTextColor() {
        TextView textView1 = (TextView) ViewUtils2.findView(R.id.lp4, this.itemView);
        if (textView1 != null) {
            textView1.setTextColor(textColor);
        }
        TextView textView2 = (TextView) ViewUtils2.findView(R.id.lrj, this.itemView);
        if (textView2 != null) {
            textView2.setTextColor(textColor);
        }
    }
}
