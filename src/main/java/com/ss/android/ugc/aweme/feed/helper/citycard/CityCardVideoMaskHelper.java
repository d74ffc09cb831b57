/*
 * Controls a mask over a city-card video. The constructor keeps the root view and fragment and
 * defers building the VideoMaskStatus view model until first use. hideMask hides a given view and
 * publishes false through that model's visible-state LiveData. The model is reached through two
 * lazy layers, statusLazy for the model and visibleState for the LiveData, so neither exists until
 * first asked for.
 */
package com.ss.android.ugc.aweme.feed.helper.citycard;

import common.MaskStatusInitializer;
import common.MaskVisibilityListener;
import common.VisibleStateInitializer;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CityCardVideoMaskHelper {
    /**
     * Static, so one value is shared by every helper instance.
     */
    public static String cardTag;
    public View maskView;
    public TextView titleView;
    public TextView descView;
    public Aweme aweme;
    public MaskVisibilityListener visibilityListener;
    public Animator animator;
    public final Fragment fragment;
    public final Lazy statusLazy;
    public final View rootView;

    public final void hideMask(View view) {
        // The mask takes no layout space. Publishing false updates observers of
        // the visible state, and LiveData.setValue must run on the main thread.
        view.setVisibility(View.GONE);
        ((MutableLiveData<Boolean>) ((VideoMaskStatus) this.statusLazy.getValue()).visibleState.getValue()).setValue(Boolean.FALSE);
    }

    public static final class VideoMaskStatus extends ViewModel {
        /**
         * Lazy, so the LiveData is created only on first access; hideMask casts its value to
         * MutableLiveData<Boolean>.
         */
        public final Lazy visibleState = LazyKt.lazy(new VisibleStateInitializer());
    }

    public CityCardVideoMaskHelper(final View view, Fragment fragment) {
        CheckNpeV2.throwNpe2(view, fragment, 0, 0);
        this.rootView = view;
        this.fragment = fragment;
        // Holds a reference to this helper, and nothing is built until getValue is first called.
        this.statusLazy = LazyKt.lazy(new MaskStatusInitializer(this));
    }
}
