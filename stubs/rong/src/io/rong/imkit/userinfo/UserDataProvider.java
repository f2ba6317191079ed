// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    /** Gives a user's profile, or null and later hands it to RongUserInfoManager.refreshUserInfoCache. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
