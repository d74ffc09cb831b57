package com.ss.android.ugc.aweme.requestcombine.model;

/**
 * Base of the parts of a combined request's answer: each part (AB test, settings, notice counts,
 * ...) holds the body that the server returned for it under "body".
 */
public abstract class BaseCombineMode {
}
