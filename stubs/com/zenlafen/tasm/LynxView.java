package com.zenlafen.tasm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    private final List<LynxViewClient> clients = new ArrayList<>();
    private final Map<String, TemplateBundle> dynamicComponents = new LinkedHashMap<>();
    private boolean enableUIFlush = true;
    private TimingHandler.ExtraTimingInfo extraTiming;
    private String codeCachePath;

    public LynxContext getLynxContext() {
        return (LynxContext) uiRoot.getLynxContext();
    }

    public void addLynxViewClient(LynxViewClient client) {
        if (client != null && !clients.contains(client)) {
            clients.add(client);
        }
    }

    public List<LynxViewClient> getLynxViewClients() {
        return Collections.unmodifiableList(clients);
    }

    public void setEnableUIFlush(boolean enable) {
        this.enableUIFlush = enable;
    }

    public boolean isEnableUIFlush() {
        return enableUIFlush;
    }

    public void setExtraTiming(TimingHandler.ExtraTimingInfo info) {
        this.extraTiming = info;
    }

    public TimingHandler.ExtraTimingInfo getExtraTiming() {
        return extraTiming;
    }

    /** Sets where the card's code cache is read from. */
    public void LJJIIZI(String path) {
        this.codeCachePath = path;
    }

    public String getCodeCachePath() {
        return codeCachePath;
    }

    /** The card's UI whose id selector ("#id") names its test id, or null. */
    public LynxBaseUI findUIByIdSelector(String selector) {
        if (selector == null) {
            return null;
        }
        String id = selector.startsWith("#") ? selector.substring(1) : selector;
        return findUI(uiRoot, id);
    }

    private static LynxBaseUI findUI(LynxBaseUI ui, String id) {
        if (id.equals(ui.getTestID())) {
            return ui;
        }
        for (LynxBaseUI child : ui.getChildren()) {
            LynxBaseUI found = findUI(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The native view of a UI found by its id selector; the UIs here have none but the root view. */
    public View findViewByIdSelector(String selector) {
        LynxBaseUI ui = findUIByIdSelector(selector);
        return ui == uiRoot ? this : null;
    }

    /** Measures the card at these specs (its viewport). */
    public void LJJJI(int widthMeasureSpec, int heightMeasureSpec) {
        updateViewport(widthMeasureSpec, heightMeasureSpec, true);
    }

    public void registerDynamicComponent(String url, TemplateBundle bundle) {
        dynamicComponents.put(url, bundle);
    }

    public Map<String, TemplateBundle> getDynamicComponents() {
        return Collections.unmodifiableMap(dynamicComponents);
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

    /** Applies an update of the view's meta data: its new data joins the global props. */
    public void LJJJ(UpdateMeta meta) {
        if (meta != null) {
            updateGlobalProps(meta.getUpdatedData());
        }
    }

    /** The id of the container the view is loaded in (set by whoever loads it). */
    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    private String containerId;
}
