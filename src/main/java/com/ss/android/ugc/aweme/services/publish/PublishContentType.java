/*
 * Tags publish content with one of four final subclasses, each holding only the reeditMode flag,
 * so the subclass type alone tells the kinds apart. Every subclass routes the flag through the
 * two-argument constructor to the one that stores it. The flag is final, so re-edit mode cannot
 * change after construction.
 */
package com.ss.android.ugc.aweme.services.publish;

public abstract class PublishContentType {
    public final boolean reeditMode;

    public static final class SingleVideo extends PublishContentType {
        public SingleVideo(boolean reeditMode) {
            super(reeditMode, 0);
        }
    }

    public static final class LongArticle extends PublishContentType {
        public LongArticle(boolean reeditMode) {
            super(reeditMode, 0);
        }
    }

    public static final class Slides extends PublishContentType {
        public Slides(boolean reeditMode) {
            super(reeditMode, 0);
        }
    }

    public static final class ImageGroup extends PublishContentType {
        public ImageGroup(boolean reeditMode) {
            super(reeditMode, 0);
        }
    }

    public final boolean isReeditMode() {
        return this.reeditMode;
    }

    /**
     * The int argument is never read. Subclasses pass 0, and only reeditMode is stored.
     */
    public PublishContentType(boolean reeditMode, int i) {
        this(reeditMode);
    }

    public PublishContentType(boolean reeditMode) {
        this.reeditMode = reeditMode;
    }
}
