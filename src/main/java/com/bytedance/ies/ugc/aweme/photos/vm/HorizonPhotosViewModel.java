/*
 * Empty ViewModel with no state of its own to keep across configuration changes.
 */
package com.bytedance.ies.ugc.aweme.photos.vm;

import androidx.lifecycle.ViewModel;

public final class HorizonPhotosViewModel extends ViewModel {
}
