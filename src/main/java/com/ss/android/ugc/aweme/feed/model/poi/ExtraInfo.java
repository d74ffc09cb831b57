package com.ss.android.ugc.aweme.feed.model.poi;

import java.io.Serializable;

/** A POI mall card's extra display info: the text of its bottom bar. */
public class ExtraInfo implements Serializable {
    public String bottomText;

    public String getBottomText() {
        return bottomText;
    }
}
