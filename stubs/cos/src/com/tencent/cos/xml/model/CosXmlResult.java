// Stand-in for Tencent COS (com.tencent.cos.xml), not served: objects go by HTTP PUT to {imarry.server}cos/{bucket}/{cosPath}, the backend stand-in.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public final int httpCode;
    public final String accessUrl;

    public CosXmlResult(int httpCode, String accessUrl) {
        this.httpCode = httpCode;
        this.accessUrl = accessUrl;
    }
}
