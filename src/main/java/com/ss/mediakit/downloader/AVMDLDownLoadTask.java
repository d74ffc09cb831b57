/*
 * Gives native code entry points for load info and received data; the constructor's locks are
 * never stored.
 */
package com.ss.mediakit.downloader;

import java.util.concurrent.locks.ReentrantLock;

public class AVMDLDownLoadTask {

   public AVMDLDownLoadTask() {
      new ReentrantLock();
      new ReentrantLock();
   }

   public static native void _notifyLoadInfo(long handle, int type, long error, long code, String msg);

   public static native int _onRecvData(long task_ptr, byte[] data, int size);

}
