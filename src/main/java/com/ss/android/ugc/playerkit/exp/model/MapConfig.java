/*
 * Wraps a string-to-string map that starts as an empty HashMap, so getValue returns non-null
 * unless the field is reassigned.
 */
package com.ss.android.ugc.playerkit.exp.model;

import java.util.HashMap;
import java.util.Map;

public class MapConfig {
    public Map<String, String> value = new HashMap<>();

    public final Map<String, String> getValue() {
        return value;
    }
}
