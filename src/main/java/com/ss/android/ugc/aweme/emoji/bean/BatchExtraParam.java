/*
 * Carries optional settings for a batch emoji add: edit texts, task ID, sticker source, an AI
 * flag, a copy-local flag and an AIGC data string. All are set once in the constructor and read
 * through getters.
 */
package com.ss.android.ugc.aweme.emoji.bean;

public final class BatchExtraParam {

    public final String aigcDataStr;

    public final String editTexts;

    public final String getAigcDataStr() {
        return this.aigcDataStr;
    }

    public final String getEditTexts() {
        return this.editTexts;
    }

    public final String getStickerInfoSource() {
        return this.stickerInfoSource;
    }

    /**
     * Returns a boxed Long, which is null when no task ID was given, as with the no-argument
     * constructor.
     */
    public final Long getTaskId() {
        return this.taskId;
    }

    public final boolean isAiEmoji() {
        return this.aiEmoji;
    }

    public final boolean isCopyLocalResource() {
        return this.copyLocalResource;
    }

    public final String stickerInfoSource;

    public final Long taskId;

    public final boolean aiEmoji;

    public final boolean copyLocalResource;

    /**
     * The parameter order differs from the field order, so callers must pass editTexts first and
     * aigcDataStr last.
     */
    public BatchExtraParam(String editTexts, Long taskId, String stickerInfoSource, boolean aiEmoji, boolean copyLocalResource, String aigcDataStr) {
        this.editTexts = editTexts;
        this.taskId = taskId;
        this.stickerInfoSource = stickerInfoSource;
        this.aiEmoji = aiEmoji;
        this.copyLocalResource = copyLocalResource;
        this.aigcDataStr = aigcDataStr;
    }

    /**
     * Leaves every reference null and aiEmoji false, but sets copyLocalResource to true.
     */
    public BatchExtraParam() {
        this(null, null, null, false, true, null);
    }
}
