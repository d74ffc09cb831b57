package com.zenlafen.tasm;

/** Stand-in for the Lynx SDK's render thread strategies, each with the id that Lynx takes. */
public enum ThreadStrategyForRendering {
    ALL_ON_UI(0), MOST_ON_TASM(1), PART_ON_LAYOUT(2), MULTI_THREADS(3);

    private final int id;

    ThreadStrategyForRendering(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }
}
