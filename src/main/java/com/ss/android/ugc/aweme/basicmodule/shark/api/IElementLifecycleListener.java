/*
 * Callbacks fired when an element is created, when its View is attached, and when it is destroyed.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.api;

import android.view.View;

import com.ss.android.ugc.aweme.basicmodule.shark.api.model.AbsElement;

public interface IElementLifecycleListener {
   void onElementCreated(AbsElement<?> element);

   void onElementViewAttached(AbsElement<?> element, View view);

   void onElementDestroyed(AbsElement<?> element);
}
