/*
 * Event with no data, posted on the event bus only as a signal.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

public final class CJNotifyOuterCounterAvatarAnim extends BaseEvent {
	public CJNotifyOuterCounterAvatarAnim() {
	}
}
