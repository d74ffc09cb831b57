package com.zenlafen.react.bridge;

import java.util.LinkedHashMap;

/** Stand-in for the Lynx bridge's plain Java map of values sent to a template (keys in order). */
public class JavaOnlyMap extends LinkedHashMap<String, Object> implements WritableMap {
    public JavaOnlyMap() {
    }
}
