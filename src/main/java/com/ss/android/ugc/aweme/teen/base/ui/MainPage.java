/*
 * Describes one pager page: the fragment class to create, its arguments, a key, a position and a
 * mutable weight.
 */
package com.ss.android.ugc.aweme.teen.base.ui;

import android.os.Bundle;

import com.ss.android.ugc.aweme.teen.common.base.TeenAmeBaseFragment;

public class MainPage {
    public final Class<? extends TeenAmeBaseFragment> pageClass;

    /**
     * Equality and hash use only key and position, so pages that differ only in class, arguments
     * or weight are equal. For example, key hash 7 and position 2 give 7*31+2 = 219. A null key
     * throws here and in equals.
     */
    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31) + this.position;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof MainPage) && this.key.equals(((MainPage) obj).key) && this.position == ((MainPage) obj).position) {
            return true;
        }
        return false;
    }

    public final Bundle arguments;
    public final String key;
    public final int position;
    public float weight;

    public MainPage(Class<? extends TeenAmeBaseFragment> cls, String str, int i, float f, Bundle bundle) {
        this.pageClass = cls;
        this.key = str;
        this.arguments = bundle;
        this.position = i;
        this.weight = f;
    }
}
