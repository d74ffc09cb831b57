/*
 * JS bridge handler that copies H5-supplied text to the system clipboard. Every outcome is
 * reported through onSuccess: code 1 for a copy, or code 0 with a message for empty text or an
 * unavailable clipboard service.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.ClipboardCallback;
import X.ClipboardParams;
import X.JsbCallback;
import X.JsbParams;
import X.ViewUtils2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCopyToClipboard;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayBPEAService;

import java.util.Map;

public final class JSBCopyToClipboard extends AbsJsbCopyToClipboard {
	@Override
	public final Map getParams(JsbParams params) {
		return null;
	}

	@Override
	public final void handle(Context context, JsbParams params, JsbCallback callback) {
		String text = ((ClipboardParams) params).text;
		if (text.length() == 0) {
			((ClipboardCallback) callback).code = 0;
			((ClipboardCallback) callback).msg = "参数格式错误";
			callback.onSuccess();
			return;
		}
		// context has to be an Activity, because it is cast before the clipboard service is
		// fetched.
		Object systemService = ((Activity) context).getSystemService("clipboard");
		if ((systemService instanceof ClipboardManager) && systemService != null) {
			ClipboardManager clipboardManager = (ClipboardManager) systemService;
			// If a BPEA service is registered, it performs the write; otherwise the text is set as
			// a plain-text clip with a null label.
			ICJPayBPEAService iCJPayBPEAService = (ICJPayBPEAService) CJPayServiceManager.getInstance().getIService(ICJPayBPEAService.class);
			if (iCJPayBPEAService != null) {
				iCJPayBPEAService.setClipboardText(clipboardManager, text);
			} else {
				ViewUtils2.setPrimaryClip(clipboardManager, ClipData.newPlainText(null, text));
			}
			((ClipboardCallback) callback).code = 1;
			((ClipboardCallback) callback).msg = "粘贴成功";
			callback.onSuccess();
			return;
		}
		((ClipboardCallback) callback).code = 0;
		((ClipboardCallback) callback).msg = "没有粘贴板访问权限";
		callback.onSuccess();
	}
}
