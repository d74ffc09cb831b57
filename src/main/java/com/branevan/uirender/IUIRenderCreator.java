/*
 * Factory contract that makes a UIRenderer from an Android Context and an untyped extra argument.
 */
package com.branevan.uirender;

import android.content.Context;

import shared.UIRenderer;

public interface IUIRenderCreator {
    UIRenderer createRenderer(Context context, Object obj);
}
