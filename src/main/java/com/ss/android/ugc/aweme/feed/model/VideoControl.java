package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** How an item's video may be controlled: whether it shows a progress bar (non-zero shows one). */
public class VideoControl implements Serializable {
    public int showProgressBar;
}
