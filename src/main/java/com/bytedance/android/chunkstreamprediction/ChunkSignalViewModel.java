/*
 * ViewModel holding the chunk signals in a LinkedHashSet. The set keeps insertion order and
 * ignores duplicates, and observers remove entries while holding its lock.
 */
package com.bytedance.android.chunkstreamprediction;

import common.ChunkSignal;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 本类包含分片流控所需信号
 */
public class ChunkSignalViewModel extends ViewModel {

    public final Set<ChunkSignal> signals = new LinkedHashSet<>();
}
