package com.ss.android.ugc.aweme.ad.preload;

/**
 * The helper that preloads an ad's landing web page; its implementations add what they preload.
 */
public interface IPreloadAdWebHelper {
}
