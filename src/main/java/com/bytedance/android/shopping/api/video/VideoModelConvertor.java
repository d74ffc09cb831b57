/*
 * Converts an ECBaseVideo into an ECVideoModel. toPlayItem builds one ECPlayItem from a single
 * address, replacing nulls with empty strings or lists. convertVideo2VideoModel makes items for
 * the H.265 and plain addresses, one item per bit rate entry, and a width-to-height ratio, then
 * passes these with the source's play URL, duration, URI, timestamp, thumbnails and size to the
 * model constructor.
 */
package com.bytedance.android.shopping.api.video;

import common.CodecType;
import common.ViewUtils2;
import common.VideoConvertOptions;
import common.VideoConvertParams;

import com.bytedance.android.ec.model.video.BitRate;
import com.bytedance.android.ec.model.video.ECBaseVideo;
import com.bytedance.android.ec.model.video.UrlModel;
import com.google.gson.JsonElement;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VideoModelConvertor {
    public static final VideoModelConvertor INSTANCE = new VideoModelConvertor();

    /**
     * Returns null for a null model. Otherwise a null uri or url key becomes "", with the url key
     * filling the title slot, and a null url list becomes empty. z picks H.265 over H.264, and bit
     * rate, quality and height are left at 0, "" and 0. The long duration is narrowed to int, so
     * values above Integer.MAX_VALUE wrap, while 15000 stays 15000.
     */
    public static ECPlayItem toPlayItem(UrlModel urlModel, long j, boolean z) {
        String str;
        if (urlModel == null) {
            return null;
        }
        String uri = urlModel.getUri();
        String str3 = "";
        if (uri == null) {
            str = str3;
        } else {
            str = uri;
        }
        String urlKey = urlModel.getUrlKey();
        if (urlKey != null) {
            str3 = urlKey;
        }
        CodecType codecType = CodecType.CODEC_TYPE_264;
        if (z) {
            codecType = CodecType.CODEC_TYPE_265;
        }
        List<String> urlList = urlModel.getUrlList();
        if (urlList == null) {
            urlList = CollectionsKt.emptyList();
        }
        return new ECPlayItem(str, str3, 0, codecType, urlList, urlModel.getDataSize(), (int) j, "", 0);
    }

    public final ECVideoModel convertVideo2VideoModel(ECBaseVideo eCBaseVideo, VideoConvertOptions options, List<Object> list, VideoConvertParams params) {
        ArrayList arrayList;
        String str;
        String str2;
        CheckNpeV2.throwNpe1(eCBaseVideo, 0);
        long duration = eCBaseVideo.getDuration();
        ArrayList arrayList2 = new ArrayList();
        // The H.265 address is converted and handed to addItem before the plain one, so arrayList2
        // receives them in that order; a missing address yields null and is skipped.
        ECPlayItem playItem = toPlayItem(eCBaseVideo.getPlayAddrH265(), duration, true);
        if (playItem != null) {
            ViewUtils2.addItem(playItem, arrayList2);
        }
        ECPlayItem playItem2 = toPlayItem(eCBaseVideo.getPlayAddr(), duration, false);
        if (playItem2 != null) {
            ViewUtils2.addItem(playItem2, arrayList2);
        }
        ArrayList arrayList3 = new ArrayList();
        List<BitRate> bitRate = eCBaseVideo.getBitRate();
        if (bitRate != null) {
            // Same mapping as toPlayItem, except that bit rate, quality and height come from the
            // entry, and codec type 1 selects H.265 while any other value selects H.264. A null
            // entry or a null play address gives no item.
            for (BitRate bitRate2 : bitRate) {
                INSTANCE.getClass();
                ECPlayItem eCPlayItem = null;
                if (bitRate2 != null) {
                    UrlModel playAddr = bitRate2.getPlayAddr();
                    if (playAddr != null) {
                        String uri = playAddr.getUri();
                        if (uri == null || (str = uri) == null) {
                            str = "";
                        }
                        String urlKey = playAddr.getUrlKey();
                        if (urlKey == null || (str2 = urlKey) == null) {
                            str2 = "";
                        }
                        int bitRate3 = bitRate2.getBitRate();
                        CodecType codecType = CodecType.CODEC_TYPE_264;
                        if (bitRate2.getCodecType() == 1) {
                            codecType = CodecType.CODEC_TYPE_265;
                        }
                        List<String> urlList = playAddr.getUrlList();
                        if (urlList == null) {
                            urlList = CollectionsKt.emptyList();
                        }
                        long dataSize = playAddr.getDataSize();
                        // Duration is narrowed to int here as well, while the model keeps the long
                        // value read again below.
                        int i = (int) duration;
                        String quality = bitRate2.getQuality();
                        if (quality == null) {
                            quality = "";
                        }
                        eCPlayItem = new ECPlayItem(str, str2, bitRate3, codecType, urlList, dataSize, i, quality, bitRate2.getHeight());
                    }
                }
                if (eCPlayItem != null) {
                    ViewUtils2.addItem(eCPlayItem, arrayList3);
                }
            }
            // A null bit rate list leaves arrayList as the empty list, never null.
            arrayList = arrayList3;
        } else {
            arrayList = arrayList3;
        }
        String playUrl = eCBaseVideo.getPlayUrl();
        if (playUrl == null) {
            playUrl = "";
        }
        long duration2 = eCBaseVideo.getDuration();
        String videoUri = eCBaseVideo.getVideoUri();
        long timestamp = eCBaseVideo.getTimestamp();
        // The ratio is width over height, so 720 and 1280 give 0.5625. It stays 0.0 when height is
        // 0, which avoids a float Infinity or NaN, and also when the block throws.
        float f = 0.0f;
        try {
            if (eCBaseVideo.getHeight() != 0) {
                f = ((float) eCBaseVideo.getWidth()) / ((float) eCBaseVideo.getHeight());
            }
        } catch (Exception unused) {
        }
        float f2 = f;
        List<JsonElement> videoThumbs = eCBaseVideo.getVideoThumbs();
        int height = eCBaseVideo.getHeight();
        int width = eCBaseVideo.getWidth();
        // The caller's list goes through unchanged as the last argument, and the model takes the
        // long duration2 rather than the narrowed int.
        return new ECVideoModel(playUrl, duration2, videoUri, arrayList2, arrayList, timestamp, f2, videoThumbs, height, width, list);
    }
}
