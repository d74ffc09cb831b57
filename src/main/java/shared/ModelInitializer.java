package shared;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Makes a view model's model holder on first access, after the view model (given here) is
 * constructed: an empty live value that the model is posted to.
 */
public final class ModelInitializer implements Function0<MutableLiveData<Object>> {
    public final ViewModel owner;

    public ModelInitializer(ViewModel owner) {
        this.owner = owner;
    }

    @Override
    public MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
