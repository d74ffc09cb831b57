package com.ss.android.ugc.aweme.compliance.business;

import android.text.TextUtils;

import com.bytedance.ies.abmock.SettingsManager;

/**
 * The compliance rules for the app's background components. A service whose class the compliance
 * settings name ("compliance_hook_service_list", comma-separated) must not be kept alive: its
 * start is hooked, so the system does not restart it.
 */
public final class ComplianceBusinessServiceImpl {
    private static final ComplianceBusinessServiceImpl INSTANCE = new ComplianceBusinessServiceImpl();

    private ComplianceBusinessServiceImpl() {
    }

    public static ComplianceBusinessServiceImpl getInstance() {
        return INSTANCE;
    }

    public boolean isNeedHookService(String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return false;
        }
        String list = SettingsManager.getInstance().getStringValue("compliance_hook_service_list", "");
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        for (String name : list.split(",")) {
            if (serviceName.equals(name.trim())) {
                return true;
            }
        }
        return false;
    }
}
