package com.ss.android.ugc.aweme.compliance.business;

import android.text.TextUtils;

import com.bytedance.ies.abmock.SettingsManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The compliance rules of the app's business code. The keep-alive rule names, in the settings, the
 * background services that may not ask the system to restart them (a comma-separated list of class
 * names); none is named by default.
 */
public final class ComplianceBusinessServiceImpl {
    private static final ComplianceBusinessServiceImpl INSTANCE = new ComplianceBusinessServiceImpl();
    static final String KEY_HOOK_SERVICES = "compliance_keep_alive_hook_services";

    private ComplianceBusinessServiceImpl() {
    }

    public static ComplianceBusinessServiceImpl getInstance() {
        return INSTANCE;
    }

    public boolean isNeedHookService(String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return false;
        }
        String names = SettingsManager.getInstance().getStringValue(KEY_HOOK_SERVICES, "");
        Set<String> hooked = new HashSet<>(Arrays.asList(names.split("\\s*,\\s*")));
        return hooked.contains(serviceName);
    }
}
