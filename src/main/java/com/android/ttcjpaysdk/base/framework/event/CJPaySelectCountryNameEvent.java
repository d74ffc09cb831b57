/*
 * Event carrying a map of country-name strings; the constructor keeps the map reference it
 * receives and does not copy it.
 */
package com.android.ttcjpaysdk.base.framework.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

import java.util.Map;

public final class CJPaySelectCountryNameEvent extends BaseEvent {
	public final Map<String, String> countryNameMap;

	public CJPaySelectCountryNameEvent(Map<String, String> countryNameMap) {
		this.countryNameMap = countryNameMap;
	}
}
