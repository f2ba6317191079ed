/*
 * Uploads local files to a Tencent COS bucket and reports on the main thread either a list of
 * signed GET URLs for the stored objects or an error code. A caller gets a new instance from
 * getInstance, sets the put type and listener through the chained setters, then calls one of the
 * execute methods with a BizService that supplies region, bucket, credentials and paths. For each
 * file a new CosXmlService and TransferManager are built, an object key is made, a signed GET URL
 * for that key is computed and an upload task is started. The task listeners share the
 * uploadStatus and hasUploadNum fields and post results through handler. A failure on any file
 * sets uploadStatus to FIELD_ERROR, so successes that arrive later are no longer recorded.
 */
package com.jess.arms.cos;

import android.os.Handler;
import android.os.Looper;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.FileUtil;
import com.jess.arms.utils.LogUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.http.RequestBodySerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PutObjectSamples {
    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread,
     * whichever upload thread finished.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read only at the start of doInBackground and doChatInBackground; uploads that have already
     * started are not stopped when it is set.
     */
    private boolean isCancelled = false;
    /**
     * 上传回调状态
     */
    private int uploadStatus = 0;
    /**
     * Counts successful uploads across the SDK callback threads. Because it is atomic, at most one
     * callback can see the count reach the file total. It is never reset, so one instance serves
     * one batch.
     */
    private final AtomicInteger hasUploadNum = new AtomicInteger();
    // 上传成功
    public static final int FIELD_SUCCESS = 0;
    // 上传失败
    public static final int FIELD_ERROR = -2;
    private String upLoadFileTypePrefix;

    /**
     * Returns a new instance on every call rather than a shared one, so the status, counter and
     * listener belong to one upload batch.
     */
    public static PutObjectSamples getInstance(){
        return new PutObjectSamples();
    }

    private static final String TAG = "PutObjectSamples";

    /**
     * Null until setPutType is called. putObjectFile and putChatObjectFile only compare it with
     * LIST; any other value, including null, uploads just getSrcPath.
     */
    private PUT_TYPE put_type;

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public PutObjectSamples setUploadFileType(String typePrefix){
        this.upLoadFileTypePrefix = typePrefix;
        return this;
    }

    /**
     * 传入上传类型,默认为简单上传
     */
    public PutObjectSamples setPutType(PUT_TYPE put_type){
        this.put_type = put_type;
        return this;
    }

    /**
     * 上传监听器
     */
    private onUpLoadListener onUpLoadListener;

    /**
     * Set this before any execute call: the error callbacks, and the success callbacks of
     * putObjectFile1 and putObjectFileMessage, use the listener without a null check.
     */
    public PutObjectSamples setOnUploadListener(onUpLoadListener onUpLoadListener){
        this.onUpLoadListener = onUpLoadListener;
        return this;
    }

    /**
     * 后台异步处理 主要用于:数据的上传(list / img / audio..),不进行断点续传
     *
     */
    protected void doInBackground(final BizService cosService) {
        LogUtils.i(TAG,"Upload File:================");

        // A cancelled instance posts error code -1 with an empty message to the main thread and
        // starts no upload.
        if(isCancelled()){
            if(onUpLoadListener!=null){
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onUpLoadListener.onError(-1, "");
                    }
                });
            }

            return;
        }

        putObjectFile(cosService);

    }

    /**
     * 后台异步处理 主要用于:数据的上传(list / img / audio..),不进行断点续传
     *
     */
    protected void doChatInBackground(final BizService cosService) {
        LogUtils.i(TAG,"Upload File:================");

        // Same cancellation handling as doInBackground, then hands off to the chat upload path.
        if(isCancelled()){
            if(onUpLoadListener!=null){
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onUpLoadListener.onError(-1, "");
                    }
                });
            }

            return;
        }

        putChatObjectFile(cosService);

    }




    /**
     * 提供外部调用
     */
    public void execute(final BizService mBizService) {
        // execute and executeOnExecutor run on the caller's thread until the SDK tasks are
        // started; no executor is used in this class.
        this.executeOnExecutor(mBizService);
    }

    public void executeOnExecutor(final BizService mBizService) {
        doInBackground(mBizService);

    }

    public void executeOnChatExecutor(final BizService mBizService) {
        doChatInBackground(mBizService);

    }

    /**
     * Skips the cancellation check and uploads one file under a key built from BizService fields.
     */
    public void executeOnExecutor1(final BizService mBizService) {
        putObjectFile1(mBizService);

    }

    /**
     * 简单文件上传
     */
    protected void putObjectFile(final BizService bizService)  {
        try {
            // LIST uploads every path from getListPath; any other put_type wraps the single
            // getSrcPath in a one-element list.
            List<String> srcPathList;
            if(put_type == PUT_TYPE.LIST){
                srcPathList = bizService.getListPath();
            }else{
                srcPathList = new ArrayList<>();
                srcPathList.add(bizService.getSrcPath());
            }
            // An empty list gives size 0, so the loop does nothing and no listener callback ever
            // fires.
            final int size = srcPathList.size();
            // Reset before the batch starts, so a FIELD_ERROR left on this instance does not block
            // the success callbacks.
            uploadStatus = FIELD_SUCCESS;
            // 复制 通过引用传递  否则进度的回调 会出现  数组越界问题.
            final List<String> resultList = new ArrayList<>(srcPathList);
            // Progress is reported only for single-file uploads; a batch gets only onFinish or
            // onError.
            if(onUpLoadListener != null && size ==1){
                //首次回调上传进度为 0
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onUpLoadListener.onProgress(0);
                    }
                });
            }
            for (int i=0 ;i<size; i++) {

                final String srcPath = srcPathList.get(i);
                final int finalIndexOut = i;

                // A new service and transfer manager are built for each file, each with its own
                // credential provider made from the BizService id and key.
                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion(bizService.getRegion())
                        .setAccelerate(bizService.isAccelerate())
                        .isHttps(true)
                        .builder();

                final CosXmlService cosXmlService = new CosXmlService(AppManager.getAppManager().getmApplication(), serviceConfig, new MySessionCredentialProvider(bizService.getSecretId(),bizService.getSecretKey()));

                // 初始化 TransferConfig
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                //初始化TransferManager
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                String bucket = bizService.getBucket();
                // The loop index is passed in; onSuccess later calls FileUtil.getIndexFromFileName
                // on the URL to find this file's slot in resultList.
                String cosPath = FileUtil.createRandomFileName(srcPath, i);
                final PresignedUrlRequest presignedUrlRequest = new PresignedUrlRequest(bucket, cosPath);

                // The URL is signed for reading the object back with GET. It is computed before
                // the upload starts, and it is what onFinish reports, not a value taken from the
                // upload result.
                presignedUrlRequest.setRequestMethod("GET");
                // Leaves the Host header out of the signed headers, so the signature does not
                // cover it.
                presignedUrlRequest.addNoSignHeader("Host");
                //获得签名后的请求地址
                final String urlWithSign = cosXmlService.getPresignedURL(presignedUrlRequest);
                LogUtils.e("------------urlWithSign:" + urlWithSign);

                // Starts the upload. Results arrive through the listeners set below, and each
                // listener posts to handler so the outer listener is called on the main thread.
                COSXMLUploadTask cosxmlUploadTask =
                        transferManager.upload(bucket, cosPath,
                                srcPath, null);
                LogUtils.d(TAG, "putObjectForSmallFile loop srcPath:" + srcPath);
                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                        // Percentage truncated toward zero: 512 of 2048 bytes gives 25, and 2047
                        // of 2048 gives 99.
                        final long progress = (long)(complete*100.0/target);
                        LogUtils.d(TAG, "srcPath:" +
                                srcPath + "----onProgress complete:" + complete + " target:" + target + " progress:" + progress);
                        // Same single-file rule as the first 0 progress call.
                        if(onUpLoadListener != null && size ==1){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onUpLoadListener.onProgress(progress);
                                }
                            });
                        }
                    }
                });
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                        // 尚无上传失败时才记录结果
                        if(uploadStatus == FIELD_SUCCESS){
                            //多文件上传时回调在多个上传线程上:下标从文件名称中截取,计数在结果存入后原子地累加,只有最后一个上传的回调调用onFinish
                            int index = FileUtil.getIndexFromFileName(urlWithSign);
                            // Uses the loop position when no index can be read from the URL.
                            if (index < 0){
                                index = finalIndexOut;
                            }
                            // Replaces the source path in that slot with the signed URL. For three
                            // files, a success for index 1 turns [a, b, c] into [a, url1, c].
                            resultList.set(index, urlWithSign);
                            // With size 3 the successes return 1, 2 and 3 in turn, and only the
                            // one that gets 3 posts onFinish with the full list.
                            if(size == hasUploadNum.incrementAndGet()){
                                if(onUpLoadListener != null){
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            onUpLoadListener.onFinish(resultList);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                        // 任何一张图片上传失败,都认为失败了
                        if (e!= null){
                            e.printStackTrace();
                        }else if (e1 != null){
                            e1.printStackTrace();
                        }
                        // Marks the whole batch failed. Later successes are then neither stored
                        // nor counted, so the counter cannot reach size after this point.
                        uploadStatus = FIELD_ERROR;
                        // Stays -1 when there is no service exception or its code is not numeric.
                        // A null e1 makes the getErrorCode call throw, and parseInt throws on
                        // text; both are caught below.
                        int code = -1;
                        try {
                            code = Integer.parseInt(e1.getErrorCode());
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                        final  int finalCode = code;
                        // A client-side failure has no service exception, so it reports the
                        // generic "Error" text.
                        final String errorMsg = e1 == null ? "Error" : e1.getErrorMessage();
                        // Every failing file posts its own onError, so a batch with two failures
                        // calls it twice.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onUpLoadListener.onError(finalCode, errorMsg);
                            }
                        });

                    }
                });

                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });


            }

        } catch (CosXmlClientException e) {
            e.printStackTrace();
            // Thrown while building a service, signing or starting a task. It is reported straight
            // to the listener on the calling thread, not through handler.
            onUpLoadListener.onError(e.errorCode,e.getMessage());
        }
    }

    /**
     * 简单文件上传
     */
    protected void putChatObjectFile(final BizService bizService)  {
        // Same flow as putObjectFile, except the signed URL is logged inside onSuccess instead of
        // right after signing.
        try {
            List<String> srcPathList;
            if(put_type == PUT_TYPE.LIST){
                srcPathList = bizService.getListPath();
            }else{
                srcPathList = new ArrayList<>();
                srcPathList.add(bizService.getSrcPath());
            }
            final int size = srcPathList.size();
            // Reset so that a FIELD_ERROR left on this instance does not block this batch's
            // success callbacks.
            uploadStatus = FIELD_SUCCESS;
            // 通过引用传递 否则进度的回调 会出现  数组越界问题.
            final List<String> resultList = new ArrayList<String>();

            // Copied with addAll so that each slot starts as the source path and set(index, …)
            // always has a valid position.
            resultList.addAll(srcPathList);
            // Only a single-file upload gets progress, starting here at 0.
            if(onUpLoadListener != null && size ==1){
                //首次回调上传进度为 0
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onUpLoadListener.onProgress(0);
                    }
                });
            }

            for (int i=0 ;i<size; i++) {

                final String srcPath = srcPathList.get(i);
                final int finalIndexOut = i;

                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion(bizService.getRegion())
                        .setAccelerate(bizService.isAccelerate())
                        .isHttps(true)
                        .builder();

                final CosXmlService cosXmlService = new CosXmlService(AppManager.getAppManager().getmApplication(), serviceConfig, new MySessionCredentialProvider(bizService.getSecretId(),bizService.getSecretKey()));

                // 初始化 TransferConfig
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                //初始化TransferManager
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                String bucket = bizService.getBucket();

                // The loop index goes into the key, and onSuccess reads it back from the URL to
                // pick the result slot.
                String cosPath = FileUtil.createRandomFileName(srcPath, i);
                final PresignedUrlRequest presignedUrlRequest = new PresignedUrlRequest(bucket, cosPath);

                presignedUrlRequest.setRequestMethod("GET");
                presignedUrlRequest.addNoSignHeader("Host");
                //获得签名后的请求地址
                final String urlWithSign = cosXmlService.getPresignedURL(presignedUrlRequest);

                COSXMLUploadTask cosxmlUploadTask =
                        transferManager.upload(bucket, cosPath,
                                srcPath, null);
                LogUtils.d(TAG, "putObjectForSmallFile loop srcPath:" + srcPath);
                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                        // Same truncating percentage as putObjectFile: 1 of 3 bytes gives 33.
                        final long progress = (long)(complete*100.0/target);
                        LogUtils.d(TAG, "srcPath:" +
                                srcPath + "----onProgress complete:" + complete + " target:" + target + " progress:" + progress);
                        if(onUpLoadListener != null && size ==1){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onUpLoadListener.onProgress(progress);
                                }
                            });
                        }
                    }
                });
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                        // 尚无上传失败时才记录结果
                        if(uploadStatus == FIELD_SUCCESS){
                            LogUtils.e("------------------------->>>>>urlWithSign:" + urlWithSign);
                            //多文件上传时回调在多个上传线程上:下标从文件名称中截取,计数在结果存入后原子地累加,只有最后一个上传的回调调用onFinish
                            int index = FileUtil.getIndexFromFileName(urlWithSign);
                            // Uses the loop position when the URL yields no index.
                            if (index < 0){
                                index = finalIndexOut;
                            }
                            resultList.set(index, urlWithSign);
                            // The slot is written before the increment, so the callback that
                            // reaches size sees every earlier result already stored.
                            if(size == hasUploadNum.incrementAndGet()){
                                if(onUpLoadListener != null){
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            onUpLoadListener.onFinish(resultList);
                                        }
                                    });
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                        // 任何一张图片上传失败,都认为失败了
                        if (e!= null){
                            e.printStackTrace();
                        }else if (e1 != null){
                            e1.printStackTrace();
                        }
                        // Any failure marks the batch failed; later successes skip both the store
                        // and the count.
                        uploadStatus = FIELD_ERROR;
                        int code = -1;
                        try {
                            // A null e1 or a non-numeric code throws here and leaves code at -1.
                            code = Integer.parseInt(e1.getErrorCode());
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                        final  int finalCode = code;
                        final String errorMsg = e1 == null ? "Error" : e1.getErrorMessage();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onUpLoadListener.onError(finalCode, errorMsg);
                            }
                        });

                    }
                });

                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });

            }




        } catch (CosXmlClientException e) {
            e.printStackTrace();
            // Reported on the calling thread, not through handler.
            onUpLoadListener.onError(e.errorCode,e.getMessage());
        }
    }

    /**
     * 简单文件上传
     */
    protected void putObjectFile1(final BizService bizService)  {
        // Uploads only getSrcPath and ignores put_type. There is no cancellation check and no
        // progress reaches the listener. It reports a one-element list holding the signed URL.
        try {
                String srcPath = bizService.getSrcPath();


                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion(bizService.getRegion())
                        .setAccelerate(bizService.isAccelerate())
                        .isHttps(true)
                        .builder();

                final CosXmlService cosXmlService = new CosXmlService(AppManager.getAppManager().getmApplication(), serviceConfig, new MySessionCredentialProvider(bizService.getSecretId(),bizService.getSecretKey()));

                // 初始化 TransferConfig
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                //初始化TransferManager
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                String bucket = bizService.getBucket();

                String cosPath;
                // Key is fileId, then the name of typeEnum, a slash and the path name. For
                // example, fileId "42", a constant named A and path name "x.jpg" give "42A/x.jpg".
                cosPath = bizService.getFileId()+bizService.typeEnum.name()+"/"+bizService.getPathName();
                LogUtils.e("---------cosPath:"+cosPath);
                final PresignedUrlRequest presignedUrlRequest = new PresignedUrlRequest(bucket, cosPath);

                presignedUrlRequest.setRequestMethod("GET");
                presignedUrlRequest.addNoSignHeader("Host");
                //获得签名后的请求地址
                final String urlWithSign = cosXmlService.getPresignedURL(presignedUrlRequest);

                COSXMLUploadTask cosxmlUploadTask =
                        transferManager.upload(bucket, cosPath,
                                srcPath, null);
                LogUtils.d(TAG, "putObjectForSmallFile loop srcPath:" + srcPath);
                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                        // Progress is only logged here; the listener never gets onProgress from
                        // this path.
                        final long progress = (long)(complete*100.0/target);
                        LogUtils.d(TAG, "srcPath:" +
                                srcPath + "----onProgress complete:" + complete + " target:" + target + " progress:" + progress);

                    }
                });
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                        // 已有上传失败时不再回调
                        if(uploadStatus != FIELD_SUCCESS){
                            return;
                        }

                        // Each success builds a new one-element list, so onFinish never gets a
                        // shared list.
                        final List<String> resultList = new ArrayList<String>();
                        resultList.add(urlWithSign);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                    onUpLoadListener.onFinish(resultList);

                            }
                        });
                    }

                    @Override
                    public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                        // 任何一张图片上传失败,都认为失败了
                        if (e!= null){
                            e.printStackTrace();
                        }else if (e1 != null){
                            e1.printStackTrace();
                        }
                        // Stops any later success on this instance from reaching onFinish.
                        uploadStatus = FIELD_ERROR;
                        int code = -1;
                        try {
                            // Falls back to the -1 set above when e1 is null or its code is not
                            // numeric.
                            code = Integer.parseInt(e1.getErrorCode());
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                        final  int finalCode = code;
                        final String errorMsg = e1 == null ? "Error" : e1.getErrorMessage();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onUpLoadListener.onError(finalCode, errorMsg);
                            }
                        });

                    }
                });

                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });

        } catch (CosXmlClientException e) {
            e.printStackTrace();
            // Reported directly on the calling thread instead of through handler.
            onUpLoadListener.onError(e.errorCode,e.getMessage());
        }
    }

    /**
     * 文件上传(msg)
     */
    public void putObjectFileMessage(final BizService bizService)  {
        // Like putObjectFile1, but the key has no type part and the method is public, so callers
        // can call it without an execute method.
        try {
            String srcPath = bizService.getSrcPath();

            CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion(bizService.getRegion())
                    .setAccelerate(bizService.isAccelerate())
                    .isHttps(true)
                    .builder();

            final CosXmlService cosXmlService = new CosXmlService(AppManager.getAppManager().getmApplication(), serviceConfig, new MySessionCredentialProvider(bizService.getSecretId(),bizService.getSecretKey()));

            // 初始化 TransferConfig
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            //初始化TransferManager
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
            String bucket = bizService.getBucket();

            String cosPath;
            // Key is fileId, a slash and the path name; for example, "42" and "x.jpg" give
            // "42/x.jpg".
            cosPath = bizService.getFileId()+"/"+bizService.getPathName();
            // The override replaces the body this request object would produce with a fixed
            // text/plain string. Only the signed URL taken from this request is used below.
            final PresignedUrlRequest presignedUrlRequest = new PresignedUrlRequest(bucket, cosPath){
                @Override
                public RequestBodySerializer getRequestBody() throws CosXmlClientException {
                    /**
                     * 重写和修改 String 类型的 Request Body 的生成方式
                     */
                    RequestBodySerializer requestBody = RequestBodySerializer.string("text/plain","this is test");
                    return requestBody;
                }
            };

            presignedUrlRequest.setRequestMethod("GET");
            presignedUrlRequest.addNoSignHeader("Host");
            //获得签名后的请求地址
            String urlWithSign = cosXmlService.getPresignedURL(presignedUrlRequest);


            // Uploads the local file to the same key that the URL above was signed for.
            COSXMLUploadTask cosxmlUploadTask =
                    transferManager.upload(bucket, cosPath,
                            srcPath, null);
            LogUtils.d(TAG, "putObjectForSmallFile loop srcPath:" + srcPath);
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    // Percentage is only logged; no onProgress reaches the listener from here.
                    final long progress = (long)(complete*100.0/target);
                    LogUtils.d(TAG, "srcPath:" +
                            srcPath + "----onProgress complete:" + complete + " target:" + target + " progress:" + progress);

                }
            });
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    // 已有上传失败时不再回调
                    if(uploadStatus != FIELD_SUCCESS){
                        return;
                    }

                    // Holds exactly one entry, the signed GET URL, which goes to onFinish.
                    final List<String> resultList = new ArrayList<String>();
                    resultList.add(urlWithSign);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            onUpLoadListener.onFinish(resultList);

                        }
                    });
                }

                @Override
                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                    // 任何一张图片上传失败,都认为失败了
                    if (e!= null){
                        e.printStackTrace();
                    }else if (e1 != null){
                        e1.printStackTrace();
                    }
                    // Sets the shared flag, so later successes on this instance return early.
                    uploadStatus = FIELD_ERROR;
                    int code = -1;
                    try {
                        // Keeps -1 when there is no service exception or its code is not a number.
                        code = Integer.parseInt(e1.getErrorCode());
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                    final  int finalCode = code;
                    final String errorMsg = e1 == null ? "Error" : e1.getErrorMessage();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onUpLoadListener.onError(finalCode, errorMsg);
                        }
                    });

                }
            });

            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                }
            });

        } catch (CosXmlClientException e) {
            e.printStackTrace();
            // Reported on the calling thread rather than posted through handler.
            onUpLoadListener.onError(e.errorCode,e.getMessage());
        }
    }




    /**
     * 上传监听器
     */
    public  interface onUpLoadListener {
        /**
         * 成功监听
         */
        void onFinish(List<String> newPathList);

        /**
         * Receives the truncated percentage computed in the single-file progress listeners,
         * starting with an explicit 0.
         */
        void onProgress(long total);

        /**
         * 失败回调此方法;
         */
        void onError(int code,String errorMsg);
    }


    /**
     * 取消操作
     */
    public void cancel() {
        // Same effect as setCancelled(true): it only affects later calls to doInBackground or
        // doChatInBackground.
        isCancelled = true;

    }
    /**
     * 上传类型
     */
    public enum  PUT_TYPE{
        /**
         * 简单文件上传模式
         */
        SAMPLE(1,"简单文件上传模式"),
        /**
         * 分片文件上传模式
         */
        SLICE(2,"分片文件上传模式"),
        /**
         * 一键文件上传模式
         */
        LIST(3,"一键文件上传模式");
        private int id;
        private String desc;
        /**
         * SAMPLE and SLICE lead to the same single-path upload, because the upload methods only
         * compare put_type with LIST.
         */
        PUT_TYPE(int id ,String desc){
            this.id = id;
            this.desc = desc;
        }
        public String getDesc(){
            return desc;
        }
    }
}
