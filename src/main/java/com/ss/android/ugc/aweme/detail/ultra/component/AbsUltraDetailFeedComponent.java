package com.ss.android.ugc.aweme.detail.ultra.component;

/** A component of the ultra detail feed page, added by a module. */
public abstract class AbsUltraDetailFeedComponent {
}
