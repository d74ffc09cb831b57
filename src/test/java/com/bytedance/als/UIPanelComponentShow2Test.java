/*
 * Adds a UIPanelComponentShow2, built over an empty anonymous UIPanelComponent, to a
 * LifecycleRegistry and moves the registry to CREATED, expecting a NullPointerException from the
 * ON_CREATE dispatch.
 */
package com.bytedance.als;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.als.ui.UIPanelComponent;
import com.bytedance.als.ui.UIPanelComponentShow2;
import com.bytedance.als.ui.UIScene;

import org.junit.Test;

/** The panel-show observer on a panel's lifecycle: reaching ON_CREATE fails, as its code says. */
public class UIPanelComponentShow2Test {
    @Test(expected = NullPointerException.class)
    public void createOfThePanelThrows() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // createUnsafe skips the main-thread check so plain JUnit can drive the registry; the
        // owner array lets the owner return the registry that is built from it.
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return owner[0].getLifecycle();
            }
        });
        owner[0] = () -> registry;
        registry.addObserver(new UIPanelComponentShow2(new UIPanelComponent<ApiComponent, UIScene<Object, Object>, Object, Object>() { }));
        // Moving to CREATED dispatches ON_CREATE to the observer, which is where the exception is
        // expected.
        registry.setCurrentState(Lifecycle.State.CREATED);
    }
}
