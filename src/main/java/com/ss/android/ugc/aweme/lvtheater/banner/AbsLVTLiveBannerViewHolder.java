/*
 * Abstract carousel view holder for a live item: on bind it stores the BannerItemProvider, asks
 * the subclass to load the item's cover, sets click listeners on the cover view and on the whole
 * container, and registers itself as an observer of the hosting fragment's lifecycle. Pausing the
 * fragment, unselecting, detaching or recycling the holder all clear the active flag, run the
 * subclass pause hooks (stopPlay, then onBannerPaused) and then call release. Detach and recycle
 * also unregister the lifecycle observer. Subclasses supply loadCover, onBannerHidden and release,
 * and may override the icon getters and pause hooks.
 */
package com.ss.android.ugc.aweme.lvtheater.banner;

import X.BannerActionHandler;
import X.BannerActionListener;
import X.BannerClickListener;
import X.BannerEventListener;
import X.BannerItemProvider;
import X.BannerStateObserver;
import X.ViewUtils2;

import Y.BannerContainerClickListener;
import Y.ACListenerS13S0200000_14;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.dux.banner.BannerData;
import com.bytedance.dux.banner.BannerViewHolder;
import com.bytedance.dux.image.DuxImageView;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.lvideo.EntItemBaseInfo;
import com.ss.android.ugc.aweme.lvideo.EntItemStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbsLVTLiveBannerViewHolder extends BannerViewHolder implements ByteXGenericLifecycleObserver {
    public final Fragment fragment;

    /**
     * The view whose click opens the item: the subclass's arrow icon (the playing holder) or icon
     * image (the replay holder).
     */
    public DuxImageView getCoverView() {
        DuxImageView arrowIcon = getArrowIcon();
        return arrowIcon != null ? arrowIcon : getIconImage();
    }

    /** The playing holder's click icon; none by default. */
    public DuxImageView getArrowIcon() {
        return null;
    }

    /** The replay holder's click icon; none by default. */
    public DuxImageView getIconImage() {
        return null;
    }

    /** The item bound last, or null before the first bind. */
    public BannerItemProvider getBannerData() {
        return bannerItem;
    }

    public abstract void loadCover(UrlModel urlModel);

    public abstract void onBannerHidden();

    public abstract void release();

    /**
     * Cleared on every bind and on every pause path; the shown code only ever sets it to false.
     */
    public final AtomicBoolean isActive;
    public final HashMap<String, String> extraParams;
    public final View containerView;
    public BannerItemProvider bannerItem;
    public final boolean isFullScreen;

    @Override
    public final void onSelect() {
        super.onSelect();
    }

    /**
     * Runs on fragment ON_PAUSE. It releases the subclass's player but keeps the lifecycle
     * observer, so the holder stays bound to its item.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause()
    {
        pauseBanner();
        release();
    }

    /** Pauses the subclass's playback: the playing holder's stopPlay, the replay holder's onBannerPaused. */
    public void onPauseBanner() {
        stopPlay();
        onBannerPaused();
    }

    /** The playing holder stops its live preview; nothing by default. */
    public void stopPlay() {
    }

    /** The replay holder pauses its replay; nothing by default. */
    public void onBannerPaused() {
    }

    /**
     * Unregistering here keeps the fragment's lifecycle from holding a holder the adapter has
     * dropped.
     */
    @Override
    public final void onViewRecycled()
    {
        super.onViewRecycled();
        pauseBanner();
        release();
        Fragment fragment = this.fragment;
        if (fragment != null)
        {
            Lifecycle lifecycle = fragment.getLifecycle();
            if (lifecycle != null)
            {
                lifecycle.removeObserver(this);
            }
        }
    }

    @Override
    public final void onUnSelect()
    {
        super.onUnSelect();
        pauseBanner();
        release();
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        pauseBanner();
        release();
        Fragment fragment = this.fragment;
        if (fragment != null)
        {
            Lifecycle lifecycle = fragment.getLifecycle();
            if (lifecycle != null)
            {
                lifecycle.removeObserver(this);
            }
        }
    }

    /**
     * Clears the flag before the hooks run, so anything reading isActive during stopPlay or
     * onBannerPaused already sees the banner as inactive.
     */
    public final void pauseBanner()
    {
        isActive.set(false);
        onPauseBanner();
    }

    @Override
    public void onBind(BannerData banner)
    {
        CheckNpeV2.throwNpe1(banner, 0);
        // Data of another type is ignored: the previous item, observer and listeners stay as they
        // were.
        if (!(banner instanceof BannerItemProvider)) {
            return;
        }
        // Resets state from any previous item and removes the observer before adding it again, so
        // rebinding the same holder does not register it twice.
        isActive.set(false);
        Fragment fragment = this.fragment;
        if (fragment != null)
        {
            Lifecycle lifecycle = fragment.getLifecycle();
            if (lifecycle != null)
            {
                lifecycle.removeObserver(this);
            }
        }
        BannerItemProvider bannerItemProvider = (BannerItemProvider)banner;
        this.bannerItem = bannerItemProvider;
        Fragment fragment2 = this.fragment;
        if (fragment2 != null)
        {
            Lifecycle lifecycle = fragment2.getLifecycle();
            if (lifecycle != null)
            {
                lifecycle.addObserver(this);
            }
        }
        EntItemStruct itemStruct = bannerItemProvider.getItemStruct();
        EntItemBaseInfo baseInfo;
        UrlModel cover;
        // The cover is null when the item struct or its base info is missing; loadCover must
        // accept null.
        if (itemStruct != null && (baseInfo = itemStruct.getBaseInfo()) != null)
        {
            cover = baseInfo.getCover();
        }
        else
        {
            cover = null;
        }
        loadCover(cover);
        // getCoverView prefers the arrow icon over the icon image. If the subclass supplies
        // neither, the cover gets no click listener, but the container below always does.
        DuxImageView coverView = getCoverView();
        if (coverView != null)
        {
            ViewUtils2.setOnClickListener(coverView, new ACListenerS13S0200000_14(coverView, this, 5));
        }
        View view = this.containerView;
        ViewUtils2.setOnClickListener(view, new BannerContainerClickListener(view, this, banner, 6));
    }

    /**
     * Only ON_PAUSE is acted on; every other event is ignored.
     */
    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE)
        {
            onPause();
        }
    }

    public AbsLVTLiveBannerViewHolder(View view, Fragment fragment, BannerClickListener bannerClickListener, BannerEventListener bannerEventListener, BannerActionListener bannerActionListener, boolean isFullScreen, HashMap<String, String> hashMap) {
        super(view);
        CheckNpeV2.throwNpe6(view, fragment, bannerClickListener, bannerEventListener, bannerActionListener, hashMap, 0, 0, 0, 0, 0, 0);
        this.isFullScreen = isFullScreen;
        this.extraParams = hashMap;
        this.containerView = view;
        this.fragment = fragment;
        this.isActive = new AtomicBoolean(false);
        new BannerActionHandler(this);
        new BannerStateObserver(this);
    }
}
