/*
 * Adapter subclass that passes null for all three base-class constructor arguments and adds
 * nothing else.
 */
package com.ss.android.ugc.aweme.emoji.emoticonpanel.page.clonex;

import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.base.view.BaseBigEmoticonAdapter;

public final class CloneXPageAdapter extends BaseBigEmoticonAdapter {

    protected CloneXPageAdapter() {
        super(null, null, null);
    }
}
