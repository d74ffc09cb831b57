/*
 * Feed view holder for an author card that has no player. It shows the author's avatar, nickname
 * and item description plus a hint about more videos. The constructor finds and styles every child
 * view once. bind then fills them from the item and the page's FeedParam, choosing texts, colours
 * and visibility from its from value, its extra map and whether this author is the last id in the
 * user id list. gotoProfilePage posts an analytics event and opens the author's profile. Most
 * lifecycle callbacks are empty.
 */
package com.ss.android.ugc.aweme.detail.ui;

import shared.ProfileEnterParams;
import shared.ProfileRequest;
import shared.ProfileRouter;
import shared.ViewUtils2;

import Y.ACListenerS2S0100000_3;
import Y.AContinuationS157S0100000_3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.ui.SmartAvatarBorderView;
import com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.IFeedPlayerView;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.metrics.EnterPersonalDetailEvent;
import com.ss.android.ugc.aweme.metrics.MobUtils;
import com.ss.android.ugc.aweme.utils.LoadImageSizeUtils;
import com.ss.android.ugc.aweme.views.DmtGradientDrawableTextView;
import com.ss.android.ugc.lifeservices.R;

import java.util.List;

public class OftenWatchInfoViewHolder extends BaseFeedViewHolder {
  /**
   * Avatar size in pixels for 100 dp, computed once from the application context when the class
   * loads. At density 3, for example, it is 300.
   */
  public static final int AVATAR_SIZE = ((int) UIUtils.dip2Px(
      AppContextManager.INSTANCE.getApplicationContext(), 100.0f));
  public TextView actionTextView;
  public Aweme aweme;
  public SmartAvatarBorderView avatarView;
  public DmtGradientDrawableTextView actionButton;
  public ImageView arrowView;
  public final Context context;
  public TextView descView;
  public View hintContainer;
  public TextView moreVideoHintView;
  public TextView nicknameView;
  /**
   * Page parameters from the producer. bind reads the FeedParam from them, and gotoProfilePage
   * reads the page type and event type.
   */
  public final BaseFeedPageParams pageParams;

  @Override
  public final Aweme getAweme() {
    return this.aweme;
  }

  /**
   * Fixed constants are returned as the item type and the holder type.
   */
  @Override
  public final int getAwemeType() {
    return 5000;
  }

  @Override
  public final Context getContext() {
    return this.context;
  }

  @Override
  public final IFeedPlayerView getFeedPlayerView() {
    return null;
  }

  @Override
  public final int getViewHolderType() {
    return 6;
  }

