/*
 * Stand-in for the player kit's SimModelConverter: turns the app's video and url models into the
 * player's simple models (SimVideo, SimVideoUrlModel), field by field.
 */
package com.ss.android.ugc.playerkit.videoview;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.playerkit.simapicommon.model.SimUrlModel;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.ArrayList;

public final class SimModelConverter {
    private SimModelConverter() {
    }

    /** The play address as the player's url model, keyed by no source id; null for null. */
    public static SimVideoUrlModel convert(UrlModel model) {
        return model == null ? null : toVideoUrlModel(model, null, null);
    }

    /** The video as the player's model; null for null. */
    public static SimVideo toSimVideo(Video video) {
        return video == null ? null : convertToSimVideo(video, video.sourceId);
    }

    /** The video as the player's model, its play address keyed by sourceId; null for null. */
    public static SimVideo convertToSimVideo(Video video, String sourceId) {
        if (video == null) {
            return null;
        }
        SimVideo simVideo = new SimVideo();
        simVideo.setWidth(video.width);
        simVideo.setHeight(video.height);
        simVideo.setDuration(video.duration);
        if (video.playAddr != null) {
            simVideo.setPlayAddr(toVideoUrlModel(video.playAddr, sourceId, video.ratio));
        }
        if (video.cover != null) {
            SimUrlModel cover = new SimUrlModel();
            copy(video.cover, cover);
            simVideo.setCover(cover);
        }
        return simVideo;
    }

    private static SimVideoUrlModel toVideoUrlModel(UrlModel model, String sourceId, String ratio) {
        SimVideoUrlModel out = new SimVideoUrlModel();
        copy(model, out);
        out.setSourceId(sourceId);
        out.setRatio(ratio);
        return out;
    }

    private static void copy(UrlModel from, SimUrlModel to) {
        to.setUri(from.uri);
        to.setUrlKey(from.urlKey);
        to.setUrlList(from.urlList == null ? null : new ArrayList<>(from.urlList));
        to.setWidth(from.width);
        to.setHeight(from.height);
    }
}
