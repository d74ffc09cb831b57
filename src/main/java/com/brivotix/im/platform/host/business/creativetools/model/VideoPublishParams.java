/*
 * Holds a single final list of file paths, stored as passed; the no-arg constructor leaves it
 * null.
 */
package com.brivotix.im.platform.host.business.creativetools.model;

import java.util.List;

public final class VideoPublishParams {
   public final List<String> filePaths;

   public VideoPublishParams() {
      this(null);
   }

   public VideoPublishParams(List<String> filePaths) {
      this.filePaths = filePaths;
   }
}
