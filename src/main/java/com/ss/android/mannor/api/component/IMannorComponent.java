package com.ss.android.mannor.api.component;

import com.bytedance.ies.android.loki_api.model.LokiComponentData;
import com.ss.android.mannor_data.model.ComponentData;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ALambdaS1624S0100000_16;

/**
 * One component of an ad card (a button, a title, a lynx card...) as the ad card's host keeps it:
 * its type, its view, whether it shows and when it was shown, its data, and its life (render,
 * destroy). The short names are the ones the host's callers use.
 */
public interface IMannorComponent {
    String getType();

    boolean isShow();

    /** Sets whether the component shows. */
    void setShow(boolean isShow);

    /** Sets the time the component was shown. */
    void setShowTimestamp(long timestamp);

    /** The time the component was shown, -1 before. */
    long getShowTimestamp();

    /** Marks the component finished. */
    void markFinished();

    /** Whether the component is finished. */
    boolean isFinished();

    /** The component's data, when it has its own. */
    ComponentData getComponentData();

    /** The component's Loki (dynamic card) data, when it has any. */
    LokiComponentData getLokiComponentData();

    boolean LJI();

    boolean LJII();

    void LJIIIIZZ();

    boolean LJIILLIIL();

    boolean LJIIZILJ();

    void LJIJJLI();

    void render();

    void destroy();

    /** The component's view, built on demand; null when it has none. */
    IMannorComponentView getComponentView();

    /** Hands the component an event callback (name, params). */
    void LJIIJ(Function2<?, ?, ?> function);

    /** Whether the component answers to the key. */
    boolean matches(String key);

    void LJIILL(String key);

    boolean LJIILIIL(Integer key);

    void setGlobalProps(Map<?, ?> props);

    void LJIJI(ALambdaS1624S0100000_16 callback);
}
