package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.usagestatistic;

import X.ComplianceSettingsHolder;

/** The anti-addiction notices' shared state: the compliance settings they read. */
public final class AntiAddictionNoticeComponent {
    public static final AntiAddictionNoticeComponent sharedInstance = new AntiAddictionNoticeComponent();

    public final ComplianceSettingsHolder settingsHolder = ComplianceSettingsHolder.INSTANCE;

    private AntiAddictionNoticeComponent() {
    }
}
