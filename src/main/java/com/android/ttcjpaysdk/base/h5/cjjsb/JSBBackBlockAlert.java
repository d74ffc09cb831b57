/*
 * JS bridge handler that builds and shows a two-button alert from H5 parameters: a title, a
 * content text, and confirm and cancel settings, each given as a JSON string. The label, color,
 * bold flag and action flag of each button are read with defaults. Cancel goes on the left and
 * confirm on the right, and both use the same listener class, told apart by a last argument of 0
 * or 1.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.AlertBuilder;
import X.AlertDialogFactory;
import X.BackBlockAlertParams;
import X.JsbCallback;
import X.JsbParams;
import X.ViewUtils2;

import Y.ACListenerS7S0210000_9;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbBackBlockAlert;
import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog;

import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class JSBBackBlockAlert extends AbsJsbBackBlockAlert {
	/**
	 * Static field, shared by all instances, that holds the most recently built dialog; it is
	 * overwritten on each call that reaches the build step, even when the dialog is not shown.
	 */
	public static CJPayCommonDialog dialog;

	@Override
	public final Map getParams(JsbParams params) {
		return null;
	}

	@Override
	public final void handle(Context context, JsbParams params, JsbCallback callback) {
		BackBlockAlertParams backBlockAlertParams = (BackBlockAlertParams) params;
		// A context that is not an Activity returns here without calling the callback.
		if (!(context instanceof Activity)) {
			return;
		}
		String title = backBlockAlertParams.title;
		String content = backBlockAlertParams.context;
		String confirm = backBlockAlertParams.confirm;
		String cancel = backBlockAlertParams.cancel;
		JSONObject confirmJson = KtSafeMethodExtensionKt.safeCreateJSONObject(confirm);
		JSONObject cancelJson = KtSafeMethodExtensionKt.safeCreateJSONObject(cancel);
		// A missing or blank title falls back to the default confirm label, so {"title":"  "}
		// still shows the default.
		String confirmText = confirmJson.optString("title", "确定");
		if (StringsKt.isBlank(confirmText)) {
			confirmText = "确定";
		}
		String confirmColorText = confirmJson.optString("color", "#1a74ff");
		int confirmColor = ViewUtils2.parseColor(StringsKt.isBlank(confirmColorText) ? "#1a74ff" : confirmColorText);
		// Only a font_weight or action of exactly 1 sets the flag; 0, 2 or a missing key leave it
		// false, and the cancel button follows the same rule.
		boolean confirmBold = 1 == confirmJson.optInt("font_weight", 0);
		boolean confirmAction = 1 == confirmJson.optInt("action", 0);
		String cancelTitle = cancelJson.optString("title", "取消");
		String cancelText = StringsKt.isBlank(cancelTitle) ? "取消" : cancelTitle;
		String cancelColorText = cancelJson.optString("color", "#222222");
		int cancelColor = ViewUtils2.parseColor(StringsKt.isBlank(cancelColorText) ? "#222222" : cancelColorText);
		boolean cancelBold = 1 == cancelJson.optInt("font_weight", 0);
		boolean cancelAction = 1 == cancelJson.optInt("action", 0);
		AlertBuilder builder = AlertDialogFactory.createBuilder((Activity) context);
		builder.title = title;
		builder.content = content;
		builder.leftBtnText = cancelText;
		builder.rightBtnText = confirmText;
		builder.leftBtnColor = cancelColor;
		builder.rightBtnColor = confirmColor;
		builder.leftBtnBold = cancelBold;
		builder.rightBtnBold = confirmBold;
		builder.leftBtnListener = new ACListenerS7S0210000_9(this, cancelAction, context, 0);
		builder.rightBtnListener = new ACListenerS7S0210000_9(this, confirmAction, context, 1);
		CJPayCommonDialog commonDialog = AlertDialogFactory.buildDialog(builder);
		dialog = commonDialog;
		// The dialog is shown only while the activity is not finishing, but the callback reports
		// success either way.
		if (!((Activity) context).isFinishing() && commonDialog != null) {
			ViewUtils2.showDialog(commonDialog);
		}
		callback.onSuccess();
	}
}
