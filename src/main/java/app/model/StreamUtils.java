/*
 * Copies an input stream to an output stream through an 8 KB buffer, and returns true only when
 * reading, writing and flushing all finish without an IOException.
 */
package app.model;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a stream into another and closes both; a failure ends the copy quietly. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static boolean copy(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // These run after either return, so they never change the result, and close swallows
            // their IOExceptions.
            close(in);
            close(out);
        }
    }

    private static void close(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
