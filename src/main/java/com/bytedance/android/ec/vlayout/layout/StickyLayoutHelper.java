/*
 * A sticky layout helper that holds a replaceable Stackable, a callback whose enable() gives a
 * yes-or-no answer.
 */
package com.bytedance.android.ec.vlayout.layout;

import X.StickyLayoutBase;

public class StickyLayoutHelper extends StickyLayoutBase {
    public Stackable stackable;

    public void setStackable(Stackable stackable) {
        this.stackable = stackable;
    }

    public interface Stackable {
        boolean enable();
    }
}
