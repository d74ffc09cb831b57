/*
 * A list entry that carries only a title and reports view type 5 through its override of
 * getViewType.
 */
package com.ss.android.ugc.aweme.im.group.api.model.join;

public final class JoinGroupRecTitleItem extends OtherPublicGroup {
    public final String title;

    @Override
    public final int getViewType() {
        return 5;
    }

    public final String getTitle() {
        return this.title;
    }

    public JoinGroupRecTitleItem(String title) {
        // The title is stored without a null check.
        this.title = title;
    }
}
