/*
 * Callback that receives a batch of SampleEvent objects as one list.
 */
package com.bytedance.android.bst.impl.pipeline;

import common.SampleEvent;

import java.util.List;

public interface IOnSampleEventListener {
    void onEvent(List<SampleEvent> list);
}
