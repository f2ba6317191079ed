// Stand-in for MVPArms (com.jess.arms), not served.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Releases what the presenter holds; the screen calls it when it is destroyed. */
    void onDestroy();
}
