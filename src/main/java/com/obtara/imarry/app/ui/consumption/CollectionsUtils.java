/*
 * Sorts income detail entries in place and returns the same list object it was given.
 */
package com.obtara.imarry.app.ui.consumption;

import com.mp.imarry.bean.IncomeDetailsBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionsUtils {

  public static List<IncomeDetailsBean> getCollection(List<IncomeDetailsBean> even){
    // Collections.sort reorders the caller's list directly; an empty list comes back unchanged.
    Collections.sort(even, new Comparator<IncomeDetailsBean>() {

      @Override
      public int compare(IncomeDetailsBean clothesBean, IncomeDetailsBean t1) {
        //按创建时间倒序，时间相同时按类型升序
        if (clothesBean.getCreateTime()>t1.getCreateTime()){
          // Example: with times 5 and 3, returning -1 puts the time-5 entry ahead.
          return -1;
        }else if (clothesBean.getCreateTime()==t1.getCreateTime()){
          // Example: equal times with item types 2 and 1 give 2 - 1 = 1, so the type-1 entry sorts
          // first.
          return clothesBean.getItemType()-t1.getItemType();
        }else if (clothesBean.getCreateTime()<t1.getCreateTime()){
          return 1;
        }else {
          return 0;
        }
      }
    });
    return even;
  }




}
