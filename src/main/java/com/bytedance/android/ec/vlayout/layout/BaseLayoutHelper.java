/*
 * An abstract layout-helper base whose constructor creates a Rect and adds nothing else to
 * LayoutHelperBase.
 */
package com.bytedance.android.ec.vlayout.layout;

import X.LayoutHelperBase;

import android.graphics.Rect;

public abstract class BaseLayoutHelper extends LayoutHelperBase {
    public BaseLayoutHelper() {
        new Rect();
    }
}
