/*
 * Reports teen mode as inactive for every input, null parameters included, because the parameters
 * are never read.
 */
package com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.maya;

import app.model.TeenModeCheckParams;

import com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.service.ITeenModeFlavorService;

public final class TeenModeFlavorServiceImplForMaya implements ITeenModeFlavorService {
    @Override
    public final boolean isTeenModeActive(TeenModeCheckParams teenModeCheckParams) {
        return false;
    }
}
