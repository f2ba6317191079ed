/*
 * Holds two lists of the same entry type, users and homePages, each reached through a plain getter
 * and setter, while the nested HomeListBean carries the profile fields of one entry. No field is
 * initialised, so each list stays null until its setter runs, and no accessor copies, filters or
 * validates what it stores or returns.
 */
package com.mp.imarry.bean.home;

import java.util.List;

public class HomeResponse {

    /**
     * Entries for the users list. Null until setUsers runs; the stored reference is the caller's
     * own list object, so later changes to that list show through getUsers.
     */
    private List<HomeListBean> users;
    /**
     * A second list of the same entry type, kept apart from users. It has the same null default
     * and holds the same list reference that its setter receives.
     */
    private List<HomeListBean> homePages;

    public List<HomeListBean> getUsers() {
        return users;
    }

    public void setUsers(List<HomeListBean> users) {
        this.users = users;
    }

    public List<HomeListBean> getHomePages() {
        return homePages;
    }

    public void setHomePages(List<HomeListBean> homePages) {
        this.homePages = homePages;
    }



    /**
     * One profile entry. Being a static nested class, it can be created without an enclosing
     * HomeResponse, and every accessor below belongs to it, including the ones indented one level
     * less.
     */
    public static class HomeListBean {
        /**
         * Fields left unset keep Java defaults, 0 for numbers and null for Strings, so a stored
         * zero looks the same as a value that was never supplied.
         */
        private long statisticalWeight;
        private String  headPortrait;
        private String  headPortraitThumb;
        private String    name;
        private String    language;
        /**
         * Kept as a raw long; this class does no date conversion.
         */
        private long birthday;
        private int orderPrice;
        private int sex;
        private int  vip;
        private int  userType;
        /**
         * Kept as an int rather than a boolean, so any integer value is accepted unchanged.
         */
        private int  isLogin;
        private String  country;
        private String  talkId;
        private int  headIdentStatus;
        private int  identStatus;
        private int  height;
        private String  profession;

        private String introduce;
        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }
        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
        public int getIdentStatus() {
            return identStatus;
        }

        public void setIdentStatus(int identStatus) {
            this.identStatus = identStatus;
        }
        public int getHeadIdentStatus() {
            return headIdentStatus;
        }

        public void setHeadIdentStatus(int headIdentStatus) {
            this.headIdentStatus = headIdentStatus;
        }

        public String getTalkId() {
            return talkId;
        }

        public void setTalkId(String talkId) {
            this.talkId = talkId;
        }


        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }






        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }



    public long getStatisticalWeight() {
        return statisticalWeight;
    }

    public void setStatisticalWeight(long statisticalWeight) {
        this.statisticalWeight = statisticalWeight;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHeadPortraitThumb() {
        return headPortraitThumb;
    }

    public void setHeadPortraitThumb(String  headPortraitThumb) {
        this.headPortraitThumb = headPortraitThumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }


        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
