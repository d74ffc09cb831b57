package com.zenlafen.react.bridge;

import java.util.Map;

/** Stand-in for the Lynx bridge's writable map: the key/value params sent to a template. */
public interface WritableMap extends Map<String, Object> {
}
