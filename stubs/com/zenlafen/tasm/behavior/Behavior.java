package com.zenlafen.tasm.behavior;

/**
 * Stand-in for the Lynx engine's behavior: a named UI component type that a template may use
 * (no template engine runs here, so none is ever created).
 */
public class Behavior {
    private final String name;

    public Behavior(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
