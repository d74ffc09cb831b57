/*
 * Routes teen-mode checks to one implementation chosen once, when the shared INSTANCE is built:
 * whatever ServiceLocator returns for the interface, or the default implementation when it returns
 * null. Every call then goes unchanged to that delegate.
 */
package com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.service;

import app.model.ServiceLocator;
import app.model.TeenModeCheckParams;

import com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.douyin.TeenModeFlavorServiceDefaultImpl;

public final class TeenModeFlavorService implements ITeenModeFlavorService {
    /**
     * Built eagerly when the class loads, so the lookup happens once.
     */
    public static final TeenModeFlavorService INSTANCE = new TeenModeFlavorService();
    public final ITeenModeFlavorService delegate;

    @Override
    public final boolean isTeenModeActive(TeenModeCheckParams teenModeCheckParams) {
        return this.delegate.isTeenModeActive(teenModeCheckParams);
    }

    public TeenModeFlavorService() {
        // Use the registered flavor implementation, falling back to the default one.
        Object service = ServiceLocator.getService(ITeenModeFlavorService.class, false);
        this.delegate = service != null ? (ITeenModeFlavorService) service : TeenModeFlavorServiceDefaultImpl.getInstance();
    }
}
