/*
 * Event carrying one flag, backToPayHome, through the event bus; the no-argument constructor sets
 * it to false.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

public final class CJBackToPayHomeEvent extends BaseEvent {
	public final boolean backToPayHome;

	public CJBackToPayHomeEvent() {
		this(false);
	}

	public CJBackToPayHomeEvent(boolean backToPayHome) {
		this.backToPayHome = backToPayHome;
	}
}
