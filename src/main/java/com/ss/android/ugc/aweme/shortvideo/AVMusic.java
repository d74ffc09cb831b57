package com.ss.android.ugc.aweme.shortvideo;

import java.io.Serializable;

/**
 * A piece of music as the creation tools carry it, e.g. the music that a national task binds to
 * a video. Its callers only pass it on.
 */
public class AVMusic implements Serializable {
}
