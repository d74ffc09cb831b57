package com.ss.android.ugc.aweme.kiwi.presenter;

/** Marks a presenter that must be bound even when its module is hidden. */
public interface QIMust {
}
