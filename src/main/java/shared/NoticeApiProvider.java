package shared;

import bolts.Task;
import server.NoticeServer;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import io.reactivex.Observable;

/**
 * The notice requests the list sends. The notice server is not part of this app: fetches end
 * without a value (there is no data to give), and a delete goes to the notice server's stand-in
 * (stubs/server), whose answer is whether it took the notice out.
 */
public final class NoticeApiProvider {
    public interface Api {
        Observable<Object> fetchCommentDetail(String cid);

        Observable<BaseResponse> fetchReplyInfo(String replyId, int type);

        Task<Object> deleteNotice(String nid, int type);
    }

    public static final Api api = new Api() {
        @Override
        public Observable<Object> fetchCommentDetail(String cid) {
            return Observable.empty();
        }

        @Override
        public Observable<BaseResponse> fetchReplyInfo(String replyId, int type) {
            return Observable.empty();
        }

        @Override
        public Task<Object> deleteNotice(String nid, int type) {
            return Task.forResult(NoticeServer.delete(nid, type));
        }
    };

    private NoticeApiProvider() {
    }
}
