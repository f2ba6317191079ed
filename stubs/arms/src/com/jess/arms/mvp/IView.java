// Stand-in for MVPArms (com.jess.arms), not served: the view side of MVP as the fork's screens and dialogs use it.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public interface IView {
    FragmentActivity getBaseViewActivity();

    void showMessage(@NonNull String message);

    /** type 1 success, 2 fail, 3 info, otherwise loading. */
    void showTipDialog(String tip, int type);

    default void showLoading() {
    }

    default void showLoading(String message) {
    }

    default void hideLoading() {
    }

    default void killMyself() {
    }

    /** False keeps showLoading from showing anything. */
    default boolean showDialog() {
        return true;
    }
}
