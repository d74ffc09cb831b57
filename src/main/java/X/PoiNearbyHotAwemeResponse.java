package X;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.List;

/** One page of a POI's nearby hot videos: the videos and whether more follow (1 means more). */
public class PoiNearbyHotAwemeResponse extends BaseResponse {
    @SerializedName("aweme_list")
    public List<Aweme> awemeList;

    @SerializedName("has_more")
    public int hasMore;

    public List<Aweme> getAwemeList() {
        return awemeList;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }
}
