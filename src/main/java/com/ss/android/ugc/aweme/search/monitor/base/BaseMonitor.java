/*
 * ViewModel base for monitors, holding a name-to-value map whose LinkedHashMap keeps keys in
 * insertion order.
 */
package com.ss.android.ugc.aweme.search.monitor.base;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseMonitor extends ViewModel {
    public final Map<String, Object> values = new LinkedHashMap();
}
