// Stand-in for the maker's Fresco helper SDK: decodes an image into Fresco's bitmap memory cache.
package com.zenlafen.fresco;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class FrescoImagePrefetchHelper {
    private FrescoImagePrefetchHelper() {
    }

    /** Starts decoding [url] in [config] into the memory cache; throws when Fresco is not set up. */
    public static DataSource<CloseableReference<CloseableImage>> prefetchImageToBitmapCache(
            String url, Bitmap.Config config, Object callerContext) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setBitmapConfig(config).build())
                .build();
        return Fresco.getImagePipeline().fetchDecodedImage(request, callerContext);
    }
}
