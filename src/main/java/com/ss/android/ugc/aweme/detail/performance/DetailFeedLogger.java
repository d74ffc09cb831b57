/*
 * ViewModel holding timing data in two concurrent maps keyed by string: one start time per key and
 * a list of times per key. It adds no behaviour of its own.
 */
package com.ss.android.ugc.aweme.detail.performance;

import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DetailFeedLogger extends ViewModel {
  public static final int DEFAULT_VALUE = 0;
  public final ConcurrentHashMap<String, Long> startTimes = new ConcurrentHashMap<>();
  public final ConcurrentHashMap<String, List<Long>> eventTimes = new ConcurrentHashMap<>();
}
