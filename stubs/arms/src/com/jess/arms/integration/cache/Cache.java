// Stand-in for MVPArms (com.jess.arms), not served: a size-bounded cache kept by each activity.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    void clear();

    interface Factory {
        Cache<String, Object> build(CacheType type);
    }

    /** Least recently used entries go first once maxSize is reached. */
    final class Lru<K, V> implements Cache<K, V> {
        private final Map<K, V> map;

        public Lru(int maxSize) {
            map = new LinkedHashMap<K, V>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    return size() > maxSize;
                }
            };
        }

        @Override
        public synchronized V get(K key) {
            return map.get(key);
        }

        @Override
        public synchronized V put(K key, V value) {
            return map.put(key, value);
        }

        @Override
        public synchronized void clear() {
            map.clear();
        }
    }
}
