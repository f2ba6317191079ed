package com.mp.imarry.bean;

public class ChatNumResponse {
    /**
     * code1 : B20
     * image : /2019/03/05/737d045ac955401f92d5100cd78a2a32.png
     * code2 : A10
     * title : 活力型 UG常礼
     * orderType2 : 20
     * price2 : {"id":6,"code":"A10","name":"10抵","image":"/2019/02/19/8b4d634fc8b04b368e8c5c3f34fe126b.png","price":"8.99","usPrice":"1.80","orderType":10}
     * price1 : {"id":8,"code":"B20","name":"20抵","image":"/2019/02/19/9e8d78f8a7bb4c3388b7f890c97c2b61.png","price":"16.9","usPrice":"3.38","orderType":20}
     * orderType1 : 10
     * price3 : {"id":7,"code":"B30","name":"30抵","image":"/2019/03/05/c886fed7a193482fb9f17945f53d8936.png","price":"24.9","usPrice":"4.99","orderType":30}
     * type : 2
     */
    public String code1;
    /**
     * A server-relative path, as in the sample, not a full URL.
     */
    public String image;
    public String code2;
    public String title;
    public int orderType2;
    /**
     * Each priceN object carries its own code, price and usPrice. In the sample, price and usPrice
     * arrive as strings.
     */
    public RechargeSortInfo price2;
    public RechargeSortInfo price1;
    public int orderType1;
    public RechargeSortInfo price3;
    public int type; //1: 滑动充值视频布局   2： 堆叠充值视频布局
}
