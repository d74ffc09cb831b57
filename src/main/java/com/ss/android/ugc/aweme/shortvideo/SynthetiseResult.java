package com.ss.android.ugc.aweme.shortvideo;

/**
 * The outcome of synthesising a video: ret is the synthesiser's return code (0 on success).
 */
public class SynthetiseResult {
    public int ret;
}
