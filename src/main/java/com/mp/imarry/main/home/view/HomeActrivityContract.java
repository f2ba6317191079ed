/*
 * View contract that a home presenter drives: it pushes list pages with a flag saying whether more
 * can be loaded, an exposure list of any list-bean subtype, and elite users.
 */
package com.mp.imarry.main.home.view;

import com.jess.arms.mvp.IView;
import com.mp.imarry.bean.EliteUserResponse;
import com.mp.imarry.bean.home.HomeResponse;

import java.util.List;

/**
 * 用于定义 View 的操作规范
 */
public interface HomeActrivityContract {

    interface View extends IView {
        void setDataList(List<HomeResponse.HomeListBean> dataList, boolean canLoadMore);

        void setExposureDataList(List<? extends HomeResponse.HomeListBean> dataList, boolean canLoadMore);

        void showEliteUserBean(List<EliteUserResponse> list);
    }

}
