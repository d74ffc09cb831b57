/*
 * Answers whether an event group is sampled. The group is first handed to CheckNpeV2.throwNpe1,
 * and the answer comes from the sampler held by SampleHolder.INSTANCE.
 */
package com.bytedance.ug.sdk.luckydog.api.eventsample;

import X.SampleHolder;

import com.bytedance.ug.sdk.luckydog.service.ILuckyDogEventSampleService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LuckyDogEventSampleServiceImpl implements ILuckyDogEventSampleService {

    @Override
    public final boolean isSampled(String group) {
        CheckNpeV2.throwNpe1(group, 0);
        return SampleHolder.INSTANCE.getValue().isSampled(group);
    }
}
