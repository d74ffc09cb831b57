package com.ss.android.ugc.aweme.im.service.split;

/**
 * Told when the messages shown at the top of the friends tab change.
 */
public interface FamiliarTopDataChangedListener {
}
