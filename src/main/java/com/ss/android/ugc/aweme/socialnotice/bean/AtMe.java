package com.ss.android.ugc.aweme.socialnotice.bean;

/** An @-me notice; label type 11 is the same-city label. */
public class AtMe {
    public int labelType;
    public DiggNotice diggNotice;
}
