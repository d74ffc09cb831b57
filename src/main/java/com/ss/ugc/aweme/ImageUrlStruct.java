/*
 * Carries one image through three paths that must stay in step: Gson reads it by the key on each
 * field, CREATOR and writeToParcel copy it field by field in one fixed order, and
 * ImageUrlStructAdapter maps each field to a wire tag. Adding or reordering a field means changing
 * all three, or a parcel or wire message is read into the wrong fields.
 */
package com.ss.ugc.aweme;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.ss.android.ugc.aweme.feed.model.Video;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One image of a photo post: its uri, the urls it is served at and its size, and, for a live photo
 * or a clip, the video that goes with it and how the clip is made (clipType: 1, 3 and 4 a video
 * only, 2 the image only, 5 both). Read from JSON (Gson), parcels and the wire format.
 */
public class ImageUrlStruct implements Serializable, Parcelable {
    public static final ProtoAdapter<ImageUrlStruct> ADAPTER = new ImageUrlStructAdapter();

    /**
     * Reads the fields in exactly the order writeToParcel writes them (uri, url list, width,
     * height, clip type, video); the parcel has no keys, so a mismatch shifts every later value.
     */
    public static final Parcelable.Creator<ImageUrlStruct> CREATOR = new Parcelable.Creator<ImageUrlStruct>() {
        @Override
        public ImageUrlStruct createFromParcel(Parcel in) {
            ImageUrlStruct image = new ImageUrlStruct();
            image.uri = in.readString();
            // A list written as null comes back null, so readers of urlList must allow for null
            // here as well as after a Gson parse without the key.
            image.urlList = in.createStringArrayList();
            image.width = in.readInt();
            image.height = in.readInt();
            image.clipType = in.readInt();
            // The video travels as a Serializable, so the cast relies on writeToParcel having
            // written a Video or null in this slot.
            image.video = (Video) in.readSerializable();
            return image;
        }

        @Override
        public ImageUrlStruct[] newArray(int size) {
            return new ImageUrlStruct[size];
        }
    };

    @SerializedName("uri")
    public String uri;

    @SerializedName("url_list")
    public List<String> urlList;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("clip_type")
    public int clipType;

    @SerializedName("video")
    public Video video;

    public String getUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getClipType() {
        return clipType;
    }

    public Video getVideo() {
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeStringList(urlList);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(clipType);
        dest.writeSerializable(video);
    }

    /** Wire form: 1 uri, 2 url_list (repeated), 3 width, 4 height, 5 clip_type, 6 video. */
    static final class ImageUrlStructAdapter extends ProtoAdapter<ImageUrlStruct> {
        ImageUrlStructAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ImageUrlStruct.class);
        }

        @Override
        public int encodedSize(ImageUrlStruct value) {
            // Must count the same fields and tags as encode, since Wire uses this size for the
            // length prefix of a length-delimited message; a field counted here but not written
            // corrupts the bytes after it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.urlList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.width)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.height)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.clipType)
                    + Video.ADAPTER.encodedSizeWithTag(6, value.video);
        }

        @Override
        public void encode(ProtoWriter writer, ImageUrlStruct value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urlList);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.clipType);
            Video.ADAPTER.encodeWithTag(writer, 6, value.video);
        }

        @Override
        public ImageUrlStruct decode(ProtoReader reader) throws IOException {
            ImageUrlStruct image = new ImageUrlStruct();
            // The list starts empty so that every tag-2 field can append one url: two tag-2 fields
            // "a" then "b" give [a, b]; with no tag 2 the list is empty rather than null.
            image.urlList = new ArrayList<>();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1: image.uri = ProtoAdapter.STRING.decode(reader); break;
                    case 2: image.urlList.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: image.width = ProtoAdapter.INT32.decode(reader); break;
                    case 4: image.height = ProtoAdapter.INT32.decode(reader); break;
                    case 5: image.clipType = ProtoAdapter.INT32.decode(reader); break;
                    case 6: image.video = Video.ADAPTER.decode(reader); break;
                    // Unknown tags are skipped, so a message with extra fields still decodes its
                    // known ones.
                    default: reader.skip();
                }
            }
            reader.endMessage(token);
            return image;
        }
    }
}
