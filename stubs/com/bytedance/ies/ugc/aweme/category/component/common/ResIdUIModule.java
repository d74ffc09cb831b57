/*
 * Stand-in for the category component kit's ResIdUIModule: a Kiwi UI module whose view is
 * inflated from the layout that getLayoutResId() names.
 */
package com.bytedance.ies.ugc.aweme.category.component.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResIdUIModule extends QUIModule {
    public ResIdUIModule(int layoutId, QIPresenter presenter) {
        super(layoutId, presenter);
    }

    /** Constructor with defaults, as Kotlin callers compile it: bit 1 keeps layoutId at 0, bit 2 the presenter at null. */
    public ResIdUIModule(int layoutId, QIPresenter presenter, int defaults, DefaultConstructorMarker marker) {
        super(layoutId, presenter, defaults, marker);
    }

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
    }
}
