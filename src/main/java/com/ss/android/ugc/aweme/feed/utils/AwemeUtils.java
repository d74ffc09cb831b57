package com.ss.android.ugc.aweme.feed.utils;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.ArrayList;
import java.util.List;

/** Questions about a feed item: whose it is, and what kind of item it is (by its aweme type). */
public final class AwemeUtils {
    /** An image post. */
    public static final int TYPE_PHOTO = 2;
    /** A multi-image post. */
    public static final int TYPE_IMAGE_ALBUM = 68;
    /** A story that wraps another item. */
    public static final int TYPE_STORY_WRAPPED = 40;
    /** A 24-hour story. */
    public static final int TYPE_STORY_24 = 41;
    /** A slides (photo-music) post. */
    public static final int TYPE_SLIDES = 150;
    /** A moment shared with close friends, and its note and audio forms. */
    public static final int TYPE_CLOSE_FRIENDS_MOMENT = 160;
    public static final int TYPE_CLOSE_FRIENDS_MOMENT_NOTES = 161;
    public static final int TYPE_CLOSE_FRIENDS_MOMENT_AUDIO = 162;
    /** A moment (a casual post). */
    public static final int TYPE_MOMENT = 170;
    /** A photo post with a special (long or live) image. */
    public static final int TYPE_PHOTO_SPECIAL_IMAGE = 69;
    /** A placeholder item that a chat message stands for. */
    public static final int TYPE_MSG_FAKE = 1001;
    /** A special card (not a plain video) that the feed shows among items. */
    public static final int TYPE_SPECIAL = 122;

    private AwemeUtils() {
    }

    private static int type(Aweme aweme) {
        return aweme == null ? -1 : aweme.getAwemeType();
    }

    /** The signed-in user's own item. */
    public static boolean isSelfAweme(Aweme aweme) {
        if (aweme == null || !AccountProxyService.userService().isLogin()) {
            return false;
        }
        String uid = aweme.getAuthor() != null ? aweme.getAuthor().getUid() : aweme.getAuthorUid();
        return !TextUtils.isEmpty(uid) && TextUtils.equals(uid, AccountProxyService.userService().getCurUserId());
    }

    public static boolean isPhoto(Aweme aweme) {
        int t = type(aweme);
        return t == TYPE_PHOTO || t == TYPE_IMAGE_ALBUM || t == TYPE_PHOTO_SPECIAL_IMAGE;
    }

    public static boolean isPhotoWithSpecialImage(Aweme aweme) {
        return type(aweme) == TYPE_PHOTO_SPECIAL_IMAGE;
    }

    public static boolean isSlidesAweme(Aweme aweme) {
        return type(aweme) == TYPE_SLIDES;
    }

    public static boolean isStoryWrappedAweme(Aweme aweme) {
        return aweme != null && (aweme.isStory() || type(aweme) == TYPE_STORY_WRAPPED);
    }

    public static boolean isStory24(Aweme aweme) {
        return type(aweme) == TYPE_STORY_24;
    }

    /** A 24-hour story that is only a story (not also posted to the profile). */
    public static boolean isStory24Only(Aweme aweme) {
        return isStory24(aweme) && aweme.isStory();
    }

    public static boolean isMoment(Aweme aweme) {
        return type(aweme) == TYPE_MOMENT;
    }

    public static boolean isCloseFriendsMomentAweme(Aweme aweme) {
        int t = type(aweme);
        return t == TYPE_CLOSE_FRIENDS_MOMENT || t == TYPE_CLOSE_FRIENDS_MOMENT_NOTES
                || t == TYPE_CLOSE_FRIENDS_MOMENT_AUDIO;
    }

    public static boolean isCloseFriendsMomentNotesAweme(Aweme aweme) {
        return type(aweme) == TYPE_CLOSE_FRIENDS_MOMENT_NOTES;
    }

    public static boolean isCloseFriendsMomentAudioAweme(Aweme aweme) {
        return type(aweme) == TYPE_CLOSE_FRIENDS_MOMENT_AUDIO;
    }

    /** The moment's kind for events: "notes", "audio", "normal", or "" for no close-friends moment. */
    public static String getCloseFriendsMomentType(Aweme aweme) {
        if (isCloseFriendsMomentNotesAweme(aweme)) {
            return "notes";
        }
        if (isCloseFriendsMomentAudioAweme(aweme)) {
            return "audio";
        }
        return isCloseFriendsMomentAweme(aweme) ? "normal" : "";
    }

    public static boolean isSpecialAweme(Aweme aweme) {
        return type(aweme) == TYPE_SPECIAL;
    }

    public static boolean isMsgFakeAweme(Aweme aweme) {
        return type(aweme) == TYPE_MSG_FAKE;
    }

    /** Items that the feed's own rules leave out of plain-video handling: fake and special ones. */
    public static boolean isExcludedAweme(Aweme aweme) {
        return isMsgFakeAweme(aweme) || isSpecialAweme(aweme);
    }

    public static boolean isAd(Aweme aweme) {
        return aweme != null && (aweme.isAd() || aweme.getAwemeRawAd() != null);
    }

    /** The item carries a risk warning (the server's "risk_info" extra). */
    public static boolean hasRiskInfo(Aweme aweme) {
        return aweme != null && aweme.getOtherParam("risk_info") != null;
    }

    /** The item's risk warning was hidden by the user. */
    public static boolean isRiskInfoHidden(Aweme aweme) {
        return aweme != null && Boolean.TRUE.equals(aweme.getOtherParam("risk_info_hidden"));
    }

    /** The position of the item (by id) in the list, or -1. */
    public static int indexOfAweme(Aweme aweme, List<Aweme> list) {
        if (aweme == null || list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            Aweme a = list.get(i);
            if (a != null && TextUtils.equals(a.getAid(), aweme.getAid())) {
                return i;
            }
        }
        return -1;
    }

    /** The ids that events report for the item: the item itself. */
    public static List<String> buildItems(Aweme aweme) {
        List<String> items = new ArrayList<>();
        if (aweme != null && aweme.getAid() != null) {
            items.add(aweme.getAid());
        }
        return items;
    }

    public static boolean isAuthor(Aweme aweme, User user) {
        return aweme != null && user != null && aweme.getAuthor() != null
                && TextUtils.equals(aweme.getAuthor().getUid(), user.getUid());
    }
}
