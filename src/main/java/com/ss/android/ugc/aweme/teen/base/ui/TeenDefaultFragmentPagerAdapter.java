/*
 * Pager adapter that passes its fragments to the base adapter and supplies titles from a separate
 * list, matched by index.
 */
package com.ss.android.ugc.aweme.teen.base.ui;

import androidx.fragment.app.FragmentManager;

import com.ss.android.ugc.aweme.teen.common.base.TeenAmeBaseFragment;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class TeenDefaultFragmentPagerAdapter extends TeenBaseFragmentPagerAdapter {
    public final List<String> titles;

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // There may be fewer titles than pages: index 3 with two titles returns null. A negative
        // index still reaches get and throws.
        if (this.titles.size() > i) {
            return this.titles.get(i);
        }
        return null;
    }

    public TeenDefaultFragmentPagerAdapter(List<String> list, FragmentManager fragmentManager, List<TeenAmeBaseFragment> list2) {
        super(fragmentManager, list2);
        CheckNpeV2.throwNpe3(list, fragmentManager, list2, 0, 0, 0);
        this.titles = list;
    }
}
