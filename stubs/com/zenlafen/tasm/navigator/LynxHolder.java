package com.zenlafen.tasm.navigator;

import com.zenlafen.tasm.LynxView;

/**
 * Stand-in for the Lynx navigator's host (a renderer: no template engine runs here): the container
 * that makes, shows and dismisses the card of each route, and leaves when the stack is empty.
 */
public interface LynxHolder {
    void createLynxView(LynxRoute route, LynxViewCreationListener listener);

    void showLynxView(LynxView view, String route);

    void dismissLynxView(LynxView view);

    void quit();
}
