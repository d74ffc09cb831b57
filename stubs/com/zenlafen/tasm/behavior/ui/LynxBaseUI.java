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

    private final List<String> events = new ArrayList<>();
    private int layoutCount;
    private int measureCount;

    public LynxContext getLynxContext() {
        return mContext;
    }

    /** Lays the node out again at its box. */
    public void layout() {
        layoutCount++;
    }

    /** Measures the node again. */
    public void measure() {
        measureCount++;
    }

    public int getLayoutCount() {
        return layoutCount;
    }

    public int getMeasureCount() {
        return measureCount;
    }

    /** Whether a point (relative to this node's box) lies inside it. */
    public boolean containsPoint(float x, float y) {
        return x >= 0 && y >= 0 && x < bounds.width() && y < bounds.height();
    }

    /** The deepest node under a point (relative to this node's box): a child that holds it, else this one. */
    public LynxBaseUI hitTest(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            LynxBaseUI child = children.get(i);
            float cx = x - (child.bounds.left - bounds.left);
            float cy = y - (child.bounds.top - bounds.top);
            if (child.containsPoint(cx, cy)) {
                return child.hitTest(cx, cy);
            }
        }
        return this;
    }

    /** Hands the node a touch event by its name (as "tap"). */
    public void dispatchEvent(String name) {
        events.add(name);
    }

    public List<String> getDispatchedEvents() {
        return events;
    }
}
