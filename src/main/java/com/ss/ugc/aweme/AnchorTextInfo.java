package com.ss.ugc.aweme;

import java.io.Serializable;

/** One text part of an item's common anchor (its title or its description). */
public class AnchorTextInfo implements Serializable {
    public String content;
}
