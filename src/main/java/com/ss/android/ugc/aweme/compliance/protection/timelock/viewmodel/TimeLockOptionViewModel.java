/*
 * Keeps the chosen time-lock duration in a LiveData so observers of this ViewModel see each new
 * selection.
 */
package com.ss.android.ugc.aweme.compliance.protection.timelock.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.compliance.protection.timelock.ui.fragment.TimeLockAboutFragmentV2;

public class TimeLockOptionViewModel extends ViewModel {
    public final MutableLiveData<TimeLockAboutFragmentV2.DurationTime> durationTimes = new MutableLiveData<>();

    /**
     * Empty override, so clearing this ViewModel releases nothing of its own.
     */
    @Override
    public final void onCleared() {
    }
}
