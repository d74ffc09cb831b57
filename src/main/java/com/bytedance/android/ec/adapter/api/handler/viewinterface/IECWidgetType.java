/*
 * Lets a view report its ECWidgetType. DefaultImpls gives a static fallback that ignores its
 * argument and returns UNKNOWN.
 */
package com.bytedance.android.ec.adapter.api.handler.viewinterface;

import common.ECWidgetType;

public interface IECWidgetType {
    public ECWidgetType getECWidgetType();

    public final class DefaultImpls {
        public static ECWidgetType getECWidgetType(IECWidgetType iECWidgetType) {
            return ECWidgetType.UNKNOWN;
        }
    }
}
