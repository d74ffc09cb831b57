/*
 * Runnable that clears the turnaround view model's empty LiveData by setting it to null.
 */
package app.model;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.ad.feed.turnarounds.AdCNYTurnaroundsVM;
import com.ss.android.ugc.aweme.commercialize.feed.loki.AdPlayableTurnaroundComponent;

public final class TurnaroundClearTask implements Runnable {
    public final AdPlayableTurnaroundComponent component;

    public TurnaroundClearTask(AdPlayableTurnaroundComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        AdCNYTurnaroundsVM turnaroundsVM;

        turnaroundsVM = this.component.turnaroundsVM;
        // Both the view model and its LiveData may be absent, and then the task does nothing.
        // LiveData.setValue must run on the main thread, so this runnable has to run there.
        if (turnaroundsVM != null) {
            MutableLiveData empty = (MutableLiveData) turnaroundsVM.empty;
            if (empty != null) {
                empty.setValue(null);
            }
        }
    }
}
