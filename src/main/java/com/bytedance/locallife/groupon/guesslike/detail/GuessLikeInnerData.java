/*
 * Bundles two required string keys and an InnerDataConfig, all checked in the constructor, with
 * the names of six tracking parameters.
 */
package com.bytedance.locallife.groupon.guesslike.detail;

import shared.InnerDataConfig;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GuessLikeInnerData {
    public final InnerDataConfig config;
    public final String primaryKey;
    public final String secondaryKey;
    public final List<String> trackingKeys;

    public GuessLikeInnerData(String str, String str2, InnerDataConfig innerDataConfig) {
        CheckNpeV2.throwNpe3(str, str2, innerDataConfig, 0, 0, 0);
        this.primaryKey = str;
        this.secondaryKey = str2;
        this.config = innerDataConfig;
        // mutableListOf builds a new list for each instance, so changing one object's trackingKeys
        // leaves every other instance's list unchanged.
        this.trackingKeys = CollectionsKt.mutableListOf("enter_method", "enter_from_merge", "enter_from", "is_other_channel", "source", "enter_from_ad_type");
    }
}
