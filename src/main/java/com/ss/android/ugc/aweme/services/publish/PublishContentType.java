package com.ss.android.ugc.aweme.services.publish;

/**
 * The subclasses differ only by type; each one holds just the reeditMode flag.
 */
public abstract class PublishContentType {
    public final boolean reeditMode;

    public static final class SingleVideo extends PublishContentType {
        public SingleVideo(boolean z) {
            super(z, 0);
        }
    }

    public static final class LongArticle extends PublishContentType {
        public LongArticle(boolean z) {
            super(z, 0);
        }
    }

    public static final class Slides extends PublishContentType {
        public Slides(boolean z) {
            super(z, 0);
        }
    }

    public static final class ImageGroup extends PublishContentType {
        public ImageGroup(boolean z) {
            super(z, 0);
        }
    }

    public final boolean isReeditMode() {
        return this.reeditMode;
    }

    /**
     * The int argument is never read. Subclasses pass 0, and only z is stored.
     */
    public PublishContentType(boolean z, int i) {
        this(z);
    }

    public PublishContentType(boolean z) {
        this.reeditMode = z;
    }
}
