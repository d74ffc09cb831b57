/*
 * Hosts the staggered nearby feed as a child fragment beneath a top bar with a city label and
 * location icon. The host builds the child in onCreateView, merges its own arguments into the
 * child's, and forwards visibility, arguments and nearby tab-refresh requests to it. EventBus
 * events update the city label and, when a refresh ends, play an entry animation that returns the
 * top bar, label, icon and content to their rest state. The timing pair startCalTime and
 * stopCalTime measures visible time, and stopCalTime posts a duration report on a worker thread.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui;

import X.ElementReporter;
import X.FeedPageType;
import X.NearbyEventTracker;
import X.NearbyFeatureFlags;
import X.NearbyInitializer;
import X.NearbyLazyHolder;
import X.CityNameEvent;
import X.NearbyCityCache;
import X.NearbyRefreshEndEvent2;
import X.RefreshableFeedPanel;
import X.StaggeredRefreshCallback;
import X.ViewUnbinder;
import X.ViewUtils2;
import X.ViewPostHelper;

import Y.TopBarClickListener;
import Y.DurationReportRunnable;
import Y.CityLabelRunnable;
import Y.ContentContainerRunnable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.cloudcontrol.library.utils.Worker;
import com.ss.android.ugc.aweme.base.utils.ScreenUtils;
import com.ss.android.ugc.aweme.basicmodule.selectcity.SelectNearbyActivity;
import com.ss.android.ugc.aweme.feed.Feed0VVManagerUtils;
import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.ui.FeedFragment;
import com.ss.android.ugc.aweme.location.SimpleLocationHelper;
import com.ss.android.ugc.aweme.ug.guide.TabChangeEvent;
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener;
import com.ss.android.ugc.lifeservices.R;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;

public class MainPageNearByFragment extends FeedFragment {
    public static final int defaultIndex = 0;
    //顶部栏
    public RelativeLayout topBar;

    //城市标签
    public DmtTextView cityLabel;

    //位置icon
    public ImageView locationIcon;

    //瀑布流Fragment
    public StaggeredNearByFragment nearbyFragment;
    //内容区域
    public FrameLayout contentContainer;
    //动画
    public AnimatorSet entryAnimator;


    //设置瀑布流Fragment可见性
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility is applied to this fragment first, and then to the child when one exists.
        super.setUserVisibleHint(isVisibleToUser);
        // 设置用户可见提示
        if (nearbyFragment != null){
            // 设置瀑布流Fragment的用户可见提示
            nearbyFragment.setUserVisibleHint(isVisibleToUser);
            // When a child exists, it is resumed or stopped before the host. The return keeps the
            // host-only path below from running a second time.
            if (nearbyFragment instanceof StaggeredNearByFragment) {
                if (isVisibleToUser) {
                    nearbyFragment.handlePageResume(false);
                    // 统计用例使用
                    Feed0VVManagerUtils.setCurrentPageType(FeedPageType.NEARBY);
                    super.handlePageResume(false);
                } else {
                    nearbyFragment.handlePageStop(false);
                    super.handlePageStop(false);
                }
                return;
            }
        }
        if (isVisibleToUser) {
            // 统计用例使用
            Feed0VVManagerUtils.setCurrentPageType(FeedPageType.NEARBY);
            super.handlePageResume(false);
        } else {
            super.handlePageStop(false);
        }
    }


    //页面恢复的处理
    @Override
    public final void handlePageResume(boolean resume) {
        super.handlePageResume(resume);
    }

    //页面停止处理
    @Override
    public final void handlePageStop(boolean resume) {
        super.handlePageStop(resume);
    }

    //Fragment创建时的操作
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //创建Fragment视图
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialization runs before inflation on every view creation, so it happens before the
        // layout or the child fragment is built.
        NearbyInitializer.init();
        View root = ViewUtils2.inflate(2131560890, inflater, container, false);
        ElementReporter.report("unexpected_reach", "MainPageNearByFragment#onCreateView", "", null);
        View titleContainer = ViewUtils2.findViewById(R.id.i50, root);
        // The title container spans the width and is exactly as tall as the
        // status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight());
        ViewUtils2.setLayoutParams(titleContainer, params);

        //设置事件类型
        eventType = "homepage_fresh";

        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child's defaults are feed type 7 and event type nearby.
        Bundle args = new Bundle(2);
        args.putInt("com.ss.android.ugc.aweme.intent.extra.FEED_TYPE", 7);
        args.putString("com.ss.android.ugc.aweme.intent.extra.EVENT_TYPE", "nearby");
        nearbyFragment = new StaggeredNearByFragment();
        nearbyFragment.setArguments(args);
        if(getArguments() != null){
            Bundle nearbyFragmentArguments = nearbyFragment.getArguments();
            if(nearbyFragmentArguments != null){
                // putAll runs after the defaults are set, so any key this fragment was given
                // overrides the child's default. For example, an incoming EVENT_TYPE replaces
                // nearby.
                nearbyFragmentArguments.putAll(getArguments());
            }else{
                nearbyFragmentArguments = getArguments();
            }
            nearbyFragment.setArguments(nearbyFragmentArguments);
        }
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.dbt, nearbyFragment);
        // Committing while allowing state loss means the transaction does not throw if the host's
        // state has already been saved, but it may be lost on restore.
        transaction.commitAllowingStateLoss();
        // The child is marked visible and resumed at once, without waiting for the host's own
        // setUserVisibleHint.
        if(nearbyFragment != null){
            nearbyFragment.setUserVisibleHint(true);
            if(nearbyFragment instanceof StaggeredNearByFragment){
                nearbyFragment.handlePageResume(false);
            }
        }
        return root;
    }

    //视图创建完成后操作
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The unbinder is created before super.onViewCreated runs, ahead of the later field use in
        // this method.
        mUnBinder = new ViewUnbinder(this, view);
        super.onViewCreated(view, savedInstanceState);
        //设置城市标签
        Lazy lazy = NearbyLazyHolder.LAZY;
        String cityName;
        // The cached city name is shown only when location is enabled and the default label is not
        // forced. In every other case, including a missing city or an empty name, the default
        // string is used.
        if (SimpleLocationHelper.Companion.isLocationEnabled() && !NearbyFeatureFlags.forceDefaultLabel) {
            NearbyCities.CityBean city = NearbyCityCache.getCurrentCity();
            cityName = city != null && !TextUtils.isEmpty(city.nearbyLabelName) ? city.nearbyLabelName
                    : AppContextManager.INSTANCE.getApplicationContext().getString(2131829037);
        } else {
            cityName = AppContextManager.INSTANCE.getApplicationContext().getString(2131829037);
        }
        this.cityLabel.setText(cityName);
        // Both runnables are posted, so they run after the views are attached and laid out rather
        // than during this call.
        ViewPostHelper.post(contentContainer, new ContentContainerRunnable(this, 10));
        ViewUtils2.setOnClickListener(topBar, new TopBarClickListener(1));
        ViewUtils2.setOnClickListener(cityLabel, cityClickListener);
        ViewPostHelper.post(cityLabel, new CityLabelRunnable(this, 39));
        locationIcon.setVisibility(View.VISIBLE);
        BaseCellFeedFragment cellFragment = nearbyFragment;
        // Registering the refresh callback on the child's feed panel connects the child's refresh
        // cycle back to this host.
        if (nearbyFragment != null) {
            StaggeredRefreshCallback refreshCallback = new StaggeredRefreshCallback(this);
            cellFragment.feedPanel.addRefreshCallback(refreshCallback);
        }
    }


    //开始计时
    @Override
    public final void startCalTime() {
        // Time is only recorded while visible, so a hidden page leaves startTime untouched.
        if (!getUserVisibleHint()) {
            return;
        }
        startTime = System.currentTimeMillis();
    }

    //设置城市名称
    @Subscribe
    public void onSetCityNameEvent(CityNameEvent event) {
        // The default text wins if it is forced, or if there is neither location permission nor a
        // manually selected city. Otherwise the event's name is used only when it is non-empty,
        // and an empty or missing name leaves the current label as it is.
        if (NearbyFeatureFlags.forceDefaultLabel || (!SimpleLocationHelper.hasLocationPermission() && NearbyCityCache.getSelectedCity() == null)) {
            // 无法展示城市时使用默认文案
            cityLabel.setText(getString(2131829037));
            return;
        }
        if (event != null && event.city != null && !TextUtils.isEmpty(event.city.nearbyLabelName)) {
            cityLabel.setText(event.city.nearbyLabelName);
        }
    }

    //页面销毁后的操作
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A running animation is cancelled before the reference is dropped, so it does not keep
        // driving views that belong to the destroyed layout.
        if(entryAnimator != null && entryAnimator.isRunning()){
            entryAnimator.cancel();
        }
        entryAnimator = null;
    }

    @Override
    public final boolean isRegisterEventBus() {
        // Returning true registers this fragment for the Subscribe handlers in this class.
        return true;
    }

    //刷新结束事件处理
    @Subscribe
    public void onNearbyRefreshEndEvent(NearbyRefreshEndEvent2 event) {
        // Refresh-end events can arrive after the view is gone, so the animation runs only while
        // the view is valid.
        if (isViewValid()) {
            playEnterAnimation();
        }
    }

    // 播放进入动画
    public final void playEnterAnimation() {
        // A call that arrives while the animation is still running is ignored, which keeps a
        // second set from fighting the first over the same properties.
        if (entryAnimator != null && entryAnimator.isRunning()) {
            return;
        }

        // 设置上部栏的 Y 轴平移动画
        ObjectAnimator titleAnimation = ObjectAnimator.ofFloat(topBar, "translationY", topBar.getTranslationY(), 0f);

        // 设置城市标签的透明度动画（逐渐显示）
        ObjectAnimator cityLabelAnimation = ObjectAnimator.ofFloat(cityLabel, "alpha", cityLabel.getAlpha(), 1f);

        // 设置定位图标的透明度动画（逐渐显示）
        ObjectAnimator locationIconAnimation = ObjectAnimator.ofFloat(locationIcon, "alpha", locationIcon.getAlpha(), 1f);

        // 设置内容容器的 Y 轴平移动画
        ObjectAnimator contentAnimation = ObjectAnimator.ofFloat(contentContainer, "translationY", contentContainer.getTranslationY(), 0f);

        // 每次创建一个新的动画集合
        entryAnimator = new AnimatorSet();

        // 设置动画持续时间为 200 毫秒
        entryAnimator.setDuration(200);

        // 将各个动画添加到动画集合
        entryAnimator.play(titleAnimation).with(contentAnimation).with(cityLabelAnimation).with(locationIconAnimation);

        // 启动动画集合
        entryAnimator.start();
    }

    // 停止计时方法
    @Override
    public final void stopCalTime() {
        // 如果起始时间不等于默认值
        if (startTime != -1) {
            // 计算持续时间
            long duration = System.currentTimeMillis() - startTime;
            // The report is posted only for a positive duration. For example, a start of 1000 and
            // a current time of 1350 post a report of 350 ms, while an equal or earlier clock
            // value skips the report.
            if (duration > 0) {
                // 如果事件类型为"nearby"，改为"homepage_fresh"
                if ("nearby".equals(eventType)) {
                    // A nearby event type is reported as homepage_fresh, matching the value set in
                    // onCreateView.
                    eventType = "homepage_fresh";
                }

                // 在辅助线程中执行持续时间报告任务
                Worker.postWorker(new DurationReportRunnable(this, duration, 1));
            }
            // 重置起始时间为默认值
            startTime = -1;
        }
    }

    // 页面恢复时上报
    @Override
    public final void onResume() {
        super.onResume();
        ElementReporter.report("unexpected_reach", "MainPageNearByFragment#onResume", "", null);
    }

    // 设置 Fragment 的参数
    @Override
    public final void setArguments(Bundle args) {
        super.setArguments(args);
        // Before onCreateView has run the child is null, so only this fragment keeps the
        // arguments, and they are merged into the child later. After that, new arguments replace
        // the child's bundle outright.
        if (args != null && nearbyFragment != null) {
            // 将参数传递给子组件（nearbyFragment）
            nearbyFragment.setArguments(args);
        }
    }

    // 切换 Tab 事件处理
    @Subscribe
    public void onTabChanged(TabChangeEvent event) {
        // 当切换到附近选项卡且需要刷新时
        if (TextUtils.equals(event.getToTab(), "NEARBY") && event.shouldRefresh) {
            // 再次请求附近页面的数据
            if (nearbyFragment != null) {
                // Only a switch to the NEARBY tab that asks for a refresh is forwarded, and it
                // goes to the child. This host's own tryRefresh always refuses.
                nearbyFragment.tryRefresh(false);
            }
        }
    }

    // 本页面自身不执行刷新
    @Override
    public final boolean tryRefresh(boolean isTriggeredByNav) {
        // Returning false keeps refresh work in the child feed, which is reached through
        // onTabChanged.
        return false;
    }

    // 防抖点击方法
    public final DebounceOnClickListener cityClickListener = new DebounceOnClickListener(500L) {
        // The 500 ms debounce drops repeated taps on the city label.
        @Override
        public final void doClick(View v) {
            // 如果子 Fragment（瀑布流页面）有效且非刷新状态
            StaggeredNearByFragment staggeredNearByFragment = nearbyFragment;
            // The city picker opens only when the child's panel is refreshable and is not
            // refreshing at that moment. A panel of any other type, or one mid-refresh, makes the
            // tap do nothing.
            if (staggeredNearByFragment != null && (staggeredNearByFragment.feedPanel instanceof RefreshableFeedPanel) && !((RefreshableFeedPanel) staggeredNearByFragment.feedPanel).isRefreshing()) {
                // 打开当前附近页面的选择地区页
                Intent intent = new Intent(staggeredNearByFragment.getContext(), SelectNearbyActivity.class);
                Context baseContext = staggeredNearByFragment.getContext();
                // The activity starts from the child's context, and the click is logged with the
                // child's log parameters.
                ViewUtils2.startActivity(baseContext, intent);
                // 上报地区点击事件
                NearbyEventTracker.logSelectCityClick(staggeredNearByFragment.logParams);
            }
        }
    };
}
