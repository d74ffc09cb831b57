/*
 * Process-wide static state: a string pair and a copy-on-write list of request entries, each
 * holding a request code and a jumped flag.
 */
package com.bytedance.timon.permission_keeper.entity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

public final class PageJumpEntity {
    public static Pair<String, String> jumpTarget;
    public static final CopyOnWriteArrayList<RequestPage> requestPages = new CopyOnWriteArrayList<>();

    public static final class RequestPage {
        public int requestCode;
        public boolean jumped;
    }
}
