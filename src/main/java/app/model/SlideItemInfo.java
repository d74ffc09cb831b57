/*
 * Holds one slide item: a text, a key, an optional image, a duration, a count and a float width
 * and height. Only the text can change after construction, through updateText. Of the list getters
 * only getImageInfoList builds a list; the resource, video and media getters always return null.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class SlideItemInfo implements SlideDisplayable, SlideContent {

	public final String key;

	public final int count;

	public String text;

	public final ImageInfo image;

	public final float width;

	public final long duration;

	public final float height;

	public SlideItemInfo(String text, String key, ImageInfo image, long duration, int count, float width, float height) {
		super();
		CheckNpeV2.throwNpe2(text, key, 0, 0);
		this.text = text;
		this.key = key;
		this.image = image;
		this.duration = duration;
		this.count = count;
		this.width = width;
		this.height = height;
	}

	// Keeps the current text when the provider has none.
	@Override
	public final void updateText(TextProvider textProvider) {
		String text = (textProvider == null) ? null : textProvider.getText();
		if(text == null) {
			text = this.text;
		}
		this.text = text;
	}

	@Override
	public final List<ImageInfo> getImageInfoList() {
		// A new list on every call, holding the image when it is set and empty otherwise, so a
		// caller can change it without affecting this object.
		List<ImageInfo> arrayList = new ArrayList<>();
		ImageInfo image = this.image;
		if(image != null) {
			arrayList.add(image);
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
