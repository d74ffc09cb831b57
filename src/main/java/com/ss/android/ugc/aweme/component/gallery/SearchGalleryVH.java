/*
 * Gallery view holder that passes its item view to TransitionViewHolder, then to
 * CheckNpeV2.throwNpe1 with index 0.
 */
package com.ss.android.ugc.aweme.component.gallery;

import android.view.View;

import com.bytedance.photodraweeview.transition.TransitionViewHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class SearchGalleryVH extends TransitionViewHolder {
    public SearchGalleryVH(View v) {
        super(v);
        CheckNpeV2.throwNpe1(v, 0);
    }
}
