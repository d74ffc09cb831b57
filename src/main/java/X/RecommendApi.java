package X;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * The POI recommend card's request: the POIs to recommend after a collect (the POI, offset,
 * count). The first commit names no address for it, so it sends nothing and answers with an error.
 */
public interface RecommendApi {
    default Observable<Object> requestCollectRecommendList(String poiId, int offset, int count) {
        return Observable.error(new IOException("no address for the POI collect recommend request"));
    }
}
