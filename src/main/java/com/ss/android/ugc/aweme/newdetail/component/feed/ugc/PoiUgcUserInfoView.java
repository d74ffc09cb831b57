package com.ss.android.ugc.aweme.newdetail.component.feed.ugc;

import X.TagData;
import X.TagItem;
import X.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.base.utils.ScreenUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

public final class PoiUgcUserInfoView extends PoiUgcBaseTagView {
    public DuxTextView textView;
    public int maxWidth;
    public Integer cachedValue;
    public int widthRemaining;

    public final void bindTags(List<TagData> labels, Map<String, String> extras, boolean isDetailPage) {
        CheckNpeV2.throwNpe1(extras, 0);
        ViewUtils2.removeAllViews(this);
        List<TagItem> tagItems = toTagItems(labels);
        // Unlike the cell tag view, empty input leaves visibility unchanged and only clears the
        // old tags.
        if (tagItems == null || tagItems.isEmpty()) {
            return;
        }
        // The remaining width is not reset here, so it holds whatever value it had before this
        // call.
        addTags(tagItems, extras, isDetailPage);
    }

    /** Binds the author's labels ([bindTags]), as the comment tab's rate card calls it. */
    public final void bindLabels(List<TagData> labels, Map<String, String> extras, boolean isDetailPage) {
        bindTags(labels, extras, isDetailPage);
    }

    /** The author's nickname view ([textView]) that the comment tab's rate card puts in the row. */
    public final DuxTextView getInfoText() {
        return this.textView;
    }

    public final void setInfoText(DuxTextView view) {
        this.textView = view;
    }

    /** The nickname's color ([cachedValue]) that the comment tab's rate card sets; null until set. */
    public final Integer getInfoTextColor() {
        return this.cachedValue;
    }

    public final void setInfoTextColor(Integer color) {
        this.cachedValue = color;
    }

    /** Fits [text] into the width left in the row ([ellipsizeText]), as the comment tab's rate card calls it. */
    public final void ellipsize(DuxTextView view, String text, int breakMode, int fontWeight) {
        ellipsizeText(view, text, breakMode, fontWeight);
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
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public void setWidthRemaining(int widthRemaining) {
        this.widthRemaining = widthRemaining;
    }

    public PoiUgcUserInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // For example, a 1080 px screen at density 3 gives 1080 - 228 = 852 px.
        this.maxWidth = ScreenUtils.getScreenWidth(context) - ((int) UIUtils.dip2Px(context, 76.0f));
        this.widthRemaining = getMaxWidth();
    }
}
