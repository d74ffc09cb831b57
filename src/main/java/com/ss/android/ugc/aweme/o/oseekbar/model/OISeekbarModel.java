/*
 * Describes what a seek bar needs from its content: a duration, a thumbnail size, a source id, an
 * OSeekbarMobInfo and two display switches. DefaultImpls holds default bodies for four of them:
 * chapters and frame preview on, source id and mob info null.
 */
package com.ss.android.ugc.aweme.o.oseekbar.model;

import kotlin.Pair;

public interface OISeekbarModel {

    public static final class DefaultImpls {
        public static boolean showChapter(OISeekbarModel oISeekbarModel) {
            return true;
        }

        public static boolean showFramePreview(OISeekbarModel oISeekbarModel) {
            return true;
        }

        public static String getSourceId(OISeekbarModel oISeekbarModel) {
            return null;
        }

        public static OSeekbarMobInfo oSeekbarMobInfo(OISeekbarModel oISeekbarModel) {
            return null;
        }
    }

    long duration();

    String getSourceId();

    OSeekbarMobInfo oSeekbarMobInfo();

    boolean showChapter();

    boolean showFramePreview();

    Pair<Integer, Integer> videoThumbSize();
}
