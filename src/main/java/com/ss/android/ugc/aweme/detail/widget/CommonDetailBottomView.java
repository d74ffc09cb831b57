package com.ss.android.ugc.aweme.detail.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

import X.AnalyzeConfig;

/**
 * A bottom bar of a detail page (shoot, share to diary, reply ...), on the view it is given. The
 * first bind finds its views (initView) and subscribes it to the page (observeSpecificParams with
 * the page's lifecycle owner, observe with its data center); every bind then takes the item's
 * params (initParams). The page tells it when it shows, hides and scrolls.
 */
public abstract class CommonDetailBottomView {
    public final View mRootView;
    public final Context mContext;
    public final AnalyzeConfig managerContext;
    public View mRootLayout;
    public View mContentLayout;
    public FeedParam mFeedParam;
    public VideoItemParams mParams;
    public Aweme aweme;
    /** True until a subclass has done its first-bind setup (it clears the flag). */
    public boolean mFirstInit = true;
    private boolean viewCreated;
    private boolean showing;

    public CommonDetailBottomView(View view, AnalyzeConfig managerContext) {
        this.mRootView = view;
        this.mContext = view.getContext();
        this.managerContext = managerContext;
        this.mRootLayout = view;
        this.mContentLayout = view;
    }

    public abstract void initView(View view);

    public abstract void observe(DataCenter center);

    public abstract void onDestroyView();

    /** Subscribes to the page's view model; nothing by default. */
    public void observeSpecificParams(LifecycleOwner owner) {
    }

    public void bind(VideoItemParams params) {
        if (!viewCreated) {
            viewCreated = true;
            initView(mRootView);
            if (managerContext != null) {
                if (managerContext.getLifecycleOwner() != null) {
                    observeSpecificParams(managerContext.getLifecycleOwner());
                }
                if (managerContext.getDataCenter() != null) {
                    observe(managerContext.getDataCenter());
                }
            }
        }
        initParams(params);
    }

    /** Takes the item and feed params of a bind; null clears them. */
    public void initParams(VideoItemParams params) {
        mParams = params;
        aweme = params == null ? null : params.getAweme();
        mFeedParam = params == null ? null : params.feedParam;
    }

    public void onShow() {
        showing = true;
    }

    public void onHide() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** Whether the bar slides with the page's scroll animation. */
    public boolean needScrollAnimator() {
        return true;
    }

    /** The bound item, else the item on the page. */
    public Aweme getCurrentAweme() {
        if (aweme != null) {
            return aweme;
        }
        return managerContext == null ? null : managerContext.currentItem();
    }

    public View getMContentLayout() {
        return mContentLayout;
    }

    public void setMContentLayout(View view) {
        mContentLayout = view;
    }

    public View getMRootLayout() {
        return mRootLayout;
    }

    public void setMRootLayout(View view) {
        mRootLayout = view;
    }

    /** The activity a context belongs to, or null when it is none. */
    public static FragmentActivity getFragmentActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
