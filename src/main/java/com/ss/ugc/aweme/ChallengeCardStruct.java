package com.ss.ugc.aweme;

import java.io.Serializable;

/** A challenge card of the nearby feed: where it goes (none: not yet). */
public class ChallengeCardStruct implements Serializable {
    public Integer position;

    public Integer getPosition() {
        return position;
    }
}
