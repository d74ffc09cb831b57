package com.zenlafen.react.bridge;

import java.util.ArrayList;
import java.util.Map;

/** Stand-in for the Lynx bridge's plain Java array of values sent to a template. */
public class JavaOnlyArray extends ArrayList<Object> {
    public JavaOnlyArray() {
    }

    public void pushMap(Map<?, ?> map) {
        add(map);
    }
}
