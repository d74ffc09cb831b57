/*
 * Declares a service interface with no members, so implementing it requires no methods.
 */
package com.ss.android.ugc.aweme.feed.service;

public interface IRecommendFeedQualityService {
}
