/*
 * Declares a check of whether events in a given group are sampled.
 */
package com.bytedance.ug.sdk.luckydog.service;

import com.bytedance.ug.sdk.service.IUgService;

public interface ILuckyDogEventSampleService extends IUgService {

    boolean isSampled(String group);
}
