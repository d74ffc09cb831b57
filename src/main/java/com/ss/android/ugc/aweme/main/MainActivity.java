package com.ss.android.ugc.aweme.main;

import android.os.Bundle;
import android.widget.TextView;

import app.model.IMainPage;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.uikit.base.AbsActivity;
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.trigger.NearbyMainActivityResumeTrigger;

/**
 * The launcher screen. It shows the app's name and runs the main helper, which commits the
 * main page's startup tasks and takes the back key home. It is one of the app's AbsActivity
 * screens, the kind that pop views show on: each resume sets off the pop views registered for
 * NearbyMainActivityResumeTrigger.
 */
public class MainActivity extends AbsActivity implements IMainActivity, IMainPage {
    public MainHelper mainHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(title);
        mainHelper = new MainHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PopViewManager.trigger(PopViewContext.build(this, this), NearbyMainActivityResumeTrigger.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        mainHelper.exitToHome();
    }

    @Override
    protected void onDestroy() {
        mainHelper.releaseResources();
        super.onDestroy();
    }
}
