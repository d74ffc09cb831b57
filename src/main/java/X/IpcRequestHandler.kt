package X

/** Answers the ad IPC calls of one method. */
fun interface IpcRequestHandler {
    fun handle(request: IpcRequest): IpcResponse
}
