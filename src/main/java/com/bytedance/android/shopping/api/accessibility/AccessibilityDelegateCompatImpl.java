/*
 * Accessibility delegate that reports a set description, instead of the view's own content
 * description, in both accessibility events and node info. In each callback the superclass fills
 * in the defaults first, then the description is applied and the class name is cleared.
 */
package com.bytedance.android.shopping.api.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AccessibilityDelegateCompatImpl extends AccessibilityDelegateCompat {
    /**
     * When null, each callback falls back to the view's current content description.
     */
    public CharSequence description;

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        CheckNpeV2.throwNpe2(view, accessibilityEvent, 0, 0);
        // Runs first, so the values set below replace what the default fills in.
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        CharSequence charSequence = this.description;
        if (charSequence == null) {
            charSequence = view.getContentDescription();
        }
        accessibilityEvent.setContentDescription(charSequence);
        accessibilityEvent.setClassName(null);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        CheckNpeV2.throwNpe2(view, info, 0, 0);
        super.onInitializeAccessibilityNodeInfo(view, info);
        CharSequence charSequence = this.description;
        if (charSequence == null) {
            charSequence = view.getContentDescription();
        }
        info.setContentDescription(charSequence);
        info.setClassName(null);
    }
}
