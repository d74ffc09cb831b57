package com.zenlafen.tasm.behavior;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the Lynx engine's context: the Android context that a Lynx card's UIs live in. */
public class LynxContext extends ContextWrapper {
    public LynxContext(Context base) {
        super(base);
    }
}
