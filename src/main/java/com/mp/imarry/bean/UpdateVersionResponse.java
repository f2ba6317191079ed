/*
 * Wraps one nested record that describes an available app update, read and written only through
 * plain accessors with no checks.
 */
package com.mp.imarry.bean;

/**
 * 更新版本
 */
public class UpdateVersionResponse {
    /**
     * Stays null until assigned, so callers must check it before reading the update details.
     */
    public Data channel;

    /**
     * Each accessor stores or returns its field unchanged, with no validation or defaults. An
     * absent packUrl or versionDesc reads as null, and versionType reads as 0, which the field
     * comment lists as an ordinary update.
     */
    public static class Data {

        /**
         * 是否展示当前弹窗
         */
        private boolean isShow;

        /**
         * 渠道编码-打包使用
         */
        private String channelCode;

        /**
         * 安装包下载地址
         */
        private String packUrl;

        /**
         * 版本号
         */
        private String versionCode;

        /**
         * 安装包更新说明
         */
        private String versionDesc;

        /**
         * 版本类型 0 普通更新 1 强制跟新
         */
        private int versionType;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getPackUrl() {
            return packUrl;
        }

        public void setPackUrl(String packUrl) {
            this.packUrl = packUrl;
        }

        /**
         * The version is kept as a String, so any numeric comparison with the installed version
         * has to parse it first.
         */
        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        public int getVersionType() {
            return versionType;
        }

        public void setVersionType(int versionType) {
            this.versionType = versionType;
        }
    }
}
