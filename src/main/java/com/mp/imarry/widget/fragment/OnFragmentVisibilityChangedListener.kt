/*
 * Callback that receives true or false when a fragment is shown or hidden.
 */
package com.mp.imarry.widget.fragment

interface OnFragmentVisibilityChangedListener {
    /**
     * Fragment显示隐藏状态发生变化的回调
     *
     * @param visible Fragment的显示隐藏状态
     */
    fun onFragmentVisibilityChanged(visible: Boolean)
}
