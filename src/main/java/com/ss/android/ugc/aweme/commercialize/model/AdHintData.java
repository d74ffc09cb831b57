package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/** The hint an ad item shows in its bottom bar: its text. */
public class AdHintData implements Serializable {
    public String hintText;

    public String getHintText() {
        return hintText;
    }
}
