package com.bytedance.retrofit2.mime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the maker's retrofit fork's in-memory body, sent or received: bytes with a MIME type
 * (application/octet-stream when none is given). The optional strings name the part's file.
 */
public class TypedByteArray implements TypedInput, TypedOutput {
    private final String mimeType;
    private final byte[] bytes;
    private final String fileName;

    public TypedByteArray(String mimeType, byte[] bytes, String... fileNames) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        this.bytes = bytes;
        this.fileName = fileNames != null && fileNames.length > 0 ? fileNames[0] : null;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String fileName() {
        return fileName;
    }

    @Override
    public String mimeType() {
        return mimeType;
    }

    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    @Override
    public InputStream in() {
        return new ByteArrayInputStream(bytes);
    }
}
