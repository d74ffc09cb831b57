/*
 * Holds one piece of music, read from JSON through Gson's serialized names and from protobuf wire
 * form through the nested adapter, and turned by convertToMusicModel into the model the creation
 * tools take. The wire form carries only tags 1 to 7, so isCommerceMusic, ownerId and isVcdNotAuth
 * come only from JSON or setters and are lost in a proto round trip.
 */
package com.ss.android.ugc.aweme.music.model;

import com.google.gson.annotations.SerializedName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.IOException;
import java.io.Serializable;

/** A piece of music (an item's sound track). */
public class Music implements Serializable {
    /**
     * One shared adapter that Wire-based code uses to encode and decode Music.
     */
    public static final ProtoAdapter<Music> ADAPTER = new MusicAdapter();

    @SerializedName("id")
    public long id;
    @SerializedName("mid")
    public String mid;
    @SerializedName("title")
    public String title;
    @SerializedName("author")
    public String author;
    @SerializedName("cover_thumb")
    public UrlModel coverThumb;
    @SerializedName("play_url")
    public UrlModel playUrl;
    /** Length in seconds. */
    @SerializedName("duration")
    public int duration;
    @SerializedName("is_commerce_music")
    public boolean isCommerceMusic;
    /** The user who owns the music (empty for music of no one's own). */
    public String ownerId;
    /** Music that may not be shown, as its rights are not granted. */
    public boolean isVcdNotAuth;

    public Music() {
    }

    /** This music as the creation tools take it. */
    public com.ss.android.ugc.aweme.shortvideo.model.MusicModel convertToMusicModel() {
        // Copies only id, name, singer, duration, play URLs and the commerce flag; cover, owner
        // and rights state are not carried over.
        com.ss.android.ugc.aweme.shortvideo.model.MusicModel model = new com.ss.android.ugc.aweme.shortvideo.model.MusicModel();
        // The id is mid whenever it is non-null, else the numeric id as text; for example, a null
        // mid with id 42 gives "42".
        model.setMusicId(mid != null ? mid : String.valueOf(id));
        model.setName(title);
        model.setSinger(author);
        model.setDuration(duration);
        // The play URL list is taken only when playUrl exists, so a missing playUrl gives a null
        // list rather than an exception.
        model.setPlayUrls(playUrl != null ? playUrl.urlList : null);
        model.setCommerceMusic(isCommerceMusic);
        return model;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Another name for title; both return the same field.
     */
    public String getMusicName() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public UrlModel getCoverThumb() {
        return coverThumb;
    }

    public UrlModel getPlayUrl() {
        return playUrl;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isCommerceMusic() {
        return isCommerceMusic;
    }

    /** Wire form: 1 id, 2 mid, 3 title, 4 author, 5 cover_thumb, 6 play_url, 7 duration. */
    static final class MusicAdapter extends ProtoAdapter<Music> {
        MusicAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Music.class);
        }

        @Override
        public int encodedSize(Music m) {
            // The size must match exactly what encode writes, so the two nullable message fields
            // add 0 when absent, just as encode skips them.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, m.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, m.mid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, m.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, m.author)
                    + (m.coverThumb == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(5, m.coverThumb))
                    + (m.playUrl == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(6, m.playUrl))
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, m.duration);
        }

        @Override
        public void encode(ProtoWriter w, Music m) throws IOException {
            // Fields are written in tag order 1 to 7, with no others.
            ProtoAdapter.INT64.encodeWithTag(w, 1, m.id);
            ProtoAdapter.STRING.encodeWithTag(w, 2, m.mid);
            ProtoAdapter.STRING.encodeWithTag(w, 3, m.title);
            ProtoAdapter.STRING.encodeWithTag(w, 4, m.author);
            if (m.coverThumb != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 5, m.coverThumb);
            }
            if (m.playUrl != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 6, m.playUrl);
            }
            ProtoAdapter.INT32.encodeWithTag(w, 7, m.duration);
        }

        @Override
        public Music decode(ProtoReader r) throws IOException {
            // Fields missing from the input keep the constructor's defaults: 0, null or false.
            Music m = new Music();
            // The token from beginMessage must be handed back to endMessage; nextTag returns -1
            // once the message ends.
            long token = r.beginMessage();
            for (int tag = r.nextTag(); tag != -1; tag = r.nextTag()) {
                switch (tag) {
                    case 1: m.id = ProtoAdapter.INT64.decode(r); break;
                    case 2: m.mid = ProtoAdapter.STRING.decode(r); break;
                    case 3: m.title = ProtoAdapter.STRING.decode(r); break;
                    case 4: m.author = ProtoAdapter.STRING.decode(r); break;
                    case 5: m.coverThumb = UrlModel.ADAPTER.decode(r); break;
                    case 6: m.playUrl = UrlModel.ADAPTER.decode(r); break;
                    case 7: m.duration = ProtoAdapter.INT32.decode(r); break;
                    // Unknown tags are skipped, so a message with extra fields still decodes.
                    default: r.skip();
                }
            }
            r.endMessage(token);
            return m;
        }
    }
}
