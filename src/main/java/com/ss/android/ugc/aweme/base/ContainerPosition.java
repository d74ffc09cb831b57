package com.ss.android.ugc.aweme.base;

/** The area (size and offset, px) that a sticker container covers over its media. */
public class ContainerPosition {
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public ContainerPosition(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
