/*
 * Holds track content: a type, priority, timestamp and enabled flag; a url, title, subtitle and
 * link; an optional icon; and SlideConfig settings. It also holds a name, the only field that
 * updateText may replace.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SlideTrackInfo implements SlideContent, SlideDisplayable {

	public final String url;

	public final int type;

	public final String link;

	public final ImageInfo icon;

	public final String title;

	public final SlideConfig settings;

	public String name;

	public final boolean enabled;

	public final int priority;

	public final String subtitle;

	public final long timestamp;

	public SlideTrackInfo(int type, String name, int priority, long timestamp, String url, boolean enabled, ImageInfo icon, String title, String subtitle, String link, SlideConfig settings) {
		super();
		CheckNpeV2.throwNpe5(name, url, title, subtitle, link, 0, 0, 0, 0, 0);
		this.type = type;
		this.name = name;
		this.priority = priority;
		this.timestamp = timestamp;
		this.url = url;
		this.enabled = enabled;
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.link = link;
		this.settings = settings;
	}

	// Keeps the current name when the provider has none.
	@Override
	public final void updateText(TextProvider textProvider) {
		String name = (textProvider == null) ? null : textProvider.getText();
		if(name == null) {
			name = this.name;
		}
		this.name = name;
	}

	@Override
	public final List<ImageInfo> getImageInfoList() {
		// Unlike the other content classes, this returns null rather than an empty list when there
		// is no icon. With an icon it returns a one-element mutable list.
		ImageInfo icon = this.icon;
		if(icon != null) {
			return CollectionsKt.mutableListOf(icon);
		}
		return null;
	}

	@Override
	public final List getResourceInfoList() {
		// The resource, video and media lists are always null for this type.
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
