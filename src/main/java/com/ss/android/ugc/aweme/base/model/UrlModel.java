/*
 * Holds one media address and carries it through three encodings. Gson maps the JSON names on the
 * fields, the parcel CREATOR and writeToParcel move the five fields in one fixed order, and
 * ADAPTER reads and writes the same five fields by tag number inside wire messages. A field added
 * to the model has to be added to each encoding separately.
 */
package com.ss.android.ugc.aweme.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One media address of the app's models: a uri, the urls it is served at, its size and key.
 * Read from JSON (Gson), parcels and the wire format of the structs that hold it.
 */
public class UrlModel implements Serializable, Parcelable {

    public static final ProtoAdapter<UrlModel> ADAPTER = new UrlModelAdapter();

    /**
     * Reads the fields in exactly the order writeToParcel writes them: uri, urlList, width,
     * height, urlKey. Changing one order without the other shifts every later field.
     */
    public static final Parcelable.Creator<UrlModel> CREATOR = new Parcelable.Creator<UrlModel>() {
        @Override
        public UrlModel createFromParcel(Parcel in) {
            UrlModel model = new UrlModel();
            model.uri = in.readString();
            // Pairs with writeStringList, so a list written as null comes back as null.
            model.urlList = in.createStringArrayList();
            model.width = in.readInt();
            model.height = in.readInt();
            model.urlKey = in.readString();
            return model;
        }

        @Override
        public UrlModel[] newArray(int size) {
            return new UrlModel[size];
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

    @SerializedName("url_key")
    public String urlKey;

    /**
     * The parcel creator and the wire adapter start from this constructor and fill in the fields
     * afterwards.
     */
    public UrlModel() {
    }

    public UrlModel(String uri, List<String> urlList) {
        this.uri = uri;
        this.urlList = urlList;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrlKey() {
        return urlKey;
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
        dest.writeString(urlKey);
    }

    /** Wire form: 1 uri, 2 url_list (repeated), 3 width, 4 height, 5 url_key. */
    static final class UrlModelAdapter extends ProtoAdapter<UrlModel> {
        UrlModelAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UrlModel.class);
        }

        @Override
        public int encodedSize(UrlModel value) {
            // The size is the sum of each field's tagged size, so it must list the same tags and
            // adapters as encode, or the length prefix written for an enclosing message will not
            // match the bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.urlList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.width)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.height)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.urlKey);
        }

        @Override
        public void encode(ProtoWriter writer, UrlModel value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urlList);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.urlKey);
        }

        @Override
        public UrlModel decode(ProtoReader reader) throws IOException {
            UrlModel model = new UrlModel();
            // urlList starts empty so that each occurrence of repeated tag 2 can be appended; a
            // message with no tag 2 decodes to an empty list, not null.
            model.urlList = new ArrayList<>();
            long token = reader.beginMessage();
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1: model.uri = ProtoAdapter.STRING.decode(reader); break;
                    case 2: model.urlList.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: model.width = ProtoAdapter.INT32.decode(reader); break;
                    case 4: model.height = ProtoAdapter.INT32.decode(reader); break;
                    case 5: model.urlKey = ProtoAdapter.STRING.decode(reader); break;
                    // Unknown tags are skipped, so messages that carry fields this model does not
                    // know still decode.
                    default: reader.skip();
                }
            }
            // Closing with the token from beginMessage ends this nested message, so the reader
            // goes on in the enclosing struct at the right position.
            reader.endMessage(token);
            return model;
        }
    }
}
