/*
 * Extends the basic URL fields with parse results: origin parser, query, final params, template
 * resize and URL kind flags. It also adds a static helper for bucket matching.
 */
package com.bytedance.android.shopping.api.image;

import common.ImageBucketMatcher;

import java.util.HashMap;

import kotlin.Pair;

public interface IImageUrlParser extends IImageUrlWithBasicParams {
    HashMap<String, Object> getFinalParams();

    IOriginParser getOriginParser();

    IQuery getQuery();

    Pair<Integer, Integer> getSpecialTmplResize();

    boolean isEditableUrl();

    boolean isHierarchical();

    boolean isHttpUrl();

    final class DefaultImpls {
        /**
         * Passes the parser itself to ImageBucketMatcher, so an implementation can route
         * bucketNameMatch here.
         */
        public static boolean bucketNameMatch(IImageUrlParser parser, String first, String second) {
            return ImageBucketMatcher.matchBucketName(parser, first, second);
        }
    }

}
