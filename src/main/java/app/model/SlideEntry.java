/*
 * Holds an entry tied to a SlideOwner, with a key, a duration, a count, a text that can change and
 * up to two MediaInfo values. Its media come out through getMediaInfoList, getImageInfoList always
 * returns an empty list, and the resource and video getters return null.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class SlideEntry implements SlideDisplayable, SlideContent {

	public final String key;

	public final MediaInfo first;

	public final MediaInfo second;

	public final SlideOwner owner;

	public String text;

	public final int count;

	public final long duration;

	public SlideEntry(SlideOwner owner, String key, long duration, String text, MediaInfo first, MediaInfo second, int count) {
		super();
		CheckNpeV2.throwNpe2(key, text, 0, 0);
		this.owner = owner;
		this.key = key;
		this.duration = duration;
		this.text = text;
		this.first = first;
		this.second = second;
		this.count = count;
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
		return new ArrayList<>();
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
		// The order is fixed: first, then second, each only when set. With both null the list is
		// empty, never null.
		List<MediaInfo> arrayList = new ArrayList<>();
		MediaInfo first = this.first;
		if(first != null) {
			arrayList.add(first);
		}
		MediaInfo second = this.second;
		if(second != null) {
			arrayList.add(second);
		}
		return arrayList;
	}
}