  @Override
  public final void onChanged(Object obj) {
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onViewHolderSelected(int i) {
    // Runs the continuation 200 ms later on the UI thread executor, so it never runs inside this
    // callback.
    Task.delay(200L).continueWith(new AContinuationS157S0100000_3(this, 0), Task.UI_THREAD_EXECUTOR);
  }

  @Override
  public final void onViewHolderUnSelected() {
  }

  @Override
  public final void unBind() {
  }

  /**
   * true selects the button enter method and false the head enter method. The same string is
   * posted in the event, written to the log line and placed in the profile parameters.
   */
  public final void gotoProfilePage(boolean z) {
    String str;
    if (z) {
      str = "click_homepage_card_button";
    } else {
      str = "click_homepage_card_head";
    }
    EnterPersonalDetailEvent enterPersonalDetailEvent = new EnterPersonalDetailEvent();
    enterPersonalDetailEvent.withAweme(this.pageParams.pageType, this.aweme);
    enterPersonalDetailEvent.enterFrom(this.pageParams.eventType);
    enterPersonalDetailEvent.enterMethod(str);
    enterPersonalDetailEvent
        .appendParam("author_id", MobUtils.getAuthorId(this.aweme));
    enterPersonalDetailEvent.post();
    CrashlyticsWrapper.log(4, "OftenWatchInfoViewHolder",
        StringBuilderCache.release(
            StringBuilderCache.get().append("gotoProfilePage => enterMethod = ").append(str)));
    // The profile entry is keyed by the context's hash code. The page event type is passed both
    // inside the ProfileRequest and as a separate argument.
    int hashCode = this.context.hashCode();
    this.pageParams.getAwemeFromPage();
    ProfileEnterParams profileEnterParams = new ProfileEnterParams(hashCode, 0);
    if (!TextUtils.isEmpty(str)) {
      profileEnterParams.enterMethod = str;
    }
    String str2 = this.pageParams.eventType;
    ProfileRouter.open(new ProfileRequest(str2, false), profileEnterParams, str2, this.aweme);
  }

  /**
   * Caches every child view from the producer's root view. It then draws a 1.5 dp avatar border,
   * rounds the button corners by 8 dp, and pushes the avatar down by a quarter of the screen
   * height.
   */
  public OftenWatchInfoViewHolder(VideoViewHolderProducerParams videoViewHolderProducerParams) {
    this.pageParams = videoViewHolderProducerParams.getBaseFeedPageParams();
    this.context = videoViewHolderProducerParams.getView().getContext();
    View view = videoViewHolderProducerParams.getView();
    this.avatarView = (SmartAvatarBorderView) ViewUtils2.findViewById(R.id.avatar, view);
    this.avatarView.setBorderColor(R.color.ConstTextInverse);
    this.avatarView.setBorderWidth((int) UIUtils.dip2Px(view.getContext(), 1.5f));
    this.nicknameView = (TextView) ViewUtils2.findViewById(2131363272, view);
    this.descView = (TextView) ViewUtils2.findViewById(R.id.desc, view);
    this.moreVideoHintView = (TextView) ViewUtils2.findViewById(R.id.av2, view);
    this.arrowView = (ImageView) ViewUtils2.findViewById(R.id._k, view);
    this.actionButton = (DmtGradientDrawableTextView) ViewUtils2.findViewById(R.id.button, view);
    this.hintContainer = ViewUtils2.findViewById(R.id.llf, view);
    this.actionTextView = (TextView) ViewUtils2.findViewById(R.id.lle, view);
    ViewUtils2.setClickListener(this.avatarView, new ACListenerS2S0100000_3(this, 18));
    ViewUtils2.setClickListener(this.actionButton, new ACListenerS2S0100000_3(this, 19));
    this.actionButton.setCornerRadius(UIUtils.dip2Px(getContext(), 8.0f));
    // On a 2400 px tall screen, for example, the top margin becomes 600 px. requestLayout makes
    // the changed margin take effect, and non-margin params leave the avatar where it is.
    int screenHeight = (int) (((float) UIUtils.getScreenHeight(view.getContext())) * 0.25f);
    ViewGroup.LayoutParams layoutParams = this.avatarView.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = screenHeight;
      this.avatarView.requestLayout();
    }
  }

