/*
 * Converts per-edge dp amounts to pixels, enlarges the view's hit rect by them, and wraps the
 * result in an AttachedVisibleTouchDelegate. That delegate is registered with a
 * DelegateMapTouchDelegate on the parent, keyed by the view, so several children can share the
 * parent's single delegate slot. It also attaches an attach-state listener to the view.
 */
package app.model;

import Y.ACListenerS506S0100000_2;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DipTouchAreaRegistrationTask implements Runnable {
    public final View view;
    public final int topDp;
    public final int bottomDp;
    public final int leftDp;
    public final int rightDp;
    public final View parent;

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        // The view is enabled before its hit rect is read. This ensures the view reacts to the
        // events the delegate forwards.
        this.view.setEnabled(true);
        ViewUtils.getHitRect(rect, this.view);
        // Each dp amount is converted separately and truncated by the int cast. For example, 1.5
        // px becomes 1 px.
        rect.top -= (int) UIUtils.dip2Px(this.view.getContext(), this.topDp);
        rect.bottom += (int) UIUtils.dip2Px(this.view.getContext(), this.bottomDp);
        rect.left -= (int) UIUtils.dip2Px(this.view.getContext(), this.leftDp);
        rect.right += (int) UIUtils.dip2Px(this.view.getContext(), this.rightDp);
        View delegate = this.view;
        View target = this.parent;
        CheckNpeV2.throwNpe3(rect, delegate, target, 0, 0, 0);
        // The wrapper only forwards touches while both the view and the parent are attached,
        // visible and not fully transparent.
        AttachedVisibleTouchDelegate touchDelegate = new AttachedVisibleTouchDelegate(rect, delegate, target);
        TouchDelegate previous = target.getTouchDelegate();
        // reuse the parent's delegate map if one is already installed
        if (previous instanceof DelegateMapTouchDelegate) {
            DelegateMapTouchDelegate delegateMap = (DelegateMapTouchDelegate) previous;
            CheckNpeV2.throwNpe2(delegate, touchDelegate, 0, 0);
            delegateMap.delegates.put(delegate, touchDelegate);
        } else {
            DelegateMapTouchDelegate delegateMap = new DelegateMapTouchDelegate(target);
            CheckNpeV2.throwNpe2(delegate, touchDelegate, 0, 0);
            delegateMap.delegates.put(delegate, touchDelegate);
            // Only a fresh map is installed. Any non-map delegate the parent had before is
            // replaced, not kept.
            target.setTouchDelegate(delegateMap);
        }
        // A new listener is added on every run, so repeated runs stack listeners on the view.
        delegate.addOnAttachStateChangeListener(new ACListenerS506S0100000_2(target, 8));
    }

    public DipTouchAreaRegistrationTask(View view, View relativeView, int topDp, int bottomDp, int leftDp, int rightDp) {
        this.view = view;
        this.topDp = topDp;
        this.bottomDp = bottomDp;
        this.leftDp = leftDp;
        this.rightDp = rightDp;
        this.parent = relativeView;
    }
}
