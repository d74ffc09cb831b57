/*
 * Holds one AI emoji job's state: input with source paths and sticker ids, output whose progress,
 * result and error fields change in place, a destroy callback and an ordered string map.
 */
package com.ss.android.ugc.aweme.im.camera

class AiEmojiMakeModel {
    var inputData: InputData? = null
    var outputData: OutputData? = null

    var onDestroyEvent: (() -> Unit)? = null
    /**
     * linkedMapOf keeps insertion order, so iteration follows the order in which keys were first
     * put.
     */
    val mobMap: MutableMap<String, String> = linkedMapOf()

    class InputData(
        val filePath: String? = null,
        val stickerStaticUri: String? = null,
        var faceStaticUri: String? = null,
        val checkCost: Long = 0L,
        val sourceStickerId: Long? = null
    )

    class OutputData(
        var taskId: Long? = null,
        var progress: Int,
        var isSuccess: Boolean,
        var isFail: Boolean,
        var compilePath: String? = null,
        val genEmoji: String? = null,
        var errorMsg: String? = null,
        var stage: Any? = null,
    ) {
        val isMakeFinish: Boolean
            get() {
                // Finished once either flag is set, whatever progress says; for example,
                // isSuccess=false and isFail=true yields true.
                return isSuccess || isFail
            }

        override fun toString(): String {
            return "OutputData(taskId=$taskId, progress=$progress, isSuccess=$isSuccess, isFail=$isFail, " +
                "compilePath=$compilePath, genEmoji=$genEmoji, errorMsg=$errorMsg, stage=$stage)"
        }
    }
}
