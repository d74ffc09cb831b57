/*
 * Mirrors a Lynx UI tree as a ViewGroup so that code walking Android views can go down into Lynx
 * content. Each instance wraps a native ViewGroup and an optional LynxBaseUI node. Child count and
 * getChildAt use the node's children and fall back to the native view's children when the node has
 * none. getChildAt builds new wrappers on every call: a LynxView for groups and nested Lynx roots,
 * a FlattenView for leaf flattened nodes, or the raw view for plain native leaves. The static
 * block resolves View's private mParent and mAttachInfo fields so that wrappers can appear
 * attached in place of the views they mirror.
 */
package com.zenlafen.FakeViews;

import common.ViewUtils2;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.behavior.LynxUIRenderer;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.LynxFlattenUI;
import com.zenlafen.tasm.behavior.ui.LynxUI;

import java.lang.reflect.Field;

public class LynxView extends ViewGroup implements IBytestLynx {
    public static final Field sAttachInfoField;
    public static final Field sViewParentField;
    public static final String TAG = "LynxView";
    public ViewGroup mNativeView;
    public LynxBaseUI mLynxUiGroup;
    public String mResName = null;
    public boolean mEnableRenderkit = false;

    static {
        // If mAttachInfo is missing, mParent is kept but left inaccessible.
        Field parentField = null;
        Field attachInfoField = null;
        try {
            // If the lookup of mParent fails, both fields stay null.
            parentField = View.class.getDeclaredField("mParent");
            attachInfoField = View.class.getDeclaredField("mAttachInfo");
            parentField.setAccessible(true);
            attachInfoField.setAccessible(true);
        } catch (NoSuchFieldException unused) {
        }
        // Either field may be null here. Every reflective set below is wrapped in a catch, so a
        // null field only leaves the wrapper unattached.
        sViewParentField = parentField;
        sAttachInfoField = attachInfoField;
    }

    @Override // com.zenlafen.FakeViews.IBytestLynx
    public String getResName() {
        return this.mResName;
    }

    @Override
    public CharSequence getContentDescription() {
        return this.mNativeView.getContentDescription();
    }

    @Override
    public final boolean hasWindowFocus() {
        return this.mNativeView.hasWindowFocus();
    }

