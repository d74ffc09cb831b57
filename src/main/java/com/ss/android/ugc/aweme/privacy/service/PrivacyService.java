package com.ss.android.ugc.aweme.privacy.service;

/** The current user's privacy settings; the account is public unless set. */
public final class PrivacyService {
    public static final class Settings {
        public boolean isPrivateAccount;
    }

    private static final Settings settings = new Settings();

    private PrivacyService() {
    }

    public static Settings getSettings() {
        return settings;
    }
}
