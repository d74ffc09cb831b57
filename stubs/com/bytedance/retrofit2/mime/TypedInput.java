package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the maker's retrofit fork's response body: its MIME type, length and bytes. */
public interface TypedInput {
    String mimeType();

    long length();

    InputStream in() throws IOException;
}
