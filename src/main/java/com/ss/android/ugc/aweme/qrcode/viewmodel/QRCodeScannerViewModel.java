/*
 * Holds the current IQRCodeScanner in LiveData inside a ViewModel, so observers across
 * configuration changes see the same scanner.
 */
package com.ss.android.ugc.aweme.qrcode.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.services.external.ability.IQRCodeScanner;

public final class QRCodeScannerViewModel extends ViewModel {
    public final MutableLiveData<IQRCodeScanner> scanner = new MutableLiveData<>();
}
