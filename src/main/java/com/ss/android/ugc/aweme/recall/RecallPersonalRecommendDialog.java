package com.ss.android.ugc.aweme.recall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import X.RecallScene;

import app.model.RecallHelper;

import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;

/**
 * The recall dialog that asks a user who turned personalized recommendations off to turn them back
 * on. Each time it shows, the scene's recall is recorded (RecallHelper counts them and keeps the
 * last time); its confirm button turns personalized recommendations on.
 */
public class RecallPersonalRecommendDialog extends AlertDialog {
    public final RecallScene scene;

    public RecallPersonalRecommendDialog(Activity activity, RecallScene scene) {
        super(activity);
        this.scene = scene;
        setMessage(activity.getString(R.string.recall_personal_recommend_message));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.recall_personal_recommend_confirm),
                (dialog, which) -> ComplianceServiceProvider.businessService().setPersonalRecommendOn(true));
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.recall_personal_recommend_cancel),
                (dialog, which) -> dialog.dismiss());
        setOnShowListener(dialog -> RecallHelper.INSTANCE.recordRecall(scene));
    }
}
