/*
 * How a feed page was opened, as plain public fields that callers may read or write directly or
 * through the getters and chained setters below. FeedParamProvider keeps one instance per
 * activity, so a setter called on that instance changes what every reader on the same screen sees.
 * Being Serializable, the whole object, including its nested POI params, can be written out with
 * the rest of a page's state.
 */
package com.ss.android.ugc.aweme.feed.param;

import java.io.Serializable;
import java.util.List;

/** How a feed page was opened: its event type (enter-from), source page, video type and search keyword. */
public class FeedParam implements Serializable {
    /**
     * Read directly by AbsFeedComponent.getEventType; FullFeedFragmentPanel fills it through
     * setEventType at construction, and it stays null when the panel was given none.
     */
    public String eventType;
    public String from;
    public String previousPage;
    /** The profile tab the page was opened from ("like", "post" ...), if any. */
    public String tabName;
    /** The challenge (hashtag) the page was opened from, if any. */
    public String challengeId;
    /**
     * Starts at 0 until set, while every other field starts null.
     */
    public int videoType;
    public String searchKeyword;
    /**
     * productId, extra, enterMethodValue, mentionedUserId and schoolId, like tabName and
     * challengeId, have a getter but no setter here, so they are filled only by writing the public
     * field.
     */
    public String productId;
    public String extra;
    public List<String> userIdList;
    public String searchId;
    public String logExtra;
    public String enterMethodValue;
    public String mentionedUserId;
    public String schoolId;
    public String fromGroupId;
    /** The search's params (JSON) when the page was opened from search results. */
    public String searchParams;
    public String scene;
    /** The POI params of a page opened from a POI page; null otherwise. */
    public PoiFeedParam poiFeedParam;

    /**
     * Leaves every field at its default; FeedParamProvider hands out such an empty instance when a
     * context has no activity behind it.
     */
    public FeedParam() {
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * Each setter returns this, so calls chain, as in new FeedParam().setEventType(type).
     */
    public FeedParam setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public FeedParam setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public FeedParam setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public int getVideoType() {
        return videoType;
    }

    public FeedParam setVideoType(int videoType) {
        this.videoType = videoType;
        return this;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public FeedParam setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public String getExtra() {
        return extra;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    /**
     * Keeps the list it is given, so later changes to that list show through getUserIdList.
     */
    public FeedParam setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
        return this;
    }

    public String getSearchId() {
        return searchId;
    }

    public FeedParam setSearchId(String searchId) {
        this.searchId = searchId;
        return this;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public FeedParam setLogExtra(String logExtra) {
        this.logExtra = logExtra;
        return this;
    }

    public String getEnterMethodValue() {
        return enterMethodValue;
    }

    public String getMentionedUserId() {
        return mentionedUserId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getFromGroupId() {
        return fromGroupId;
    }

    public FeedParam setFromGroupId(String fromGroupId) {
        this.fromGroupId = fromGroupId;
        return this;
    }

    public String getSearchParams() {
        return searchParams;
    }

    public FeedParam setSearchParams(String searchParams) {
        this.searchParams = searchParams;
        return this;
    }

    public String getScene() {
        return scene;
    }

    public FeedParam setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public PoiFeedParam getPoiFeedParam() {
        return poiFeedParam;
    }

    public FeedParam setPoiFeedParam(PoiFeedParam poiFeedParam) {
        this.poiFeedParam = poiFeedParam;
        return this;
    }
}
