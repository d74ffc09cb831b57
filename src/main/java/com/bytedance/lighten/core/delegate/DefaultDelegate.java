/*
 * Builds an ImageLoaderDelegate that loads nothing: each void method has an empty body, and each
 * method that returns a cache or a request builder returns null. Callers get an object they can
 * call freely, and every call on it is ignored.
 */
package com.bytedance.lighten.core.delegate;

import X.ImageLoaderDelegate;
import X.ImageLoadListener;

import android.net.Uri;

import com.bytedance.lighten.core.Cache;
import com.bytedance.lighten.core.LightenConfig;
import com.bytedance.lighten.core.LightenImageRequest;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.lighten.core.converter.BaseImageUrlModel;

import java.io.File;

public final class DefaultDelegate {
    public static ImageLoaderDelegate createNoOpDelegate() {
        return new ImageLoaderDelegate() {
            @Override
            public final Cache getCache() {
                // There is no cache, so callers must check this result for null before using it.
                return null;
            }

            @Override
            public final void display(LightenImageRequest lightenImageRequest) {
            }

            @Override
            public final void download(LightenImageRequest lightenImageRequest) {
            }

            @Override
            public final void init(LightenConfig lightenConfig) {
            }

            @Override
            public final LightenImageRequestBuilder loadObject(Object obj) {
                // Every load variant returns null instead of a builder, so a caller that chains
                // options onto the result hits a NullPointerException.
                return null;
            }

            @Override
            public final void clearMemoryCache() {
            }

            @Override
            public final void clearDiskCache() {
            }

            @Override
            public final LightenImageRequestBuilder loadModel(BaseImageUrlModel baseImageUrlModel) {
                return null;
            }

            @Override
            public final void loadBitmap(LightenImageRequest lightenImageRequest) {
            }

            @Override
            public final void prefetch(LightenImageRequest lightenImageRequest) {
            }

            @Override
            public final void loadDrawable(LightenImageRequest lightenImageRequest) {
            }

            @Override
            public final LightenImageRequestBuilder loadFile(File file) {
                return null;
            }

            @Override
            public final void addLoadListener(ImageLoadListener listener) {
            }

            @Override
            public final LightenImageRequestBuilder loadUri(Uri uri) {
                return null;
            }

            @Override
            public final LightenImageRequestBuilder load(int i) {
                return null;
            }

            @Override
            public final LightenImageRequestBuilder load(String str) {
                return null;
            }

            @Override
            public final void trimMemory(int i) {
            }
        };
    }
}
