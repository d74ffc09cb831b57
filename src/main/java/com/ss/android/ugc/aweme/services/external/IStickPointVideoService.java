/*
 * Declares a service that turns a list of image paths into a synthesized video and reports back
 * through a callback rather than a return value. A call to synthesisVideo ends in either
 * onComplete, with a SynthesisVideoResult holding the output path, a music id and the cut
 * segments, or onError, with a code and a reason. The CancellationSignal is handed in with the
 * call. The result class routes toString, hashCode and equals through one toValueArray, so all
 * three always see the same three fields in the same order.
 */
package com.ss.android.ugc.aweme.services.external;

import androidx.core.os.CancellationSignal;

import com.ss.android.ugc.aweme.common.VideoImageExtractBean;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Objects;

public interface IStickPointVideoService {
    void synthesisVideo(List<String> imagePathList, SynthesisVideoCallback callback, CancellationSignal cancelSignal);

    public final class SynthesisVideoResult {
        public final String path;
        public final String musicId;
        public final List<VideoImageExtractBean> cutVideoSegmentList;

        public final String getPath() {
            return this.path;
        }

        public final String getMusicId() {
            return this.musicId;
        }

        public final List<VideoImageExtractBean> getCutVideoSegmentList() {
            return this.cutVideoSegmentList;
        }

        public SynthesisVideoResult(String path, String musicId, List<VideoImageExtractBean> cutVideoSegmentList) {
            CheckNpeV2.throwNpe3(path, musicId, cutVideoSegmentList, 0, 0, 0);
            this.path = path;
            this.musicId = musicId;
            this.cutVideoSegmentList = cutVideoSegmentList;
        }

        /**
         * Adding a field to this class means adding it here too, or equality and hashing will
         * ignore it.
         */
        public final Object[] toValueArray() {
            return new Object[]{path, musicId,
                    cutVideoSegmentList};
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("IStickPointVideoService$SynthesisVideoResult:%s,%s,%s", toValueArray());
        }

        @Override
        public final int hashCode() {
            // The array is passed as the varargs array itself, so this hashes the three elements,
            // not the array's identity.
            return Objects.hash(toValueArray());
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SynthesisVideoResult)) {
                return false;
            }
            return CheckNpe.checkEqual(((SynthesisVideoResult) obj).toValueArray(), toValueArray());
        }
    }

    public interface SynthesisVideoCallback {
        void onComplete(SynthesisVideoResult videoResult);

        void onError(int errorCode, String reason);
    }
}
