/*
 * Income response whose inome field holds three lists of IncomeDetailsBean, named incomeDetails,
 * incomeMonth and incomeToDays.
 */
package com.mp.imarry.bean;

import java.util.List;

public class ConsumeListResponse {

    public Data inome;

    public static class Data {
        public List<IncomeDetailsBean> incomeDetails;
        public List<IncomeDetailsBean> incomeMonth;
        public List<IncomeDetailsBean> incomeToDays;

    }
}
