/*
 * Stand-in for the Dux UI kit's NextLiveData (outside code): a LiveData that hands an observer only the
 * values set after it registered (or every value, when asked), as the widget SDK's NextLiveData does.
 */
package com.bytedance.dux.common.live_data;

public class NextLiveData<T> extends com.bytedance.ies.sdk.widgets.NextLiveData<T> {
}
