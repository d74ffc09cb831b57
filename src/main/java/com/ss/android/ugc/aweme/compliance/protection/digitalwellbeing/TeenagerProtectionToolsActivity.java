/*
 * Hosts the teenager protection tools screen. onCreate styles the status bar and places a
 * TeenagerProtectionToolsFragment into the layout's container. The other lifecycle overrides
 * forward to plugin, key and stop hooks, either before or after the base class. onDestroy releases
 * the ImmersionBar state that onCreate set up.
 */
package com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing;

import app.model.ActivityCreateHook;
import app.model.ActivityStopHelper;
import app.model.KeyDownTracker;
import app.model.SkinFlags;
import app.model.ViewUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.barlibrary.ImmersionBar;
import com.ss.android.ugc.aweme.base.activity.AmeBaseActivity;
import com.ss.android.ugc.aweme.plugin.hook.HivePluginActivityHook;
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper;

public final class TeenagerProtectionToolsActivity extends AmeBaseActivity {
    @Override
    public final int getLayoutId() {
        return 2131560632;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        KeyDownTracker.onKeyDown(i, getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (SkinFlags.current != null) {
            // Force a pre-draw pass on the window's view tree; failures are ignored.
            try {
                ViewUtils.getDecorView(getWindow()).getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable unused) {
            }
        }
        ActivityStopHelper.onActivityStop(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate so the hook sees the activity before the base class builds
        // it.
        ActivityCreateHook.beforeCreate(this);
        super.onCreate(bundle);
        ImmersionBar with = ImmersionBar.with(this);
        // Dark status-bar text is requested only outside night mode; in night mode
        // statusBarDarkFont receives false.
        with.statusBarDarkFont(!TiktokSkinHelper.isNightMode());
        with.init();
        TeenagerProtectionToolsFragment teenagerProtectionToolsFragment = new TeenagerProtectionToolsFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // A new fragment replaces whatever the container holds on every onCreate, including after
        // recreation, so any restored instance is swapped out.
        beginTransaction.replace(2131369532, teenagerProtectionToolsFragment);
        beginTransaction.commit();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        HivePluginActivityHook.attachBaseContext(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // The plugin hook runs before the base class handles the new configuration, the reverse of
        // attachBaseContext, where it runs after.
        HivePluginActivityHook.onConfigurationChanged(this);
        super.onConfigurationChanged(configuration);
    }
}
