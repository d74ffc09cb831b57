/*
 * Offers three suspend entry points: one hands a work item to a worker, one starts a chat flow,
 * and one downloads a request into a file. The download path logs its start and builds a file name
 * in the directory held by DownloadManagerHolder. FileSaver then writes to that file, and the code
 * checks that the file exists and is non-empty. Each failing step is logged and rethrown. On
 * success the registered callback gets the request and the file.
 */
package kotlin.coroutines.jvm.internal

import X.ChatRepository
import X.ChatViewModel
import X.DownloadLogger
import X.DownloadManagerHolder
import X.DownloadRequest
import X.FileSaver
import X.SuspendWorker
import X.WorkItem

import com.bytedance.memoryx.StringBuilderCache

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.ALambdaS215S0100000_2

class ASLambdaS68S0201000_2 {

    suspend fun executeWork(holder: SuspendWorker, input: WorkItem): Any? {
        return holder.execute(input)
    }

    suspend fun startChatFlow(viewModel: ChatViewModel, block: Function3<*, *, *, *>): Any {
        ChatRepository.launchFlow(
            ALambdaS215S0100000_2(viewModel, 136),
            ASLambdaS24S0301000_2(block, viewModel, null, 12)
        )
        // The result is always Unit, whatever the launched flow produces.
        return Unit
    }

    suspend fun download(request: DownloadRequest): Unit? {
        DownloadLogger.log(DownloadManagerHolder.manager.config.logger, "download start: ${request.url}")

        val callback = DownloadManagerHolder.callback
        // With no callback registered, suffix is null and the file name has no extension.
        val suffix = callback?.suffix(request)

        // The target name is a random UUID, followed by a dot and the suffix when there is one.
        // With suffix "mp4" this gives "<uuid>.mp4".
        val file = try {
            val directory = DownloadManagerHolder.directory
            val prefix = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(UUID.randomUUID())
                    .append(if (suffix != null) ".$suffix" else "")
            )
            File(directory, prefix)
        } catch (e: IOException) {
            DownloadManagerHolder.manager.config.logger.logError(6, "Creating temp file failed.", e)
            throw e
        }

        val downloadInfo = try {
            // downloadInfo is kept only so the checks below can add it to their failure messages.
            FileSaver.save(file, request.url, request.fileName)
        } catch (e: Exception) {
            DownloadManagerHolder.manager.config.logger.logError(6, "Downloading file failed", e)
            throw e
        }

        // Each require throws IllegalArgumentException with downloadInfo in its message. The catch
        // logs and rethrows it, so onDownloaded is never reached for a missing or zero-length
        // file.
        try {
            require(file.exists()) {
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Downloaded nothing. ").append(downloadInfo)
                )
            }
            require(file.length() > 0L) {
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Downloaded Nothing. ").append(downloadInfo)
                )
            }
        } catch (e: Exception) {
            DownloadManagerHolder.manager.config.logger.logError(6, "Downloading file failed", e)
            throw e
        }

        // The callback is read again here, so the result is null when none is registered at this
        // point.
        return DownloadManagerHolder.callback?.onDownloaded(request, file)
    }
}
