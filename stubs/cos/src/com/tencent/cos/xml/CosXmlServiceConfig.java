// Stand-in for Tencent COS (com.tencent.cos.xml), not served: objects go by HTTP PUT to {imarry.server}cos/{bucket}/{cosPath}, the backend stand-in.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public final String region;
    public final boolean accelerate, https;

    private CosXmlServiceConfig(Builder b) {
        region = b.region;
        accelerate = b.accelerate;
        https = b.https;
    }

    public static class Builder {
        private String region;
        private boolean accelerate, https;

        public Builder setRegion(String region) { this.region = region; return this; }
        public Builder setAccelerate(boolean accelerate) { this.accelerate = accelerate; return this; }
        public Builder isHttps(boolean https) { this.https = https; return this; }
        public CosXmlServiceConfig builder() { return new CosXmlServiceConfig(this); }
    }
}
