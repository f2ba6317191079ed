/*
 * Holds a list of price entries. Each PricesList carries an id, name, code, long time and int
 * unitPrice.
 */
package com.mp.imarry.bean;

import java.util.List;

public class ProductList {

    public List<PricesList> prices;

    public static class PricesList {
        public String id;
        public String name;
        public String code;
        public long time;
        public int type;// 0 (8元)包天 1 (88元)包月 2 (49钻石) 分钟
        public int unitPrice;// 美金
    }
}
