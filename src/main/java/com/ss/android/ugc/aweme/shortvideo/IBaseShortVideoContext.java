package com.ss.android.ugc.aweme.shortvideo;

/**
 * The edit model of one short video being made: what the editor hands on to publish (a publish
 * model keeps the current one and the one before the last edit).
 */
public interface IBaseShortVideoContext {
}
