package com.ss.android.ugc.aweme.search.handler;

import android.os.Handler;
import android.os.Looper;

/** The search pages' handler for work that goes before the rest of their looper's queue. */
public class PriorityHandler extends Handler {
    public PriorityHandler(Looper looper) {
        super(looper);
    }
}
