/*
 * Passes each URL opened from the devtool card to the static handler list, stopping at the first
 * handler whose redirect returns true.
 */
package com.bytedance.ies.bullet.lynx.init;

import shared.UrlRedirectHandler;

import com.zenlafen.devtoolwrapper.LynxDevtoolCardListener;

import java.util.ArrayList;
import java.util.List;

public final class LynxDevtoolWrapper {
    // Hands an opened URL to the registered handlers until one of them accepts it.
    public static final LynxDevtoolCardListener cardListener = new LynxDevtoolCardListener() {
        @Override
        public final void open(String str) {
            for (UrlRedirectHandler urlRedirectHandler : LynxDevtoolWrapper.redirectHandlers) {
                if (urlRedirectHandler.redirect(str)) {
                    return;
                }
            }
        }
    };
    /**
     * Handlers are tried in insertion order; if none returns true, open just returns and nothing
     * else happens.
     */
    public static final List<UrlRedirectHandler> redirectHandlers = new ArrayList();
}
