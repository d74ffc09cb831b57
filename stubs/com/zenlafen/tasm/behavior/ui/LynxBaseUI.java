package com.zenlafen.tasm.behavior.ui;

import android.graphics.Rect;
import android.view.View;

import com.zenlafen.tasm.behavior.LynxContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Lynx engine's UI node: a named element of a card's UI tree with its test id, its
 * children, its visibility and its layout box (relative to the card's root view).
 */
public class LynxBaseUI {
    protected final LynxContext mContext;
    private final String name;
    private final List<LynxBaseUI> children = new ArrayList<>();
    private String testID;
    private int visibility = View.VISIBLE;
    private final Rect bounds = new Rect();
    private View rootView;

    public LynxBaseUI(LynxContext context, String name) {
        this.mContext = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTestID() {
        return testID;
    }

    public void setTestID(String testID) {
        this.testID = testID;
    }

    public List<LynxBaseUI> getChildren() {
        return children;
    }

    public LynxBaseUI getChildAt(int index) {
        return children.get(index);
    }

    public void insertChild(LynxBaseUI child, int index) {
        child.rootView = rootView;
        children.add(index < 0 || index > children.size() ? children.size() : index, child);
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /** Lays the node out at this box, relative to the card's root view. */
    public void updateLayout(int left, int top, int width, int height) {
        bounds.set(left, top, left + width, top + height);
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
        for (LynxBaseUI child : children) {
            child.setRootView(rootView);
        }
    }

    /** The layout box in window coordinates: offset by the root view's position in its window. */
    public Rect getRectToWindow() {
        Rect rect = new Rect(bounds);
        if (rootView != null) {
            int[] location = new int[2];
            rootView.getLocationInWindow(location);
            rect.offset(location[0], location[1]);
        }
        return rect;
    }
}
