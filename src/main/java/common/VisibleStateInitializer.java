package common;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Builds the city card mask's visible state: a live flag that starts unset.
 */
public final class VisibleStateInitializer implements Function0<MutableLiveData<Boolean>> {
    @Override
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
