package com.zenlafen.tasm.navigator;

import com.zenlafen.tasm.LynxView;

/** Stand-in for the Lynx navigator's callback: hears the view made for a route, or that none was. */
public interface LynxViewCreationListener {
    void onReady(LynxView view);

    void onFailed();
}
