/*
 * Shows a given TempoTag, or clears what is shown.
 */
package com.bytedance.ies.ugc.aweme.evil.debug.api;

import shared.TempoTag;

public interface ITempoTagShowService {
  void showTag(TempoTag tempoTag);

  void clearTag();
}
