/*
 * Stand-in for androidx.core.app.AccessibilityUtil, a helper the app's build of androidx-core
 * carries and no served androidx-core release has: sets a view's accessibility delegate.
 */
package androidx.core.app;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
