/*
 * Pairs an int start and end, both fixed by the constructor, with an info string that can still be
 * reassigned.
 */
package com.ss.android.ugc.playerkit.model;

public class BarrageMaskData {
    public final int maskStart;
    public final int maskEnd;
    public String info;

    public final String getInfo() {
        return this.info;
    }

    public BarrageMaskData(int mask_start, int mask_end, String mask_info) {
        this.maskStart = mask_start;
        this.maskEnd = mask_end;
        this.info = mask_info;
    }
}
