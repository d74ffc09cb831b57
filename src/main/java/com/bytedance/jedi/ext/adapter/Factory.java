/*
 * ViewModelProvider factory that always returns a new Factory.ViewModel, whose default state is a
 * JediAdapterState built with 0.
 */
package com.bytedance.jedi.ext.adapter;

import X.JediAdapterState;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.jedi.arch.JediViewModel;
import com.bytedance.jedi.arch.State;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class Factory implements ViewModelProvider.Factory {

    @Override public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        // modelClass goes only to this CheckNpeV2 call and does not choose which model is built.
        CheckNpeV2.throwNpe1(modelClass, 0);
        return (T) new ViewModel();
    }

    public static final class ViewModel extends JediViewModel {
        @Override public State defaultState() {
            return new JediAdapterState(0);
        }
    }
}
