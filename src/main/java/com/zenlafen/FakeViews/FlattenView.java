/*
 * Represents a flattened Lynx UI node, one with no native view of its own, as an Android View so
 * that code walking the view tree can read its bounds, visibility, text, name and tag. Geometry,
 * visibility, name, tag and hash come from the wrapped LynxBaseUI. Window focus and the visible
 * area come from the native parent view that draws the node. The constructor uses the reflective
 * fields resolved in LynxView to make the view appear attached under the given view parent.
 */
package com.zenlafen.FakeViews;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.text.FlattenUIText;

public class FlattenView extends View implements IBytestLynx {
    public LynxBaseUI mRealUi;
    public View mParent;

    @Override
    public final boolean getGlobalVisibleRect(Rect rect, Point point) {
        Rect boundRect = getBoundRect();
        // The node counts as visible only when its bounds are non-empty and overlap the parent's
        // visible rect, and touching edges count as overlap: bounds (0,0,10,10) against a parent
        // rect (10,0,20,10) gives true. The point argument is not used, and rect is left holding
        // the parent's visible rect, not the intersection.
        return boundRect.width() > 0 && boundRect.height() > 0 && this.mParent.getGlobalVisibleRect(rect) && boundRect.left <= rect.right && boundRect.right >= rect.left && boundRect.top <= rect.bottom && boundRect.bottom >= rect.top;
    }

    @Override
    public final boolean hasWindowFocus() {
        return this.mParent.hasWindowFocus();
    }

    @Override
    public final int hashCode() {
        // Delegating to the node gives two wrappers built for the same node the same hash.
        return this.mRealUi.hashCode();
    }

    @Override
    public final boolean isShown() {
        return this.mRealUi.getVisibility();
    }

    @Override
    public CharSequence getContentDescription() {
        LynxBaseUI lynxBaseUI = this.mRealUi;
        if (lynxBaseUI instanceof FlattenUIText) {
            // For text nodes the rendered text serves as the content description.
            return ((FlattenUIText) lynxBaseUI).getText();
        }
        return super.getContentDescription();
    }

    public FlattenView(LynxBaseUI lynxBaseUI, View parent, View viewParent) {
        super(parent.getContext());
        this.mRealUi = lynxBaseUI;
        this.mParent = parent;
        try {
            // The attach info is copied from the drawing parent, but the view parent is the
            // separate viewParent argument. If either field could not be resolved, set throws and
            // the exception is ignored, so the view stays detached.
            LynxView.sAttachInfoField.set(this, LynxView.sAttachInfoField.get(parent));
            LynxView.sViewParentField.set(this, viewParent);
        } catch (Exception unused) {
        }
    }

    @Override // com.zenlafen.FakeViews.IBytestLynx
    public Rect getBoundRect() {
        return this.mRealUi.getRectToWindow();
    }

    @Override // com.zenlafen.FakeViews.IBytestLynx
    public String getResName() {
        return this.mRealUi.getName();
    }

    @Override
    public Object getTag() {
        return this.mRealUi.getTestID();
    }
}
