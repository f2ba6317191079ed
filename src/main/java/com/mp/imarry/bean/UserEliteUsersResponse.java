/*
 * Wraps a list of EliteUserResponse entries that stays null until assigned.
 */
package com.mp.imarry.bean;

import java.util.List;

public class UserEliteUsersResponse {

    public List<EliteUserResponse> eliteUsers;

}
