/*
 * Holds a paged list payload; isMore is true only when pages equals pager.
 */
package com.mp.imarry.bean

class BaseListResponse<M> {
    var results:ListDataBean<M> = ListDataBean()

    class ListDataBean<M> {
        var pager = 0
        var pages= 0
        var list:List<M> = mutableListOf()


        val isMore:Boolean
            get() = pages == pager
    }
}
