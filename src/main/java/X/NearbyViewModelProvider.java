package X;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

/** The nearby tab's state shared across its activity: whether the tab is on show. */
public class NearbyViewModelProvider extends ViewModel {
    public final MutableLiveData<Boolean> tabVisible = new MutableLiveData<>();

    public static NearbyViewModelProvider get(FragmentActivity activity) {
        return ViewModelProviders.of(activity).get(NearbyViewModelProvider.class);
    }
}
