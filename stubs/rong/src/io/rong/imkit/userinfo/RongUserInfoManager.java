// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.userinfo;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The users' profiles the chat shows: a cache filled by the app's provider and by refreshUserInfoCache. */
public class RongUserInfoManager {
    /** Asked for a user the cache and the provider do not know; the app answers with refreshUserInfoCache. */
    public interface NotUserData {
        void onNotUserData(String userId);
    }

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheProvided = true;
    private NotUserData notUserData;
    private UserInfo current;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    public void setNotUserData(NotUserData listener) { this.notUserData = listener; }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = cache.get(userId);
        if (info != null) return info;
        if (provider != null && (info = provider.getUserInfo(userId)) != null) {
            if (cacheProvided) cache.put(userId, info);
            return info;
        }
        if (notUserData != null && asked.add(userId)) notUserData.onNotUserData(userId);
        return null;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        cache.put(info.getUserId(), info);
        asked.remove(info.getUserId());
        if (current != null && info.getUserId().equals(current.getUserId())) current = info;
        new Handler(Looper.getMainLooper()).post(() -> { for (UserDataObserver o : observers) o.onUserUpdate(info); });
    }

    public UserInfo getCurrentUserInfo() {
        if (current == null) {
            String id = RongIMClient.getInstance().getCurrentUserId();
            return id == null ? null : cache.get(id);
        }
        return current;
    }

    public void setCurrentUserInfo(UserInfo info) {
        current = info;
        if (info != null) refreshUserInfoCache(info);
    }

    public void addUserDataObserver(UserDataObserver o) { observers.add(o); }

    public void removeUserDataObserver(UserDataObserver o) { observers.remove(o); }
}
