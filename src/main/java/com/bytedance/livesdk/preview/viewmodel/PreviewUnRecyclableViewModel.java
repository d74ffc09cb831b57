/*
 * ViewModel holding VHPreviewUnRecyclableData per integer key, so the entries last as long as the
 * ViewModel.
 */
package com.bytedance.livesdk.preview.viewmodel;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

public final class PreviewUnRecyclableViewModel extends ViewModel {
    public final SparseArray<VHPreviewUnRecyclableData> unRecyclableData = new SparseArray<>();
}
