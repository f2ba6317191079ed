/*
 * Gives the Tencent Cloud SDK a fixed pair of COS credentials: the id and key passed to the
 * constructor are returned each time the SDK asks for new credentials.
 */
package com.jess.arms.cos;

import com.jess.arms.base.ApolloConfig;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

/**
 * MySessionCredentialProvider 是一个继承了 BasicLifecycleCredentialProvider 的类， {@link #fetchNewCredentials()} 方法
 * 用传入的 secretId、secretKey 返回 {@link SessionQCloudCredentials} 对象。
 */
public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {
    /**
     * 此处固定永久密钥方案
     */
    private String secretId ;
    private String secretKey ;

    public MySessionCredentialProvider(String secretId,String secretKey) {
        this.secretId =ApolloConfig.COS_NOMAL_SecretId;
        this.secretId =ApolloConfig.COS_NOMAL_SecretKey;
        this.secretId = secretId;
        this.secretKey =secretKey;
    }

    /**
     * Called by the SDK's lifecycle provider whenever it needs credentials; the time values are
     * constants, so each call builds equal credentials from the stored pair.
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() {
        // secretKey 同时作为 sessionToken 传入，起止时间固定
        return new SessionQCloudCredentials(secretId,secretKey,secretKey,1556182000L,Integer.MAX_VALUE);

    }
}
