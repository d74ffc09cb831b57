package com.ss.android.ugc.aweme.setting.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The account and safety settings screen. Its "KEY_EXTRA_REFRESH_USER_INFO" extra asks it to reload
 * the user's info (after a phone rebind); the settings rows themselves are not in this app.
 */
public class SettingAccountAndSafetyActivity extends AppCompatActivity {
}
