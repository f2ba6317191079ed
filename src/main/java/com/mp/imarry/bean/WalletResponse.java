/*
 * Wraps one wallet object with two public int counts, chatNum and blueDia.
 */
package com.mp.imarry.bean;

public class WalletResponse {

    public Data wallet;

    public static class Data {
        public int chatNum;
        public int blueDia;
    }
}
