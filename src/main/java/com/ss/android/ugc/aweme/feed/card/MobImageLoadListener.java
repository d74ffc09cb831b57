/*
 * Reports image loads to the nearby mob tracker. Construction stamps the creation time and, for
 * POI header images only, signals a load start. Completion reports success and failure reports
 * failure, each with that creation time.
 */
package com.ss.android.ugc.aweme.feed.card;

import X.ImageCacheKey;
import X.ImageType;

import android.graphics.Bitmap;

import com.bytedance.lighten.core.listener.DummyImageLoadListener;
import com.ss.android.ugc.aweme.feed.service.NearbyService;

public abstract class MobImageLoadListener extends DummyImageLoadListener
{
	public final long createdTime;
	public final ImageCacheKey imageInfo;

	public MobImageLoadListener(ImageCacheKey imageInfo)
	{
		this.imageInfo = imageInfo;
		this.createdTime = System.currentTimeMillis();
		// imageInfo is read here without a null check, so a null key fails during construction.
		if (this.imageInfo.imageType == ImageType.PIC_POI_HEADER)
			NearbyService.INSTANCE.getINearbyMob().onImageLoadStart(this.imageInfo.scene, this.imageInfo.label);
	}

	@Override
	public void onCompleted(Bitmap bitmap)
	{
		System.currentTimeMillis();
		if (this.imageInfo != null)
			NearbyService.INSTANCE.getINearbyMob().onImageLoadResult(true, this.imageInfo, this.createdTime);
	}

	@Override
	public void onFailed(Throwable e)
	{
		System.currentTimeMillis();
		if (this.imageInfo != null)
			NearbyService.INSTANCE.getINearbyMob().onImageLoadResult(false, this.imageInfo, this.createdTime);
	}
}
