package com.bytedance.livesdk.preview.viewmodel;

/**
 * Data of one preview view holder that must outlive the holder's recycling; kept by position in
 * PreviewUnRecyclableViewModel.
 */
public class VHPreviewUnRecyclableData {
}
