package com.ss.android.ugc.aweme.feed.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

/**
 * A video item's view holder. One made from {@link VideoViewHolderProducerParams} lays a widget
 * container over its item view: on its first bind it attaches its widgets there
 * ({@link #attachWidget}), and on every bind it fills its POI widget with the item
 * ({@link #fillPoiWidget}). Clean mode hides the container.
 */
public class VideoViewHolder extends BaseFeedViewHolder {
    protected final Context mContext;
    /** The page's params; {@code paramHolder.param} is the page's feed param. */
    protected final BaseFeedPageParams paramHolder;
    /** The fragment of the page the holder shows in, if known. */
    protected final Fragment hostFragment;
    private final ViewGroup widgetContainer;
    private boolean widgetAttached;

    public VideoViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        paramHolder = new BaseFeedPageParams(new FeedParam());
        hostFragment = null;
        widgetContainer = itemView instanceof ViewGroup ? (ViewGroup) itemView : null;
    }

    public VideoViewHolder(VideoViewHolderProducerParams params) {
        super(params.view != null ? params.view : new FrameLayout(params.parent.getContext()));
        mContext = itemView.getContext();
        paramHolder = params.pageParams != null ? params.pageParams : new BaseFeedPageParams(new FeedParam());
        hostFragment = params.fragment;
        if (itemView instanceof ViewGroup) {
            FrameLayout container = new FrameLayout(mContext);
            ((ViewGroup) itemView).addView(container, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            widgetContainer = container;
        } else {
            widgetContainer = null;
        }
    }

    /** Binds the item at the position: attaches the widgets once, then fills the POI widget. */
    public void bind(Aweme aweme, int position) {
        bind(aweme);
        if (!widgetAttached) {
            widgetAttached = true;
            attachWidget(widgetContainer);
        }
        fillPoiWidget();
    }

    /** The page's events for this item (as the panel puts them into the holder's data center). */
    public DataCenter getPageEvents() {
        return getDataCenter();
    }

    /** Whether the holder belongs to a POI-only page (its item is the POI's own content). */
    public boolean isPoiExclusive() {
        return false;
    }

    /** The view the holder's widgets sit in, or null. */
    public View getWidgetContainer() {
        return widgetContainer;
    }

    /** Adds the holder's own widgets to the parent; there are none here. */
    public void attachWidget(ViewGroup parent) {
    }

    /** Shows the bound item in the holder's POI widget; there is none here. */
    public void fillPoiWidget() {
    }

    /** Puts the holder into the page's clean mode. */
    public void applyCleanMode() {
        openCleanMode(true);
    }

    /** Turns clean mode on (the widgets hide) or off (they show again). */
    public void openCleanMode(boolean open) {
        if (widgetContainer != null && widgetContainer != itemView) {
            widgetContainer.setVisibility(open ? View.GONE : View.VISIBLE);
        }
    }

}
