/*
 * Wraps a BlockBuffer so that whole GkFSByteBuffer contents are appended through writeBuffer while
 * a running byte count is kept against a fixed limit; every standard OutputStream write overload
 * throws instead.
 */
package app.model;

import com.bytedance.gkfs.cdc.GkFSByteBuffer;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A OutputStream wrapper with limit, and don't support batch write.
 */
public final class LimitedOutputStream extends OutputStream {
    public final int limit;

    public final BlockBuffer sink;

    public int written = 0;

    @Override
    public final void write(int b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(byte[] b) {
        throw new UnsupportedOperationException();
    }

    public final void writeBuffer(GkFSByteBuffer src) throws IOException {
        CheckNpeV2.throwNpe1(src, 0);
        // The whole buffer up to its limit is copied, always from offset 0, and an empty buffer
        // returns before the limit check.
        int length = src.getLimit();
        if (src.getLimit() < 0 || length < 0 || length > src.getLimit() || length < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return;
        }
        // The check uses only bytes already written, so one call may pass the limit: with limit 10
        // and written 8, a 5-byte buffer is accepted, written becomes 13, and the next non-empty
        // call throws.
        if (written >= limit) {
            throw new IOException(StringBuilderCache.release(StringBuilderCache.get().append("Already write ").append(written)));
        }
        sink.write(src, 0, length);
        written += length;
    }

    public LimitedOutputStream(int limit, BlockBuffer sink) {
        super();
        CheckNpeV2.throwNpe1(sink, 0);
        this.limit = limit;
        this.sink = sink;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        throw new UnsupportedOperationException();
    }
}
