package X;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.model.QModel;

/**
 * The model that danmaku presenters bind: the item's aweme, the feed item fragment that hosts it
 * and where the item is shown (event type and page type).
 */
public class DanmakuFeedModel implements QModel {
    private Aweme aweme;
    private Fragment fragment;
    private String eventType;
    private int pageType;
    /** Listeners for the item's danmaku input panel opening and being dismissed, by the fragment that added them. */
    public final List<Function1<Object, Unit>> openPanelListeners = new ArrayList<>();
    public final List<Function1<Object, Unit>> dismissListeners = new ArrayList<>();
    /** Observers of the item's danmaku state, added with the observing fragment. */
    public final List<Function1<Object, Unit>> stateObservers = new ArrayList<>();

    public DanmakuFeedModel(Aweme aweme, Fragment fragment, String eventType, int pageType) {
        this.aweme = aweme;
        this.fragment = fragment;
        this.eventType = eventType;
        this.pageType = pageType;
    }

    /** The item's model type: 0 a feed item (the only type the danmaku mask and post fragment serve). */
    private int modelType;
    /** The danmaku meta the item carries itself (loaded with the item); none is loaded in the app yet. */
    private Object danmakuMeta;
    /** Whether the item is shown in landscape. */
    private boolean landScape;
    /** The page the landscape item was opened from, its event type for the mid-ad check. */
    private String previousPage;
    /** The id danmaku are loaded for, when it is not the item's aid. */
    private String sourceId;
    /** The item's player. */
    private com.ss.android.ugc.aweme.video.simplayer.ISimPlayer simPlayer;
    /** The fragment danmaku are posted from, when it is not the item's fragment. */
    private Fragment fragmentP;
    /** Whether the item's danmaku are masked (drawn around people in the video). */
    private boolean danmakuMasked;
    /** Observers of the item's danmaku events and of its danmaku being detached. */
    public final List<Function1<Object, Unit>> eventObservers = new ArrayList<>();
    public final List<Function1<Object, Unit>> detachObservers = new ArrayList<>();

    public int modelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public Object danmakuMeta() {
        return danmakuMeta;
    }

    public void setDanmakuMeta(Object danmakuMeta) {
        this.danmakuMeta = danmakuMeta;
    }

    public boolean isLandScape() {
        return landScape;
    }

