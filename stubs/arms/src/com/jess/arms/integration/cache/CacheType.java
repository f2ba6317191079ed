// Stand-in for MVPArms (com.jess.arms), not served.
package com.jess.arms.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE(80);

    public final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }
}
