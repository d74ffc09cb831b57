/*
 * Event carrying one url string, which is an empty string when the no-argument constructor is
 * used.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

public final class CJPayFinishH5ActivityFastPayEvent extends BaseEvent {
	public final String url;

	public CJPayFinishH5ActivityFastPayEvent() {
		this("");
	}

	public CJPayFinishH5ActivityFastPayEvent(String url) {
		this.url = url;
	}
}
