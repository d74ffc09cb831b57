package com.ss.android.ugc.aweme.shortvideo.event;

import com.ss.android.ugc.aweme.shortvideo.CreateAwemeResponse;
import com.ss.android.ugc.aweme.shortvideo.CreateBaseAwemeResponse;

/**
 * Where a publish stands, as the publish flow posts it: its id, the edit arguments it was made
 * with (read back by the creation tools' model service) and, once it succeeded, the server's
 * response.
 */
public class PublishStatus {
    public String publishId;
    public Object args;
    public CreateBaseAwemeResponse response;

    public PublishStatus() {
    }

    public PublishStatus(String publishId, Object args, CreateBaseAwemeResponse response) {
        this.publishId = publishId;
        this.args = args;
        this.response = response;
    }

    /** The response when it is a video's, else null. */
    public CreateAwemeResponse getCreateAwemeResponse() {
        return response instanceof CreateAwemeResponse ? (CreateAwemeResponse) response : null;
    }
}
