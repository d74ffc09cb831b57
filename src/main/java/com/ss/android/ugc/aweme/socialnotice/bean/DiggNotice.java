package com.ss.android.ugc.aweme.socialnotice.bean;

/** A like notice: how many liked, and the like type (9 and 10 are fans' likes). */
public class DiggNotice {
    public int diggCount;
    public int diggType;
}
