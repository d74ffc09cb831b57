package shared;

/**
 * How a list pages: [pageSize] items a page, the next page asked for when [prefetchDistance] items
 * are left, and the fetcher of the pages.
 */
public class ListPagingConfig<K, V> {
    public final int pageSize;
    public final int prefetchDistance;
    public final DanmakuListFetcher fetcher;

    public ListPagingConfig(int pageSize, int prefetchDistance, DanmakuListFetcher fetcher) {
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDistance;
        this.fetcher = fetcher;
    }
}
