package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

/**
 * These are five separate flags, and nothing here keeps them consistent. Writers must update
 * related flags together.
 */
public class FeedLayerMaskActivityVM extends QViewModel {
    public final QLiveData<Boolean> maskVisible = new QLiveData<>();
    public final QLiveData<Boolean> maskShown = new QLiveData<>();
    public final QLiveData<Boolean> maskAnimating = new QLiveData<>();
    public final QLiveData<Boolean> maskInteractive = new QLiveData<>();
    public final QLiveData<Boolean> maskDismissed = new QLiveData<>();
    /** Whether a cast to a mobile screen is being set up (the feed video then keeps its place). */
    public final QLiveData<Boolean> mobileCastScreenProcessing = new QLiveData<>();
}
