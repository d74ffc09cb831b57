/*
 * Describes slide bounds: a name, an integer width and height, a scale range from minScale to
 * maxScale, optional start and end images and a style. Every field is final and updateText does
 * nothing, so an instance never changes after construction.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class SlideBounds implements SlideDisplayable, SlideContent {

	public final String name;

	public final ImageInfo startImage;

	public final int width;

	public final ImageInfo endImage;

	public final int height;

	public final float minScale;

	public final SlideStyle style;

	public final float maxScale;

	public SlideBounds(String name, int width, int height, float minScale, float maxScale, ImageInfo startImage, ImageInfo endImage, SlideStyle style) {
		super();
		CheckNpeV2.throwNpe1(name, 0);
		this.name = name;
		this.width = width;
		this.height = height;
		this.minScale = minScale;
		this.maxScale = maxScale;
		this.startImage = startImage;
		this.endImage = endImage;
		this.style = style;
	}

	/**
	 * Leaves every field as it is, since this type has no text that can be replaced.
	 */
	@Override
	public final void updateText(TextProvider textProvider) {
	}

	@Override
	public final List<ImageInfo> getImageInfoList() {
		// Start image first, then end image, each skipped when null; a new list is built on every
		// call.
		List<ImageInfo> arrayList = new ArrayList<>();
		ImageInfo startImage = this.startImage;
		if(startImage != null) {
			arrayList.add(startImage);
		}
		ImageInfo endImage = this.endImage;
		if(endImage != null) {
			arrayList.add(endImage);
		}
		return arrayList;
	}

	@Override
	public final List getResourceInfoList() {
		return null;
	}

	@Override
	public final List getVideoInfoList() {
		return null;
	}

	@Override
	public final List<MediaInfo> getMediaInfoList() {
		return null;
	}
}
