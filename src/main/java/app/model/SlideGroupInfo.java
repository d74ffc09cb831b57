/*
 * Holds a slide group: a text that can change, an owner, a raw list of items and up to three
 * images. updateText replaces the text only when the provider supplies one, and getImageInfoList
 * collects the images. The resource, video and media getters always return null.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class SlideGroupInfo implements SlideDisplayable, SlideContent {

	public final ImageInfo first;

	public final ImageInfo second;

	public final ImageInfo third;

	public String text;

	public final SlideOwner owner;

	/**
	 * Stored as the same reference the caller passed, so later changes to that list show through
	 * here.
	 */
	public final List items;

	public SlideGroupInfo(SlideOwner owner, String text, List items, ImageInfo first, ImageInfo second, ImageInfo third) {
		super();
		CheckNpeV2.throwNpe1(text, 0);
		this.owner = owner;
		this.text = text;
		this.items = items;
		this.first = first;
		this.second = second;
		this.third = third;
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
		// Images come in the order first, second, third, each skipped when null. For example, with
		// only second set the result is a one-element list.
		List<ImageInfo> arrayList = new ArrayList<>();
		ImageInfo first = this.first;
		if(first != null) {
			arrayList.add(first);
		}
		ImageInfo second = this.second;
		if(second != null) {
			arrayList.add(second);
		}
		ImageInfo third = this.third;
		if(third != null) {
			arrayList.add(third);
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
