package com.ss.ugc.aweme;

import java.io.Serializable;

/** The separator shown before a text part of an anchor: its kind and its text. */
public class AnchorPreSeparator implements Serializable {
    public final int type;
    public final String text;

    public AnchorPreSeparator(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
