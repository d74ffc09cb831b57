/*
 * Parser for an origin image URL that adds domain replacement; its DefaultImpls helper matches
 * buckets through ImageBucketMatcher.
 */
package com.bytedance.android.shopping.api.image;

import common.ImageBucketMatcher;

public interface IOriginParser extends IImageUrlWithBasicParams {
    String replaceDomain(String str);

    final class DefaultImpls {
        public static boolean bucketNameMatch(IOriginParser parser, String first, String second) {
            return ImageBucketMatcher.matchBucketName(parser, first, second);
        }
    }
}
