/*
 * AndroidViewModel holding three MediatorLiveData values: a primary Bundle, a secondary Bundle and
 * an error message string. super receives the application before the null check. All three start
 * without a value, and as ViewModel state they survive configuration changes.
 */
package com.ss.android.ugc.vcd.migration;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MigrationViewModel extends AndroidViewModel {
    public final MediatorLiveData<String> errorMessage;
    public final MediatorLiveData<Bundle> primaryBundle;
    public final MediatorLiveData<Bundle> secondaryBundle;

    public MigrationViewModel(Application application) {
        super(application);
        CheckNpeV2.throwNpe1(application, 0);
        this.primaryBundle = new MediatorLiveData<>();
        this.secondaryBundle = new MediatorLiveData<>();
        this.errorMessage = new MediatorLiveData<>();
    }
}
