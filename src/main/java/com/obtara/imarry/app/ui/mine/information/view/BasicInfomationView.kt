/*
 * Empty view contract that extends IView and adds no methods.
 */
package com.obtara.imarry.app.ui.mine.information.view

import com.jess.arms.mvp.IView

interface BasicInfomationView : IView {


}
