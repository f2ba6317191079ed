// Stand-in for Tencent COS (com.tencent.cos.xml), not served: objects go by HTTP PUT to {imarry.server}cos/{bucket}/{cosPath}, the backend stand-in.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One file upload; listeners set after the upload ended still get its result and final state. */
public class COSXMLUploadTask {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-upload");
        t.setDaemon(true);
        return t;
    });

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath, "PUT");
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        if (listener != null) deliverResult();
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
        if (listener != null && state != null) listener.onStateChanged(state);
    }

    private synchronized void setState(TransferState s) {
        state = s;
        if (stateListener != null) stateListener.onStateChanged(s);
    }

    private synchronized void finish(CosXmlResult r, CosXmlClientException ce, CosXmlServiceException se) {
        result = r;
        clientException = ce;
        serviceException = se;
        setState(r != null ? TransferState.COMPLETED : TransferState.FAILED);
        deliverResult();
    }

    private void deliverResult() {
        if (resultListener == null) return;
        if (result != null) resultListener.onSuccess(request, result);
        else if (clientException != null || serviceException != null) resultListener.onFail(request, clientException, serviceException);
    }

    void run() {
        setState(TransferState.IN_PROGRESS);
        HttpURLConnection c = null;
        try {
            String url = service.getObjectUrl(request.getBucket(), request.getCosPath());
            File file = new File(srcPath == null ? "" : srcPath);
            if (!file.isFile()) throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "no such file: " + srcPath);
            long total = file.length();
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            // The whole file goes in one unsigned PUT, whereas the SDK's TransferManager signs its
            // requests and switches to a multipart upload for large files.
            c.setFixedLengthStreamingMode(total);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                byte[] buf = new byte[16384];
                long sent = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    CosXmlProgressListener l = progressListener;
                    if (l != null) l.onProgress(sent, total);
                }
            }
            int code = c.getResponseCode();
            if (code / 100 == 2) {
                finish(new CosXmlResult(code, url), null, null);
            } else {
                InputStream err = c.getErrorStream();
                String body = err == null ? "" : new String(readAll(err), StandardCharsets.UTF_8);
                // The error code is the HTTP status as text, where the SDK gives the COS error
                // code string from the server's XML error body.
                finish(null, null, new CosXmlServiceException(String.valueOf(code), body.isEmpty() ? c.getResponseMessage() : body));
            }
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (IOException e) {
            finish(null, new CosXmlClientException(CosXmlClientException.IO_ERROR, e), null);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
