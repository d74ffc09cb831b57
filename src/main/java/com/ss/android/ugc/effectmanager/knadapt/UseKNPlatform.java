package com.ss.android.ugc.effectmanager.knadapt;

public final class UseKNPlatform {
    /**
     * Public and non-final, so other code can reassign it after the static block sets it to true.
     */
    public static boolean enableKNPlatform;

    static {
        new UseKNPlatform();
        enableKNPlatform = true;
    }

    private UseKNPlatform() {
    }
}
