/*
 * Holds fixed text content: a key, text, hint and label, plus optional left, center and right
 * icons. Every field is final and updateText ignores its argument, so unlike the other content
 * classes the text cannot be replaced after construction.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class SlideTextInfo implements SlideContent, SlideDisplayable {

	public final ImageInfo rightIcon;

	public final String label;

	public final String key;

	public final ImageInfo leftIcon;

	public final ImageInfo centerIcon;

	public final String text;

	public final String hint;

	public SlideTextInfo(String key, String text, String hint, String label, ImageInfo leftIcon, ImageInfo centerIcon, ImageInfo rightIcon) {
		super();
		CheckNpeV2.throwNpe4(key, text, hint, label, 0, 0, 0, 0);
		this.key = key;
		this.text = text;
		this.hint = hint;
		this.label = label;
		this.leftIcon = leftIcon;
		this.centerIcon = centerIcon;
		this.rightIcon = rightIcon;
	}

	@Override
	public final void updateText(TextProvider textProvider) {
	}

	@Override
	public final List<ImageInfo> getImageInfoList() {
		// Icons come in left, center, right order and null ones are skipped. The list is new on
		// every call and empty when no icon is set.
		List<ImageInfo> arrayList = new ArrayList<>();
		ImageInfo leftIcon = this.leftIcon;
		if(leftIcon != null) {
			arrayList.add(leftIcon);
		}
		ImageInfo centerIcon = this.centerIcon;
		if(centerIcon != null) {
			arrayList.add(centerIcon);
		}
		ImageInfo rightIcon = this.rightIcon;
		if(rightIcon != null) {
			arrayList.add(rightIcon);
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
