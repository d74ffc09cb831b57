package com.ss.android.ugc.aweme.challenge;

/** Told when a feed cell's aweme is clicked; the nearby feed panels take one. */
public interface OnAwemeClickListener {
}
