/*
 * The app's Kiwi UI framework: its view model base.
 */
package com.ss.android.ugc.aweme.kiwi.viewmodel;

import androidx.lifecycle.ViewModel;

public class QViewModel extends ViewModel {
}
