/*
 * Exposes the ViewGroup that holds a photo search panel's recycler content.
 */
package com.bytedance.android.ec.common.api.search.vision;

import android.view.ViewGroup;

public interface IPhotoSearchPanel {
    ViewGroup getRecyclerContainer();
}
