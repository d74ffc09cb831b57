package com.ss.ugc.aweme;

import java.io.Serializable;

/** The icon of an item's common anchor: the URL of its image. */
public class AnchorIconInfo implements Serializable {
    public String iconUrl;
}
