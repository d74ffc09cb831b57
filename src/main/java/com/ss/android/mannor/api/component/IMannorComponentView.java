package com.ss.android.mannor.api.component;

import android.view.View;

/** The view of an ad card component. */
public interface IMannorComponentView {
    /** The Android view that shows the component. */
    View realView();
}
