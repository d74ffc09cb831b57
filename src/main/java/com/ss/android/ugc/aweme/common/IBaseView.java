package com.ss.android.ugc.aweme.common;

/** The view side of the app's MVP screens: a presenter tells it the results of its model's requests. */
public interface IBaseView {
}
