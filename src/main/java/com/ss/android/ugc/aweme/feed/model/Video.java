/*
 * Holds one item's video fields, filled from JSON by Gson through the serialized names or from
 * protobuf through the nested Wire adapter. Most methods just read or write fields.
 * getVideoUrlModel converts the play address in place, so later calls return the same object. The
 * adapter covers seven fields only, so resetCover, dynamicCover, sourceId and needSetCookie are
 * lost when a Video is encoded and decoded.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.IOException;
import java.io.Serializable;

/** An item's video: its size, length, covers and play address. */
public class Video implements Serializable {
    /**
     * One shared adapter instance; other messages that embed a Video can encode and decode it
     * through this field.
     */
    public static final ProtoAdapter<Video> ADAPTER = new VideoAdapter();

    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    /** Length in ms. */
    @SerializedName("duration")
    public int duration;
    @SerializedName("cover")
    public UrlModel cover;
    @SerializedName("origin_cover")
    public UrlModel originCover;
    /** A cover that stands in for the original one when it has a url (the multi-device resume notice shows it); none unless set. */
    public UrlModel resetCover;
    @SerializedName("dynamic_cover")
    public UrlModel dynamicCover;
    @SerializedName("play_addr")
    public UrlModel playAddr;
    @SerializedName("ratio")
    public String ratio;
    /**
     * Both setSourceId and setRationAndSourceId write this field and nothing else, and the wire
     * form does not carry it.
     */
    public String sourceId;
    /** Whether the play addresses are fetched with the app's cookie; false unless set. */
    public boolean needSetCookie;

    public Video() {
    }

    public boolean isNeedSetCookie() {
        return needSetCookie;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    /** Length in ms (the item's own length when the stream reports none). */
    public int _getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public UrlModel getCover() {
        return cover;
    }

    public void setCover(UrlModel cover) {
        this.cover = cover;
    }

    public UrlModel getResetCover() {
        return resetCover;
    }

    public void setResetCover(UrlModel resetCover) {
        this.resetCover = resetCover;
    }

    public UrlModel getOriginCover() {
        return originCover;
    }

    /** The original cover, or the plain cover when the item has none. */
    public UrlModel _getOriginCover() {
        return originCover != null ? originCover : cover;
    }

    public UrlModel getDynamicCover() {
        return dynamicCover;
    }

    public UrlModel getPlayAddr() {
        return playAddr;
    }

    public void setPlayAddr(UrlModel playAddr) {
        this.playAddr = playAddr;
    }

    /** The play address as the video's url model (a plain address is kept as one from then on). */
    public VideoUrlModel getVideoUrlModel() {
        // A play address read from JSON or protobuf is a plain UrlModel, so it is wrapped once and
        // stored back. The cast below then cannot fail, and anything a caller sets on the returned
        // model stays on this Video. A null address stays null, and the method returns null.
        if (playAddr != null && !(playAddr instanceof VideoUrlModel)) {
            playAddr = new VideoUrlModel(playAddr);
        }
        return (VideoUrlModel) playAddr;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRationAndSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** Taller than wide. */
    public boolean isVertical() {
        // Square videos count as not vertical; for example, 1080x1920 is vertical and 1080x1080 is
        // not.
        return height > width;
    }

    /** Wire form: 1 width, 2 height, 3 duration, 4 cover, 5 origin_cover, 6 play_addr, 7 ratio. */
    static final class VideoAdapter extends ProtoAdapter<Video> {
        VideoAdapter() {
            // A Video is encoded as a length-delimited field when it is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, Video.class);
        }

        @Override
        public int encodedSize(Video v) {
            // This sum must match what encode writes byte for byte, so null covers and null play
            // addresses are skipped here exactly as they are skipped there. If a field is added to
            // one method, it must be added to the other.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, v.width)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, v.height)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, v.duration)
                    + (v.cover == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(4, v.cover))
                    + (v.originCover == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(5, v.originCover))
                    + (v.playAddr == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(6, v.playAddr))
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, v.ratio);
        }

        @Override
        public void encode(ProtoWriter w, Video v) throws IOException {
            // Width, height and duration are written on every call, zeros included, while covers
            // and the play address are written only when they are set.
            ProtoAdapter.INT32.encodeWithTag(w, 1, v.width);
            ProtoAdapter.INT32.encodeWithTag(w, 2, v.height);
            ProtoAdapter.INT32.encodeWithTag(w, 3, v.duration);
            if (v.cover != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 4, v.cover);
            }
            if (v.originCover != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 5, v.originCover);
            }
            if (v.playAddr != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 6, v.playAddr);
            }
            ProtoAdapter.STRING.encodeWithTag(w, 7, v.ratio);
        }

        @Override
        public Video decode(ProtoReader r) throws IOException {
            Video v = new Video();
            // The token from beginMessage must be handed to endMessage after the loop. The loop
            // reads tags until nextTag returns -1, at the end of this message.
            long token = r.beginMessage();
            for (int tag = r.nextTag(); tag != -1; tag = r.nextTag()) {
                switch (tag) {
                    case 1: v.width = ProtoAdapter.INT32.decode(r); break;
                    case 2: v.height = ProtoAdapter.INT32.decode(r); break;
                    case 3: v.duration = ProtoAdapter.INT32.decode(r); break;
                    case 4: v.cover = UrlModel.ADAPTER.decode(r); break;
                    case 5: v.originCover = UrlModel.ADAPTER.decode(r); break;
                    case 6: v.playAddr = UrlModel.ADAPTER.decode(r); break;
                    case 7: v.ratio = ProtoAdapter.STRING.decode(r); break;
                    // Unknown tags are skipped, so a payload with extra fields still decodes. Tags
                    // that never appear leave their defaults: 0 for numbers and null for objects
                    // and the ratio.
                    default: r.skip();
                }
            }
            r.endMessage(token);
            return v;
        }
    }
}
