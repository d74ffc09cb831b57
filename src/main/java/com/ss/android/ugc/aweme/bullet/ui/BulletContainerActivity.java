package com.ss.android.ugc.aweme.bullet.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screen that hosts a hybrid (bullet) container page; the ad host service is told when one is made. */
public class BulletContainerActivity extends AppCompatActivity {
}
