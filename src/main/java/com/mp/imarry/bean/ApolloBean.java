/*
 * Holds remote configuration values as plain public fields, for example a recognition engine
 * switch and two text chat prices.
 */
package com.mp.imarry.bean;

public class ApolloBean {
    public String TX_secret;//TX密钥
    public String Official_configuration1;//官网
    public String Beauty_Settings;//美颜设置
    public String Role_Filter;//角色过滤
    public String official_mainland;
    public String Third_party_login_Android;
    public int WeChat_Pay;
    public int Speech_Recognition;//语音识别 1：baidu 2：azure
    /**
     * Boxed, so it is null until set, while the int fields start at 0.
     */
    public Double Text_chat_price;
    public Double Text_chat_price_1;
}
