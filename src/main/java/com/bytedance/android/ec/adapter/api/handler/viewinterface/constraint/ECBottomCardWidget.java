/*
 * Class with no state or behavior, exposing one shared INSTANCE created when the class loads.
 */
package com.bytedance.android.ec.adapter.api.handler.viewinterface.constraint;

public final class ECBottomCardWidget {
    public static final ECBottomCardWidget INSTANCE = new ECBottomCardWidget();

    public ECBottomCardWidget() {
    }
}
