// Stand-in for Tencent COS (com.tencent.cos.xml), not served: objects go by HTTP PUT to {imarry.server}cos/{bucket}/{cosPath}, the backend stand-in.
package com.tencent.cos.xml.model;

public class PresignedUrlRequest extends CosXmlRequest {
    public PresignedUrlRequest(String bucket, String cosPath) {
        super(bucket, cosPath, "GET");
    }
}
