package com.ss.android.ugc.aweme.arch.widgets.base;

/**
 * The arch widgets' LiveData that does not replay the value already held to an observer that
 * registers later: the same as the widget SDK's {@link com.bytedance.ies.sdk.widgets.NextLiveData}.
 */
public class NextLiveData<T> extends com.bytedance.ies.sdk.widgets.NextLiveData<T> {
}
