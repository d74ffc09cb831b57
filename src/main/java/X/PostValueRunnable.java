package X;

import androidx.lifecycle.MutableLiveData;

/** Sets a value posted to a live data, once the main thread runs it. */
public final class PostValueRunnable<T> implements Runnable {
    public final MutableLiveData<T> liveData;
    public final T value;

    public PostValueRunnable(MutableLiveData<T> liveData, T value) {
        this.liveData = liveData;
        this.value = value;
    }

    @Override
    public void run() {
        liveData.setValue(value);
    }
}
