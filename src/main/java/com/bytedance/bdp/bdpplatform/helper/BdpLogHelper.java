/*
 * Static logging helpers that forward to the host's BdpLogService, with a cached lookup of the
 * host channel. logChunked cuts an over-long message into CHUNK_SIZE slices linked by a shared
 * continuation tag. It then logs each slice at info level under "BdpEntrance".
 */
package com.bytedance.bdp.bdpplatform.helper;

import app.model.ViewUtils;

import android.text.TextUtils;

import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.serviceapi.defaults.log.BdpLogService;
import com.bytedance.bdp.serviceapi.hostimpl.info.BdpInfoService;
import com.bytedance.memoryx.StringBuilderCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BdpLogHelper {
    /**
     * An empty value means the channel has not been fetched yet; isLocalTestChannel fills it on
     * first use.
     */
    public static String cachedChannel = "";
    private static final int CHUNK_SIZE = 3800;

    public static boolean isLocalTestChannel() {
        // If the host reports an empty channel, the cache stays empty and the lookup repeats on
        // every call.
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = BdpManager.getInst().getService(BdpInfoService.class).getHostInfo().getChannel();
        }
        return "local_test".equals(cachedChannel);
    }

    public static void logChunked(String msg) {
        int length = msg.length();
        final List<String> chunks;
        // A message of exactly 3800 chars stays a single entry; only longer messages are split.
        if (length > CHUNK_SIZE) {
            // The tag is built once per message, so every slice of that message carries the same
            // marker.
            String tag = StringBuilderCache.release(StringBuilderCache.get().append("<continue_").
                    append(System.nanoTime() / 100 % 100000).append(">"));
            int tagLength = tag.length();
            // Leaves room for a leading tag, a full slice and a trailing tag, so the builder never
            // has to grow.
            int chunkCapacity = tagLength * 2 + CHUNK_SIZE;
            StringBuilder sb = new StringBuilder(chunkCapacity);
            int capacity = length / CHUNK_SIZE + 1;
            chunks = new ArrayList<>(capacity);
            int index = 0;
            // Example with 8000 chars: slice one is chars 0–3800 plus the tag; slice two is the
            // tag, chars 3800–7600 and the tag; slice three is the tag plus chars 7600–8000. With
            // 7600 chars there are two slices, and the second has no trailing tag.
            do {
                sb.setLength(0);
                if (index > 0) {
                    sb.append(tag);
                }
                int nextIndex = index + CHUNK_SIZE;
                if (nextIndex >= length) {
                    sb.append(msg, index, length);
                } else {
                    sb.append(msg, index, nextIndex).append(tag);
                }
                ViewUtils.addChunk(sb.toString(), chunks);
                index = nextIndex;
            } while (index < length);
        } else {
            chunks = Collections.singletonList(msg);
        }

        for (String chunk : chunks) {
            logInfo("BdpEntrance", chunk);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (!BdpManager.getInst().isDebugMode()) {
            isLocalTestChannel();
        }
        BdpManager.getInst().getService(BdpLogService.class).i(tag, msg);
    }


    public static void e(String tag, String msg) {
        if (!BdpManager.getInst().isDebugMode()) {
            isLocalTestChannel();
        }
        BdpManager.getInst().getService(BdpLogService.class).e(tag, msg);
    }
}
