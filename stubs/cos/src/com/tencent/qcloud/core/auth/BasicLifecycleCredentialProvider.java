// Stand-in for Tencent COS core (com.tencent.qcloud.core), not served: the credentials the COS stand-in takes.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();
}
