/*
 * The main app's flavor of the teen-mode check: teen mode is active when the compliance module's
 * teen-mode service says it is on.
 */
package com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.douyin;

import app.model.TeenModeCheckParams;

import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.service.ITeenModeFlavorService;

public final class TeenModeFlavorServiceDefaultImpl implements ITeenModeFlavorService {
    private static final TeenModeFlavorServiceDefaultImpl INSTANCE = new TeenModeFlavorServiceDefaultImpl();

    public static TeenModeFlavorServiceDefaultImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isTeenModeActive(TeenModeCheckParams teenModeCheckParams) {
        return ComplianceServiceProvider.teenModeService().isTeenModeON();
    }
}
