/*
 * Callbacks through which the circle presenter delivers a moment list or a failure.
 */
package com.mp.imarry.main.circle.view;

import com.jess.arms.mvp.IView;
import com.mp.imarry.bean.MomentInfo;

import java.util.List;

public interface CircleView extends IView {
    void setOnData(List<MomentInfo> data);

    void showError(Throwable e);
}
