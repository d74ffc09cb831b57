/*
 * Event carrying a single url string; the no-argument constructor uses an empty string rather than
 * null.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

public final class CJPayFinishH5ActivityEvent extends BaseEvent {
	public final String url;

	public CJPayFinishH5ActivityEvent() {
		this("");
	}

	public CJPayFinishH5ActivityEvent(String url) {
		this.url = url;
	}
}
