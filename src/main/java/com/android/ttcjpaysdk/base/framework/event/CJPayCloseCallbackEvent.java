/*
 * Event pairing an integer close type with a Kotlin no-argument callback; both are stored as given
 * and fixed after construction.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CJPayCloseCallbackEvent extends BaseEvent {
	public final Function0<Unit> closeCallback;
	public final int closeType;

	public CJPayCloseCallbackEvent(int closeType, Function0<Unit> closeCallback) {
		this.closeType = closeType;
		this.closeCallback = closeCallback;
	}
}
