/*
 * Holds shared statics for video colouring: a small LRU cache from string keys to integers, and a
 * Retrofit GET service whose request URL comes entirely from its argument.
 */
package com.ss.android.ugc.aweme.o.videocolouring.utils;

import android.util.LruCache;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.ttnet.utils.RetrofitUtils;

public final class DVideoColouring {
	public static final LruCache<String, Integer> colorCache;
	public static final FetchColorApi colorApi;
	public interface FetchColorApi {
		@GET
		Call<BitmapColoring> fetchColor(@Url String url);
	}
	static {
		// The cache is limited to 30 entries, and the least recently used entry is evicted first.
		LruCache<String, Integer> cache = new LruCache<>(30);
		colorCache = (LruCache<String, Integer>) cache;
		colorApi = RetrofitUtils.createSsRetrofit("https://images.example/", null, null).create(FetchColorApi.class);
	}
}
