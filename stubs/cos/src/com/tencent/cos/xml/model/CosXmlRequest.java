// Stand-in for Tencent COS (com.tencent.cos.xml), not served: objects go by HTTP PUT to {imarry.server}cos/{bucket}/{cosPath}, the backend stand-in.
package com.tencent.cos.xml.model;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.qcloud.core.http.RequestBodySerializer;

import java.util.HashSet;
import java.util.Set;

public class CosXmlRequest {
    private final String bucket, cosPath;
    private String method;
    private final Set<String> noSignHeaders = new HashSet<>();

    public CosXmlRequest(String bucket, String cosPath, String method) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.method = method;
    }

    public String getBucket() { return bucket; }
    public String getCosPath() { return cosPath; }
    public String getMethod() { return method; }
    public void setRequestMethod(String method) { this.method = method; }
    /**
     * Headers are only collected here and nothing reads them; in the SDK they are left out of the
     * request signature.
     */
    public void addNoSignHeader(String header) { noSignHeaders.add(header); }

    public RequestBodySerializer getRequestBody() throws CosXmlClientException {
        return null;
    }
}
