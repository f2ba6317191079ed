/*
 * Fragment lifecycle callbacks whose only work is one-time top bar setup when a fragment's view is
 * created, plus clearing the setup marker afterwards. For an IFragment that asks for an immersive
 * top bar, the QMUITopBarLayout found by id is given to the fragment, adjusted for the status bar
 * by ImmersionBar.setTitleBar, titled, and optionally given a back button. A boolean in the
 * fragment's arguments records that setup ran; it is removed when the view or the fragment is
 * destroyed. The other callbacks are empty.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.delegate.IFragment;
import com.mp.imarry.widget.R;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Fragment 的生命周期回调, 负责初始化 Fragment 布局中的 TopBarLayout
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {

    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
        if (fragment != null) {
            Bundle bundle = fragment.getArguments();
            // A fragment without arguments gets a new bundle that is never attached to it, so no
            // marker is kept and setup runs on each view creation of that fragment.
            if (bundle == null) {
                bundle = new Bundle();
                bundle.putBoolean("initFragmentTopbar", false);
            }
            // The flag lives in the fragment's arguments and is cleared when its view is
            // destroyed, so a view recreated for the same instance is set up again.
            if (!bundle.getBoolean("initFragmentTopbar", false)) {
                // The marker is set before the checks below, so a fragment that does not qualify
                // is also marked and not examined again for this view.
                bundle.putBoolean("initFragmentTopbar", true);
                View TopBarLayout = view.findViewById(R.id.TopBarLayout);
                if (fragment instanceof IFragment) {
                    IFragment iFragment = (IFragment) fragment;
                    // Setup needs immersionTopBar() to be true and a QMUITopBarLayout with the
                    // expected id in the view; otherwise the fragment's top bar field is left
                    // untouched.
                    if (iFragment.immersionTopBar() && TopBarLayout != null && TopBarLayout instanceof QMUITopBarLayout) {
                        QMUITopBarLayout QMUITopBarLayout = (QMUITopBarLayout) TopBarLayout;
                        iFragment.setQMUITopBarLayout(QMUITopBarLayout);
                        ImmersionBar.setTitleBar(fragment, TopBarLayout);
                        QMUITopBarLayout.setTitle(iFragment.getTopBarTitle());
                        if (iFragment.isBack()) {
                            // The back button gets 10 dp of end padding, and its click is
                            // forwarded to the host activity's onBackPressed.
                            QMUIAlphaImageButton backbtn = QMUITopBarLayout.addLeftBackImageButton();
                            backbtn.setPaddingRelative(0, 0, QMUIDisplayHelper.dp2px(fragment.getActivity(), 10), 0);
                            backbtn.setOnClickListener(l -> fragment.getActivity().onBackPressed());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {

    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {

    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {

    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {

    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Removing the key has the same effect as storing false, since every read defaults to
        // false.
        Bundle args = f.getArguments();
        if (args != null) args.remove("initFragmentTopbar");
    }

    /**
     * 清除 TopBarLayout 已初始化的标记
     */
    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Bundle Bundle = f.getArguments();
        if (Bundle == null) return;
        Bundle.remove("initFragmentTopbar");
    }
}
