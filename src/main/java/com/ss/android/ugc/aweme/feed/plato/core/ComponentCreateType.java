package com.ss.android.ugc.aweme.feed.plato.core;

/** When a feed page makes a component: with the page, or once the app's boot finished. */
public enum ComponentCreateType {
    DEFAULT,
    BOOT_FINISH
}
