/*
 * Stand-in for the Lynx engine's native module base (outside code; no Lynx engine runs here): a
 * module a card can call, made with its context and the parameter it was registered with.
 */
package com.zenlafen.jsbridge;

import android.content.Context;

public abstract class LynxModule {
    protected final Context mContext;
    protected final Object mParam;

    public LynxModule(Context context, Object param) {
        this.mContext = context;
        this.mParam = param;
    }
}
