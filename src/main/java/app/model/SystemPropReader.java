/*
 * Runs getprop for one key and returns the first line of its output. An IOException is logged with
 * the key and gives null.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class SystemPropReader {

   public static String getSystemProperty(String str) {
      BufferedReader bufferedReader = null;
      try {
         Process process = ViewUtils.exec(Runtime.getRuntime(),
                 StringBuilderCache.release(StringBuilderCache.get().append("getprop ").append(str)));
         bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()) , 1024);
         // Returns null when the command prints nothing; the finally block closes the reader on
         // every path.
         return bufferedReader.readLine();
      } catch (IOException e) {
         AbstractLogUtil.d(StringBuilderCache.release(StringBuilderCache.get()
                 .append("ROMUtils -> Unable to read prop ").append(str).append(": ").append(e.toString())));
         return null;
      } finally {
         if (bufferedReader != null) {
            try {
               bufferedReader.close();
            } catch (IOException ignored) {
            }
         }
      }
   }
}
