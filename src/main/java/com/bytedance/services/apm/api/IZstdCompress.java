/*
 * Compresses a byte array and returns the result, with a variant that takes a second byte array as
 * the dictionary.
 */
package com.bytedance.services.apm.api;

public interface IZstdCompress {
    byte[] compress(byte[] bArr);

    byte[] compressWithDict(byte[] bArr, byte[] bArr2);
}