  @Override
  public final void bind(Aweme aweme2) {
    int i;
    int i2;
    String str;
    this.aweme = aweme2;
    if (aweme2 != null) {
      // The description is shown with one leading space.
      this.descView.setText(new StringBuilder(" ").append(aweme2.desc));
      TextView textView = this.nicknameView;
      String nickname = aweme2.author.getNickname();
      if (nickname != null) {
        // CJK characters count double; cut the nickname once the width reaches 20
        char[] charArray = nickname.toCharArray();
        int i3 = 0;
        int i4 = 0;
        while (true) {
          if (i3 >= charArray.length) {
            break;
          }
          // Chars from 19968 to 40869 weigh 2 and all others weigh 1. The char whose weight brings
          // the total to 20 is dropped and "..." is appended. For example, ten such chars reach 20
          // at index 9 and become the first 9 chars plus "...", while 19 ASCII chars stay whole.
          if (charArray[i3] < 19968 || charArray[i3] > 40869) {
            i2 = i4 + 1;
          } else {
            i2 = i4 + 2;
          }
          if (i2 >= 20) {
            if (i3 >= 0) {
              nickname = StringBuilderCache.release(
                  StringBuilderCache.get().append(nickname.substring(0, i3)).append("..."));
            }
            break;
          } else {
            i3++;
            i4 = i2;
          }
        }
      }
      textView.setText(nickname);
      FeedParam param = this.pageParams.getParam();
      List<String> userIdList = param.getUserIdList();
      boolean z = true;
      // z is true only when the item's author is the last id in a non-empty user id list. For
      // example, ids [a, b] with author b give true, and author a gives false.
      if (userIdList == null || userIdList.isEmpty()) {
        z = false;
      } else {
        z = TextUtils.equals(aweme2.getAuthorUid(), userIdList.get(userIdList.size() - 1));
      }
      // The often-watch source takes its hint from string resources and leaves the hint container
      // as it is. Every other source uses literal hint texts and hides the container.
      if (TextUtils.equals(param.from, "from_follow_often_watch")) {
        TextView textView2 = this.moreVideoHintView;
        if (z) {
          i = 2131827236;
        } else {
          i = 2131827235;
        }
        textView2.setText(i);
      } else {
        TextView textView3 = this.moreVideoHintView;
        if (z) {
          str = "没有更多视频了";
        } else {
          str = "上下滑动查看视频";
        }
        textView3.setText(str);
        this.hintContainer.setVisibility(8);
      }
      // The three recent-update sources share one action label, and every other source gets the
      // default label.
      if (TextUtils.equals(param.from, "from_recent_update") || TextUtils.equals(
          param.from, "following_list_unread_feed") || TextUtils.equals(
          param.from, "following_recent_update")) {
        this.actionTextView.setText(2131827262);
      } else {
        this.actionTextView.setText(2131827238);
      }
      // For the two following sources, the description colour changes. If the extra
      // "is_single_user" equals "1", both the hint and the arrow are hidden.
      if (TextUtils.equals(param.from, "following_list_unread_feed") || TextUtils.equals(
          param.from, "following_recent_update")) {
        this.descView.setTextColor(ViewUtils2.getColor(2131099812, this.context));
        if (TextUtils.equals((CharSequence) ViewUtils2.getMapValue(param.extra, "is_single_user"),
            "1")) {
          this.moreVideoHintView.setVisibility(8);
          this.arrowView.setVisibility(8);
        } else {
          // The hint colour depends on z. The arrow is GONE (8) for the last author and VISIBLE
          // (0) otherwise.
          this.moreVideoHintView.setTextColor(ViewUtils2.getColor(
              z ? 2131099815 : 2131099813, this.context));
          ImageView imageView = this.arrowView;
          if (z) {
            i = 8;
          } else {
            i = 0;
          }
          imageView.setVisibility(i);
        }
      } else {
        // Other sources apply the same z-based hint colour and arrow rule, without the single-user
        // check.
        this.moreVideoHintView.setTextColor(
            ViewUtils2.getColor(z ? 2131099815 : 2131099813, this.context));
        ImageView imageView2 = this.arrowView;
        if (z) {
          i = 8;
        } else {
          i = 0;
        }
        imageView2.setVisibility(i);
      }
      // Loads the author's large avatar, resized to an AVATAR_SIZE square with the circle
      // animation, into the avatar view.
      LightenImageRequestBuilder with = Lighten.load(UrlModelConverter.convert(aweme2.author.avatarLarger));
      with.requestSize(LoadImageSizeUtils.getImageSize(102));
      with.resize(AVATAR_SIZE, AVATAR_SIZE);
      with.enableCircleAnim(true);
      with.callerId("OftenWatchInfoViewHolder");
      with.into(this.avatarView);
      with.display();
    }
  }

  @Override
  public final void doAdaptation() {
  }
}
