package com.zenlafen.tasm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Lynx engine's view (a renderer: no template engine runs here). It keeps what the
 * host hands a card: the template URL, global props, the events sent to the card, the screen metrics
 * and viewport, and the root of the card's UI tree, which stays empty as no template is rendered.
 */
public class LynxView extends FrameLayout {
    private final LynxBaseUI uiRoot;
    private final Map<String, Object> globalProps = new LinkedHashMap<>();
    private final List<Object[]> sentEvents = new ArrayList<>();
    private String templateUrl;
    private boolean runtimeStarted;
    private boolean destroyed;
    private int screenWidth;
    private int screenHeight;
    private int viewportWidthSpec;
    private int viewportHeightSpec;

    public LynxView(Context context) {
        this(context, null);
    }

    public LynxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uiRoot = new LynxBaseUI(new LynxContext(context), "page");
        uiRoot.setRootView(this);
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public LynxBaseUI getLynxUIRoot() {
        return uiRoot;
    }

    public void updateGlobalProps(Map<String, ?> props) {
        if (props != null) {
            globalProps.putAll(props);
        }
    }

    public void updateGlobalProps(TemplateData props) {
        if (props != null) {
            globalProps.putAll(props.getData());
        }
    }

    public Map<String, Object> getGlobalProps() {
        return Collections.unmodifiableMap(globalProps);
    }

    /** Sends a global event to the card; nothing is delivered once the view is destroyed. */
    public void sendGlobalEvent(String name, List<?> params) {
        if (!destroyed) {
            sentEvents.add(new Object[]{name, params});
        }
    }

    public List<Object[]> getSentEvents() {
        return Collections.unmodifiableList(sentEvents);
    }

    public void updateScreenMetrics(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    /** Sets the viewport's measure specs; relayout asks for a new layout pass at once. */
    public void updateViewport(int widthMeasureSpec, int heightMeasureSpec, boolean relayout) {
        this.viewportWidthSpec = widthMeasureSpec;
        this.viewportHeightSpec = heightMeasureSpec;
        if (relayout) {
            requestLayout();
        }
    }

    public void startLynxRuntime() {
        runtimeStarted = true;
    }

    public boolean isRuntimeStarted() {
        return runtimeStarted;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
