/*
 * Base for the "ttcjpay.updateWidget" bridge method. When the subclass enables checking, it
 * supplies named checkers that flag a missing or blank widgetId or action. Invocation is cast to
 * the typed handle. getExtraParams maps the parsed input through paramsToMap, or gives null when
 * no input has been parsed.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;
import X.JsbUpdateWidgetCallback;
import X.JsbUpdateWidgetParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class AbsJsbUpdateWidget extends AbsJSBMethod<JsbUpdateWidgetParams, JsbUpdateWidgetCallback> {
    public final String updateWidgetMethodName = "ttcjpay.updateWidget";

    @Override
    public final String getName() {
        return updateWidgetMethodName;
    }

    /** Whether a call without widgetId or action is refused before handle; null counts as no. */
    public abstract Boolean isCheckEnabled();

    public abstract Map<String, Object> paramsToMap(JsbParams params);

    public abstract void handle(Context context, JsbUpdateWidgetParams params, JsbUpdateWidgetCallback callback);

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        // Boolean.TRUE.equals makes a null from isCheckEnabled act like false instead of throwing
        // on unboxing.
        if (!Boolean.TRUE.equals(isCheckEnabled())) {
            return null;
        }
        final JsbUpdateWidgetParams params = (JsbUpdateWidgetParams) input;
        // LinkedHashMap keeps widgetId ahead of action, so anything iterating the map sees the
        // checks in that order.
        Map<String, Function0<Boolean>> checkers = new LinkedHashMap<>();
        // Each checker returns true when its field is bad: null, empty, or whitespace only, since
        // trim turns "  " into "".
        checkers.put("widgetId", () -> params.widgetId == null || params.widgetId.trim().isEmpty());
        checkers.put("action", () -> params.action == null || params.action.trim().isEmpty());
        return checkers;
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        JsbUpdateWidgetParams params = getInput();
        return params == null ? null : paramsToMap(params);
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        handle(context, (JsbUpdateWidgetParams) input, (JsbUpdateWidgetCallback) callback);
    }
}
