package com.ss.android.ugc.aweme.detail.extensions.anim;

/**
 * How a detail feed animates in when it opens: the kind of animation (0 scales the tapped cover
 * up into the video) and, in each subclass, what it animates from.
 */
public abstract class DetailFeedAnimConfig {
    public final int animType;

    public DetailFeedAnimConfig(int animType) {
        this.animType = animType;
    }
}
