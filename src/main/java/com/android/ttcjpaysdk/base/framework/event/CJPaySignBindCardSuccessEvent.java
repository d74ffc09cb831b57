/*
 * Event reporting a successful sign and bind, with a fixed signNo and a reassignable token; the
 * no-argument constructor sets both to empty strings.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

public final class CJPaySignBindCardSuccessEvent extends BaseEvent {
	public final String signNo;
	public String token;

	public CJPaySignBindCardSuccessEvent() {
		this("", "");
	}

	public CJPaySignBindCardSuccessEvent(String signNo, String token) {
		this.signNo = signNo;
		this.token = token;
	}
}
