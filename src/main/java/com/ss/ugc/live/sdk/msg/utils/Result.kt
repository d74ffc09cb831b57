package com.ss.ugc.live.sdk.msg.utils

/** The outcome of a message request: a [Success] with its value, or a [Failure] with its error. */
sealed class Result {

    class Success(val value: Any?) : Result()

    class Failure(val error: Throwable) : Result()

    val isSuccess: Boolean get() = this is Success

    companion object {
        @JvmStatic fun success(value: Any?): Result = Success(value)

        @JvmStatic fun error(error: Throwable): Result = Failure(error)
    }
}
