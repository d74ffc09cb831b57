package com.zenlafen.tasm;

/**
 * Stand-in for the Lynx engine's view builder (a renderer: no template engine runs here): the
 * options a host sets before a LynxView is made.
 */
public class LynxViewBuilder {
    public LynxViewBuilder() {
    }
}
