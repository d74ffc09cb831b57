package com.ss.android.ugc.aweme.widget.vh;

/**
 * A part of a view holder that shows one kind of data (T); a holder is made of such components.
 */
public abstract class VHComponent<T> {
}
