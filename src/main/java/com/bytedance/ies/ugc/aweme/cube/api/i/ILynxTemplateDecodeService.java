/*
 * Declares template loading: decodeTemplate returns a CacheEntry for a url and key, fetchTemplate
 * reports through a LoadCallback and can run sync or use the cache, and clearCache empties the
 * cache.
 */
package com.bytedance.ies.ugc.aweme.cube.api.i;

import X.CacheEntry;
import X.FetchOptions;
import X.LoadCallback;

import com.bytedance.forest.model.RequestParams;

public interface ILynxTemplateDecodeService {
  CacheEntry decodeTemplate(String url, String key);
  
  void fetchTemplate(String url, boolean sync, RequestParams requestParams, FetchOptions fetchOptions, LoadCallback callback, boolean useCache);
  
  void clearCache();
}