    @Override
    public final int hashCode() {
        // Wrappers built for the same node hash alike. Without a node, the View identity hash is
        // used.
        LynxBaseUI lynxBaseUI = this.mLynxUiGroup;
        if (lynxBaseUI != null) {
            return lynxBaseUI.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public final boolean isShown() {
        LynxBaseUI lynxBaseUI = this.mLynxUiGroup;
        if (lynxBaseUI != null) {
            return lynxBaseUI.getVisibility();
        }
        // With no node the wrapper reports itself as not shown, whatever the native view's state.
        return false;
    }

    private int getLynxChildCount() {
        LynxBaseUI lynxBaseUI = this.mLynxUiGroup;
        if (lynxBaseUI == null || lynxBaseUI.getChildren() == null) {
            return 0;
        }
        return this.mLynxUiGroup.getChildren().size();
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        if (getLynxChildCount() > 0) {
            return getLynxChildCount();
        }
        // Native children are used only when the node is missing or has no children.
        return this.mNativeView.getChildCount();
    }

    @Override
    public Object getTag() {
        LynxBaseUI lynxBaseUI = this.mLynxUiGroup;
        // Only flattened nodes supply their test ID as the tag. All other cases use the native
        // view's own tag.
        if (lynxBaseUI != null && (lynxBaseUI instanceof LynxFlattenUI)) {
            return lynxBaseUI.getTestID();
        }
        return this.mNativeView.getTag();
    }

    @Override // com.zenlafen.FakeViews.IBytestLynx
    public Rect getBoundRect() {
        // In renderkit mode the bounds come from the native view's window position and size. For
        // example, location (30,100) and size 200x50 give Rect(30,100,230,150).
        if (this.mEnableRenderkit && (this.mNativeView instanceof com.zenlafen.tasm.LynxView)) {
            int[] location = new int[2];
            ViewUtils2.getLocationInWindow(this.mNativeView, location);
            Rect rect = new Rect(0, 0, this.mNativeView.getWidth(), this.mNativeView.getHeight());
            rect.offset(location[0], location[1]);
            return rect;
        }
        LynxBaseUI lynxBaseUI = this.mLynxUiGroup;
        if (lynxBaseUI != null) {
            return lynxBaseUI.getRectToWindow();
        }
        // An empty rect makes getGlobalVisibleRect return false.
        return new Rect(0, 0, 0, 0);
    }

    public void setResName(String resName) {
        this.mResName = resName;
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public LynxView(com.zenlafen.tasm.LynxView lynxView) {
        super(lynxView.getContext());
        this.mNativeView = lynxView;
        this.mLynxUiGroup = lynxView.getLynxUIRoot();
        // The renderkit flag turns on whenever the root view's LJIIZILJ() result is not a
        // LynxUIRenderer. It only changes how getBoundRect measures.
        if (!(lynxView.LJIIZILJ() instanceof LynxUIRenderer)) {
            this.mEnableRenderkit = true;
        }
        try {
            // The wrapper takes the native view's place in the hierarchy, with the same parent and
            // attach info.
            sViewParentField.set(this, this.mNativeView.getParent());
            sAttachInfoField.set(this, sAttachInfoField.get(lynxView));
        } catch (Exception unused) {
        }
    }

    @Override // android.view.ViewGroup
    public final View getChildAt(int i) {
        try {
            if (getLynxChildCount() == 0) {
                // With no Lynx children, the index goes straight to the native view's children.
                return ViewUtils2.getChildAtIndex(i, this.mNativeView);
            }
            LynxBaseUI childAt = this.mLynxUiGroup.getChildAt(i);
            if (childAt instanceof LynxUI) {
                View view = ((LynxUI) childAt).getView();
                // A nested Lynx root gets a root wrapper of its own, which reads that root's own
                // UI tree.
                if (view instanceof com.zenlafen.tasm.LynxView) {
                    return new LynxView((com.zenlafen.tasm.LynxView) view);
                }
                if (view instanceof ViewGroup) {
                    // A native group is wrapped together with its Lynx node, so its children still
                    // come from the node.
                    return new LynxView((ViewGroup) view, childAt, this);
                }
                return view;
            } else if (childAt instanceof LynxFlattenUI) {
                if (childAt.getChildren().size() == 0) {
                    // A flattened leaf draws inside this wrapper's native view. That view provides
                    // focus and the visible area, while this wrapper becomes its view parent.
                    return new FlattenView(childAt, this.mNativeView, this);
                }
                // A flattened node with children keeps the same native view, because flattened
                // content has no view of its own.
                return new LynxView(this.mNativeView, childAt, this);
            } else {
                LLog.w(TAG, "lynx child is none of lynxUI nor LynxFlattenUI");
                return null;
            }
        } catch (Exception e) {
            LLog.e(TAG, StringBuilderCache.release(StringBuilderCache.get().append("error get lynx child ").append(e)));
            return null;
        }
    }

    @Override
    public final boolean getGlobalVisibleRect(Rect rect, Point point) {
        Rect boundRect = getBoundRect();
        // This is the same overlap test as in FlattenView, measured against the native view's
        // visible rect.
        return boundRect.width() > 0 && boundRect.height() > 0 && this.mNativeView.getGlobalVisibleRect(rect) && boundRect.left <= rect.right && boundRect.right >= rect.left && boundRect.top <= rect.bottom && boundRect.bottom >= rect.top;
    }

    public LynxView(ViewGroup viewGroup, LynxBaseUI lynxBaseUI, View view) {
        super(viewGroup.getContext());
        this.mNativeView = viewGroup;
        this.mLynxUiGroup = lynxBaseUI;
        try {
            // Child wrappers get only a view parent. Attach info is not copied here.
            sViewParentField.set(this, view);
        } catch (Exception unused) {
        }
    }
}
