/*
 * Event with no instance data that declares the compile-time constant JUMP_CARD_BIN_CODE with the
 * value 0.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

public final class CJPayQuickBindJumpCardBinEvent extends BaseEvent {
	public static final int JUMP_CARD_BIN_CODE = 0;

	public CJPayQuickBindJumpCardBinEvent() {
	}
}