    public void setLandScape(boolean landScape) {
        this.landScape = landScape;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public com.ss.android.ugc.aweme.video.simplayer.ISimPlayer getSimPlayer() {
        return simPlayer;
    }

    public void setSimPlayer(com.ss.android.ugc.aweme.video.simplayer.ISimPlayer simPlayer) {
        this.simPlayer = simPlayer;
    }

    public Fragment getFragmentP() {
        return fragmentP;
    }

    public void setFragmentP(Fragment fragmentP) {
        this.fragmentP = fragmentP;
    }

    public boolean isDanmakuMasked() {
        return danmakuMasked;
    }

    public void setDanmakuMasked(boolean danmakuMasked) {
        this.danmakuMasked = danmakuMasked;
    }

    public void observeStateChange(Fragment owner, Function1<Object, Unit> observer) {
        stateObservers.add(observer);
        removeOnDestroy(owner, stateObservers, observer);
    }

    public void observeEvent(Fragment owner, Function1<Object, Unit> observer) {
        eventObservers.add(observer);
        removeOnDestroy(owner, eventObservers, observer);
    }

    public void observeDetach(Fragment owner, Function1<Object, Unit> observer) {
        detachObservers.add(observer);
        removeOnDestroy(owner, detachObservers, observer);
    }

    /** Removes observer from list when owner is destroyed. */
    private <T> void removeOnDestroy(Fragment owner, List<T> list, T observer) {
        if (owner == null) {
            return;
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    list.remove(observer);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /** Fills rect with where the item's video is laid out on screen; left empty while that is not known. */
    public void fillVisibleRect(Rect rect) {
        Rect layout = videoLayout.getValue();
        if (layout != null) {
            rect.set(layout);
        } else {
            rect.setEmpty();
        }
    }

    public Aweme getAweme() {
        return aweme;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The activity of the item's fragment; null while the fragment is not attached. */
    public FragmentActivity getActivity() {
        return fragment == null ? null : fragment.getActivity();
    }

    public Fragment fragment() {
        return fragment;
    }

    public String getEventType() {
        return eventType;
    }

    public int getPageType() {
        return pageType;
    }

    /** A model is bound only when it carries an item with an id. */
    public boolean isValid() {
        return aweme != null && aweme.getAid() != null;
    }

    /** Whether the item's video has danmaku: the danmaku service's isDanmakuEnabled(aweme). */
    public boolean isDanmakuEnabled() {
        return DanmakuService.getService().isDanmakuEnabled(aweme);
    }

    public void addOpenPanelListener(Fragment owner, Function1<Object, Unit> listener) {
        openPanelListeners.add(listener);
        removeOnDestroy(owner, openPanelListeners, listener);
    }

    public void addDismissListener(Fragment owner, Function1<Object, Unit> listener) {
        dismissListeners.add(listener);
        removeOnDestroy(owner, dismissListeners, listener);
    }

    /** The item is active while its feed item fragment is resumed, the one in front. */
    public boolean isActive() {
        return fragment != null && fragment.isResumed();
    }

    public void observe(Fragment owner, Function1<Object, Unit> observer) {
        stateObservers.add(observer);
        removeOnDestroy(owner, stateObservers, observer);
    }

    /** Where the item's video is laid out on screen; set by the item's player view. */
    public final MutableLiveData<Rect> videoLayout = new MutableLiveData<>();
    /** The size of the item's video surface (width, height). */
    public final MutableLiveData<android.util.Size> surfaceSize = new MutableLiveData<>();
    /** The item's screen mode (the player's portrait/landscape mode). */
    public final MutableLiveData<Integer> screenMode = new MutableLiveData<>();

    public void observeVideoLayout(LifecycleOwner owner, Observer<? super Rect> observer) {
        videoLayout.observe(owner, observer);
    }

    public void observeSurfaceSize(LifecycleOwner owner, Observer<? super android.util.Size> observer) {
        surfaceSize.observe(owner, observer);
    }

    public void observeScreenMode(LifecycleOwner owner, Observer<? super Integer> observer) {
        screenMode.observe(owner, observer);
    }

    /** The feed item the model was made from (its VideoItemParams where the feed converter made it); none here. */
    public Object getModel() {
        return null;
    }

    /** Whether the item's danmaku show now; observers hear each change. */
    public final MutableLiveData<Boolean> danmakuVisible = new MutableLiveData<>();
    /** The item's danmaku activity layer entering and leaving. */
    public final MutableLiveData<Object> entrance = new MutableLiveData<>();
    public final MutableLiveData<Object> exit = new MutableLiveData<>();
    /** Whether the item's danmaku entry may report its show; off until the host says so. */
    private boolean shouldReport;
    /** The viewer's account type sent with the item's danmaku events; the app sets none. */
    private String accountType;
    /** Listeners of the item's danmaku switch and display changes, by the fragment that added them. */
    public final List<Function0<Unit>> switchObservers = new ArrayList<>();
    public final List<Function0<Unit>> displayObservers = new ArrayList<>();

    public boolean isDanmakuVisible() {
        return Boolean.TRUE.equals(danmakuVisible.getValue());
    }

    public void observeVisibility(LifecycleOwner owner, Observer<? super Boolean> observer) {
        danmakuVisible.observe(owner, observer);
    }

    public void observeEntrance(LifecycleOwner owner, Observer<? super Object> observer) {
        entrance.observe(owner, observer);
    }

    public void observeExit(LifecycleOwner owner, Observer<? super Object> observer) {
        exit.observe(owner, observer);
    }

    public void observeSwitch(Fragment owner, Function0<Unit> observer) {
        switchObservers.add(observer);
        removeOnDestroy(owner, switchObservers, observer);
    }

    public void observeDisplay(Fragment owner, Function0<Unit> observer) {
        displayObservers.add(observer);
        removeOnDestroy(owner, displayObservers, observer);
    }

    public boolean getShouldReport() {
        return shouldReport;
    }

    public void setShouldReport(boolean shouldReport) {
        this.shouldReport = shouldReport;
    }

    public String getAccountType() {
        return accountType;
    }

    /** Whether the item's player is playing. */
    public boolean isPlaying() {
        return simPlayer != null && simPlayer.isPlaying();
    }

    /** The fragment the item's danmaku input is shown over: the posting fragment, else the item's fragment. */
    public Fragment getDanmakuContainer() {
        return fragmentP != null ? fragmentP : fragment;
    }

    /** The page tag sent with the item's danmaku events; nothing in the app names one. */
    public String getPageTag() {
        return null;
    }
}
