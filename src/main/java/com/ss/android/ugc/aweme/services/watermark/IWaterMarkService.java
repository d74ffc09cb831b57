package com.ss.android.ugc.aweme.services.watermark;

/** The creation tools' watermarking of a published video. */
public interface IWaterMarkService {
    /** What a publish asks the watermark to carry. */
    interface IWatermarkParam {
    }
}
