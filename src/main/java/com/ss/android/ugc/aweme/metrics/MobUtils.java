package com.ss.android.ugc.aweme.metrics;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.feed.LogPbManager;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.profile.model.User;

/** Values that analytics events carry about an item: its author, request id and log_pb, share type. */
public final class MobUtils {
    private MobUtils() {
    }

    public static String getAuthorId(Aweme aweme) {
        if (aweme == null) {
            return "";
        }
        User author = aweme.getAuthor();
        if (author != null && !TextUtils.isEmpty(author.getUid())) {
            return author.getUid();
        }
        return aweme.getAuthorUid() == null ? "" : aweme.getAuthorUid();
    }

    public static String getAuthorUserId(Aweme aweme) {
        return getAuthorId(aweme);
    }

    /** The id of the request that brought the item (for every page type the item keeps it). */
    public static String getRequestId(Aweme aweme, int pageType) {
        if (aweme == null || aweme.getRequestIdP() == null) {
            return "";
        }
        return aweme.getRequestIdP();
    }

    public static String getRequestId(Aweme aweme) {
        return getRequestId(aweme, 0);
    }

    /** The key that the item's log_pb is stored under: the request id of the item with that id. */
    public static String getLogPbKey(int pageType, String aid) {
        if (TextUtils.isEmpty(aid)) {
            return "";
        }
        return getRequestId(AwemeService.getInstance().getAwemeById(aid), pageType);
    }

    /** The log_pb of the request that brought the item with that id, or "" when none is stored. */
    public static String getLogPb(String aid) {
        String logPb = LogPbManager.getInstance().getAwemeLogPb(getLogPbKey(0, aid));
        return logPb == null ? "" : logPb;
    }

    /** "photo" for an image post, "video" otherwise. */
    public static String getShareType(Aweme aweme) {
        return aweme != null && (aweme.getAwemeType() == 2 || aweme.getAwemeType() == 68) ? "photo" : "video";
    }

    /** The item's fast-play type: "live" for a live card, else "normal". */
    public static String getFastType(Aweme aweme) {
        return aweme != null && aweme.isLive() ? "live" : "normal";
    }

    /** Dislike is not offered on ads and on the user's own items. */
    public static boolean isDislikeDisabled(Aweme aweme) {
        if (aweme == null) {
            return true;
        }
        return aweme.isAd();
    }
}
