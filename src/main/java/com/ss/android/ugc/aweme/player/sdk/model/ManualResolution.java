package com.ss.android.ugc.aweme.player.sdk.model;

/** A resolution that the user picked by hand (or automatic choice), with its clarity value for events. */
public class ManualResolution implements IResolution {
    public static final ManualResolution AUTO = new ManualResolution("auto", 0);

    private final String name;
    private final int height;

    public ManualResolution(String name, int height) {
        this.name = name;
        this.height = height;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public boolean isAuto() {
        return height <= 0;
    }

    /** The value events report: the height ("720"), or "auto" for the automatic choice. */
    public static String toClarityValue(ManualResolution resolution) {
        if (resolution == null || resolution.isAuto()) {
            return "auto";
        }
        return String.valueOf(resolution.height);
    }

    @Override
    public String toString() {
        return name;
    }
}
