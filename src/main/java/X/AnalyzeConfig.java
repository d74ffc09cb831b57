package X;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

/**
 * The context that a detail page hands its bottom views (CommonDetailBottomView): the page's
 * lifecycle owner, data center and feed params, the item on screen, and the shared view model
 * through which the views hear the page's events (pause, bottom view changed) and tell it their
 * state and the space they take at the bottom.
 */
public class AnalyzeConfig {
    /** The page's events and the bottom views' answers. */
    public static class BottomViewModel extends ViewModel {
        /** Set when the page's video pauses. */
        public final MutableLiveData<Boolean> pauseEvent = new MutableLiveData<>();
        /** Set when the bottom view shown on the page changes. */
        public final MutableLiveData<Boolean> bottomViewChanged = new MutableLiveData<>();
        /** The last state a bottom view asked for. */
        public final MutableLiveData<Integer> viewState = new MutableLiveData<>();
        /** The height, in px, that the bottom view takes at the page's bottom. */
        public final MutableLiveData<Integer> bottomSpace = new MutableLiveData<>();

        public MutableLiveData<Boolean> getPauseEvent() {
            return pauseEvent;
        }

        public MutableLiveData<Boolean> getBottomViewChanged() {
            return bottomViewChanged;
        }
    }

    private final BottomViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final DataCenter dataCenter;
    private FeedParam feedParam;
    private Aweme currentItem;

    public AnalyzeConfig(BottomViewModel viewModel, LifecycleOwner lifecycleOwner, DataCenter dataCenter, FeedParam feedParam) {
        this.viewModel = viewModel == null ? new BottomViewModel() : viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.dataCenter = dataCenter;
        this.feedParam = feedParam;
    }

    public BottomViewModel getViewModel() {
        return viewModel;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }

    public FeedParam getFeedParam() {
        return feedParam;
    }

    public void setFeedParam(FeedParam feedParam) {
        this.feedParam = feedParam;
    }

    /** The item on screen, or null before the page shows one. */
    public Aweme currentItem() {
        return currentItem;
    }

    public void setCurrentItem(Aweme aweme) {
        currentItem = aweme;
    }

    public void updateViewState(int state) {
        viewModel.viewState.setValue(state);
    }

    public void updateBottomSpace(int space) {
        viewModel.bottomSpace.setValue(space);
    }
}
