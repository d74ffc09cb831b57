package com.ss.android.ugc.aweme.basicmodule.selectcity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The nearby page's city picker, opened from the city label of the nearby tab. Its list and layout
 * are in no file, so the screen opens empty.
 */
public class SelectNearbyActivity extends AppCompatActivity {
}
