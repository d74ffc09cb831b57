/*
 * Shows a row of tags built from TagData items and hides itself when there is nothing to show.
 * Each bind clears the old children, turns the data into TagItems through the base view, resets
 * the remaining width to the full budget and then lays the items out with addTags. The width
 * budget is fixed once at construction from the screen width and the tag mode.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.ugc;

import X.ScreenMetrics;
import X.TagData;
import X.TagItem;
import X.TagMode;
import X.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ss.android.ugc.aweme.commercialize.utils.DpKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

public final class PoiUgcCellTagView extends PoiUgcBaseTagView {
    public int maxWidth;
    public int widthRemaining;

    public final void bindTags(List<TagData> list, Map<String, String> map, boolean z) {
        CheckNpeV2.throwNpe1(map, 0);
        ViewUtils2.removeAllViews(this);
        List<TagItem> tagItems = toTagItems(list);
        // A null or empty input list hides the view, and so does a list whose converted items are
        // empty; the old children were removed already, so nothing stale stays on screen.
        if (list == null || list.isEmpty()) {
            setVisibility(View.GONE);
        } else if (tagItems == null || tagItems.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // Resets the budget to maxWidth before adding, so every bind starts from the full
            // width rather than from whatever an earlier bind left in widthRemaining.
            setWidthRemaining(getMaxWidth());
            addTags(tagItems, map, z);
        }
    }

    /** Binds [list] ([bindTags]), as the comment tab's rate card calls it. */
    public final void bind(List<TagData> list, Map<String, String> map, boolean z) {
        bindTags(list, map, z);
    }

    /** {@link #bindTags} of a rating's tags (each one {@link TagItem}, the same in both styles), as the POI rating card binds them. */
    public final void bindData(List<X.UgcTag> tags, Map<String, String> map, boolean z) {
        List<TagData> list = new java.util.ArrayList<>();
        for (X.UgcTag tag : tags) {
            TagData data = new TagData();
            data.setPicTag(tag.getItem());
            data.setCellTag(tag.getItem());
            list.add(data);
        }
        bindTags(list, map, z);
    }

    @Override
    public int getMaxWidth() {
        return this.maxWidth;
    }

    @Override
    public int getWidthRemaining() {
        return this.widthRemaining;
    }

    @Override
    public void setMaxWidth(int i) {
        this.maxWidth = i;
    }

    @Override
    public void setWidthRemaining(int i) {
        this.widthRemaining = i;
    }

    public PoiUgcCellTagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // Scales dpToPx(42) by 30/34 and truncates, so 84 px gives 74; this width is subtracted
        // only in the non-picture mode.
        int i = (int) (DpKt.dpToPx(42) * 30.0f / 34.0f);
        if (getTagMode() == TagMode.TAG_MODE_PIC) {
            this.maxWidth = ScreenMetrics.getScreenWidth() - ((int) DpKt.dpToPx(32));
        } else {
            this.maxWidth = (ScreenMetrics.getScreenWidth() - i) - ((int) DpKt.getDp(62.0f));
        }
        this.widthRemaining = getMaxWidth();
    }
}
