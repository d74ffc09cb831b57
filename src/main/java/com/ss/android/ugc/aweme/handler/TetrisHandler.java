/*
 * Handler contract that takes a TetrisParam directly or through a coroutine-style process call,
 * and can be reset.
 */
package com.ss.android.ugc.aweme.handler;

import X.TetrisParam;

import kotlin.coroutines.Continuation;

public interface TetrisHandler<PARAM, MODEL> {
    void handle(TetrisParam param);

    Object process(TetrisParam param, Continuation continuation);

    void reset();
}
