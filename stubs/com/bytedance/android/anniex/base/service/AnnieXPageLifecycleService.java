package com.bytedance.android.anniex.base.service;

import android.os.Bundle;

import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;

/**
 * Stand-in for the AnnieX hybrid container's page-lifecycle service (outside code): the container
 * calls these on its page's create (LLJZ), resume (LLL), destroy (LLJZIJLIL), back press
 * (LLJLLIL: true when the page keeps the press) and intercepted back press (LLJLLL). The base hears
 * nothing and keeps no press.
 */
public abstract class AnnieXPageLifecycleService implements IAnnieXService {
    public void LLJZ(ContextProviderFactory contextProviderFactory, IContainer container, Bundle bundle) {
    }

    public void LLL(IContainer container, ContextProviderFactory contextProviderFactory) {
    }

    public void LLJZIJLIL(IContainer container, ContextProviderFactory contextProviderFactory) {
    }

    public boolean LLJLLIL(IContainer container, ContextProviderFactory contextProviderFactory) {
        return false;
    }

    public void LLJLLL(IContainer container, ContextProviderFactory contextProviderFactory) {
    }
}
