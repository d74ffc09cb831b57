/*
 * When an icon finishes loading, rebuilds the holder's tag text as the bound item's text, a space
 * and the word "tag". The bitmap is then drawn over those last three characters as a centered
 * image span, iconSize pixels square. A failed load leaves the tag view unchanged.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.bytedance.ies.dmt.ui.common.CenterImageSpan;
import com.bytedance.lighten.core.listener.DummyImageLoadListener;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.discover.mixfeed.viewholder.SearchTextCopyViewHolder;
import com.ss.android.ugc.aweme.feed.model.search.SearchTextCopyItem;

public final class SearchTagImageListener extends DummyImageLoadListener {
    public final SearchTextCopyViewHolder holder;
    public final int iconSize;

    @Override
    public void onCompleted(Bitmap bitmap) {
        SearchTextCopyItem item = this.holder.bind;
        // When no item is bound, StringBuilder appends the literal text "null" before the space.
        SpannableString spannableString = new SpannableString(StringBuilderCache.release(StringBuilderCache.get().append(item != null ? item.getText() : null).append(' ').append("tag")));
        Drawable bitmapDrawable = new BitmapDrawable(this.holder.itemView.getContext().getResources(), bitmap);
        int size = this.iconSize;
        bitmapDrawable.setBounds(0, 0, size, size);
        // The trailing "tag" placeholder is replaced by the loaded icon
        ViewUtils.setSpan(spannableString, new CenterImageSpan(bitmapDrawable), spannableString.length() - 3, spannableString.length(), 17);
        this.holder.getTagView().setText(spannableString);
    }

    public SearchTagImageListener(SearchTextCopyViewHolder searchTextCopyViewHolder, int iconSize) {
        super();
        this.holder = searchTextCopyViewHolder;
        this.iconSize = iconSize;
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Do nothing
    }
}
