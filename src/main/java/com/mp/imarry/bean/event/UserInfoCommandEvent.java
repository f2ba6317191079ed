/*
 * Holds talkId, headPortrait, name and pageIndex as public fields with no constructor logic.
 */
package com.mp.imarry.bean.event;

public class UserInfoCommandEvent {
	public String talkId;
	public String headPortrait;
	public String name;
	public int pageIndex;

	public static void main(String[] args) {
	}
}
