package com.jess.arms.cos;

import com.jess.arms.base.ApolloConfig;

import java.io.File;
import java.util.List;

/**
 * What PutObjectSamples uploads and where: the file(s), the remote name (fileId) and the COS
 * bucket of the upload kind. The credentials are the ones of the remote configuration.
 */
public class BizService {
    private static final String REGION = "ap-guangzhou";
    /** Buckets by kind: 1 profile pictures, 2 album and moments, 3 certification and other files, 4 chat files. */
    private static final String[] BUCKETS = {"imarry-head", "imarry-album", "imarry-file", "imarry-chat"};

    public enum TypeEnum {
        HeadPortrait, VideoChatScreen, report, DynamicState, RealPersonAuthentication, Chat
    }

    public TypeEnum typeEnum;
    private final String bucket;
    private String srcPath;
    private List<String> listPath;
    private String fileId;

    private BizService(String bucket) {
        this.bucket = bucket;
    }

    /** A new upload of kind 1 to 4. */
    public static BizService getChatInstance(int type) {
        return new BizService(BUCKETS[type - 1]);
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return REGION;
    }

    public boolean isAccelerate() {
        return false;
    }

    public String getSecretId() {
        return ApolloConfig.COS_NOMAL_SecretId;
    }

    public String getSecretKey() {
        return ApolloConfig.COS_NOMAL_SecretKey;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public List<String> getListPath() {
        return listPath;
    }

    public void setListPath(List<String> listPath) {
        this.listPath = listPath;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /** The file name of srcPath. */
    public String getPathName() {
        return srcPath == null ? null : new File(srcPath).getName();
    }
}
