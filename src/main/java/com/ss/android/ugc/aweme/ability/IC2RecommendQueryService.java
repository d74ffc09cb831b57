/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.ss.android.ugc.aweme.ability;

public interface IC2RecommendQueryService {
}
