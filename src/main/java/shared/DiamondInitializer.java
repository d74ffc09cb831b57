package shared;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Makes the big-card diamond view model's diamond holder on first access: an empty live value that
 * the diamond's data is posted to.
 */
public final class DiamondInitializer implements Function0<MutableLiveData<Object>> {
    @Override
    public MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
