// Stand-in for Tencent COS (com.tencent.cos.xml), not served: objects go by HTTP PUT to {imarry.server}cos/{bucket}/{cosPath}, the backend stand-in.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CosXmlService {
    private final CosXmlServiceConfig config;

    /**
     * The credential provider is dropped here, so no request is ever signed; the SDK's service
     * uses it to sign its requests.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** The object's address on the backend stand-in: {imarry.server}cos/{bucket}/{cosPath}. */
    public String getObjectUrl(String bucket, String cosPath) throws CosXmlClientException {
        String base = System.getProperty("imarry.server");
        if (base == null || base.isEmpty()) throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "system property imarry.server is not set");
        if (bucket == null || bucket.isEmpty() || cosPath == null || cosPath.isEmpty()) throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "bucket and cosPath must not be empty");
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append("cos/").append(encode(bucket));
        for (String segment : cosPath.split("/")) if (!segment.isEmpty()) url.append('/').append(encode(segment));
        return url.toString();
    }

    /**
     * Returns the plain object address with no signature query, whereas the SDK signs the
     * presigned URL with the provider's credentials.
     */
    public String getPresignedURL(PresignedUrlRequest request) throws CosXmlClientException {
        return getObjectUrl(request.getBucket(), request.getCosPath());
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
