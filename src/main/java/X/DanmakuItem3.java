package X;

import com.google.gson.annotations.SerializedName;

/**
 * One activity danmaku of an item (or a pendant the input panel offers): its id and its text.
 */
public class DanmakuItem3 {
    @SerializedName("id")
    public long id;
    @SerializedName("content")
    public String content;
}
