// Stand-in for Tencent COS core (com.tencent.qcloud.core), not served: the credentials the COS stand-in takes.
package com.tencent.qcloud.core.http;

import java.nio.charset.StandardCharsets;

public class RequestBodySerializer {
    public final String contentType;
    public final byte[] content;

    private RequestBodySerializer(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static RequestBodySerializer string(String contentType, String content) {
        return new RequestBodySerializer(contentType, content.getBytes(StandardCharsets.UTF_8));
    }
}
