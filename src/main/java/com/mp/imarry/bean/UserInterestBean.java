/*
 * Holds two label lists, a language string and three boolean flags that default to false.
 */
package com.mp.imarry.bean;

import java.util.List;

public class UserInterestBean {
    public List<LableResponse.Data> maxList;
    public List<LableResponse.Data> transList;
    public String language;
    public boolean showTrans;
    public boolean isHttpTrans;//是否请求数据
    public boolean isOpen;//是否点击了更改翻译按钮
}
