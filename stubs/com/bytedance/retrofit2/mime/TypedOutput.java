package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the maker's retrofit fork's request body: its file name, MIME type, length and bytes. */
public interface TypedOutput {
    String fileName();

    String mimeType();

    long length();

    void writeTo(OutputStream out) throws IOException;
}
