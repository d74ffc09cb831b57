/*
 * Stand-in for the Kiwi UI framework's (outside SDK, no registry serves it) view model base.
 */
package com.ss.android.ugc.aweme.kiwi.viewmodel;

import androidx.lifecycle.ViewModel;

public class QViewModel extends ViewModel {
}
