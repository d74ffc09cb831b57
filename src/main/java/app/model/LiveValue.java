package app.model;

import androidx.lifecycle.MutableLiveData;

/** An observable value of a view model, with or without a starting value. */
public final class LiveValue extends MutableLiveData<Object> {
    public LiveValue() {
        super();
    }

    public LiveValue(Object value) {
        super(value);
    }
}
