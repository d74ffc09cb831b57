package X;

/**
 * What a nearby feed request asks: its type and pull type, the aweme ids to put first (joined by
 * "-") and how, and an extra id.
 */
public class FetchParams {
    public int type;
    public int pullType;
    public String insertAwemeIds;
    public int insertType;
    public String extraId;
}
