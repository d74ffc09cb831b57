package shared;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

/**
 * Holds the flag that tells whether the danmaku layer is being interacted with.
 */
public interface InteractiveFlagOwner {
    QLiveData<Boolean> getInteractiveFlag();
}
