package shared;

/**
 * A feed request's params with its feed type and page type; the fetch model reads it as
 * {@link X.FetchParams}.
 */
public class FetchParams extends X.FetchParams {
    public int feedType;
    public int pageType;

    public FetchParams(int pullType, int feedType, int pageType, int arg3, int arg4, int arg5) {
        this.pullType = pullType;
        this.feedType = feedType;
        this.type = feedType;
        this.pageType = pageType;
    }
}
