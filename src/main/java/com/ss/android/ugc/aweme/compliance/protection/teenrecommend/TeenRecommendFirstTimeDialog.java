package com.ss.android.ugc.aweme.compliance.protection.teenrecommend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ss.android.ugc.aweme.R;

/**
 * Shown the first time the teen recommendation feed is used: says that its videos are picked for
 * teens; the button closes it.
 */
public class TeenRecommendFirstTimeDialog extends AlertDialog {
    public TeenRecommendFirstTimeDialog(Activity activity) {
        super(activity);
        setTitle(activity.getString(R.string.teen_recommend_first_time_title));
        setMessage(activity.getString(R.string.teen_recommend_first_time_message));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.teen_recommend_first_time_ok),
                (dialog, which) -> dialog.dismiss());
    }
}
