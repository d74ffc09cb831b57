package com.bytedance.dux.window.bean;

/** Stand-in for the design kit's window size, in dp. */
public final class WindowSize {
    private final int width;
    private final int height;

    public WindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
