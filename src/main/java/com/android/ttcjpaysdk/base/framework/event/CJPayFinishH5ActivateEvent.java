/*
 * Event carrying the outcome of an H5 activation step: a result code, amount, success and failure
 * texts, style, pay token, voucher flag and verification JSON. All the strings and the JSON are
 * fixed at construction, while showSuccessToast and hasBindCard stay writable and both start true.
 * toString renders all eleven fields for logging.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

import org.json.JSONObject;

public final class CJPayFinishH5ActivateEvent extends BaseEvent {
	public final String activateFailDesc;
	public final String activateFailToastDesc;
	public final String amount;
	public final String code;
	public boolean hasBindCard;
	public final String isVoucherExpand;
	public final String payToken;
	public boolean showSuccessToast;
	public final String style;
	public final String successDesc;
	public final JSONObject verifyInfo;

	/**
	 * String fields and verifyInfo are wrapped in single quotes, but the two booleans are not; a
	 * null value prints as null, for example code='null'.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CJPayFinishH5ActivateEvent(code='");
		sb.append(this.code);
		sb.append("', amount='");
		sb.append(this.amount);
		sb.append("', successDesc='");
		sb.append(this.successDesc);
		sb.append("', activateFailDesc='");
		sb.append(this.activateFailDesc);
		sb.append("', activateFailToastDesc='");
		sb.append(this.activateFailToastDesc);
		sb.append("', style='");
		sb.append(this.style);
		sb.append("', payToken='");
		sb.append(this.payToken);
		sb.append("', verifyInfo='");
		sb.append(this.verifyInfo);
		sb.append("', isVoucherExpand='");
		sb.append(this.isVoucherExpand);
		sb.append("', showSuccessToast=");
		sb.append(this.showSuccessToast);
		sb.append(", hasBindCard=");
		sb.append(this.hasBindCard);
		sb.append(")");
		return sb.toString();
	}

	public CJPayFinishH5ActivateEvent(JSONObject verifyInfo, String code, String amount, String successDesc, String activateFailDesc, String activateFailToastDesc, String style, String payToken, String isVoucherExpand) {
		this.code = code;
		this.amount = amount;
		this.successDesc = successDesc;
		this.activateFailDesc = activateFailDesc;
		this.activateFailToastDesc = activateFailToastDesc;
		this.style = style;
		this.payToken = payToken;
		this.isVoucherExpand = isVoucherExpand;
		this.verifyInfo = verifyInfo;
		// Both mutable flags default to true, so a sender has to clear them after construction to
		// post false.
		this.showSuccessToast = true;
		this.hasBindCard = true;
	}
}
