/*
 * Base fragment on top of BaseLazyFragment that gives IView screens the same loading, tip,
 * snackbar and confirm dialogs as the activity base, with the host activity as the dialog context.
 * The host is cached in onResume and cleared in onDestroy, and getBaseViewActivity falls back to
 * getActivity while no host is cached. A BehaviorSubject is exposed for fragment lifecycle
 * binding. The top bar reference is only set from outside through setQMUITopBarLayout, which
 * FragmentLifecycleCallbacksImpl calls when the fragment view is created. SiginManager is
 * re-initialised on every resume and on destroy.
 */
package com.jess.arms.base;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.SiginManager;
import com.mp.imarry.icon.R;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseViewFragment<T extends ViewBinding> extends BaseLazyFragment<T> implements FragmentLifecycleable, IView {
    /**
     * Returned by provideLifecycleSubject for fragment-scoped Rx lifecycle binding.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Shared by both showLoading overloads and reset to null in onDestroy, so the next fragment
     * instance state starts without a dialog.
     */
    private QMUITipDialog tipDialog;
    /**
     * Host activity captured in onResume; null before the first resume and after onDestroy.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Stays null unless setQMUITopBarLayout is called, as the view-created callback does when
     * immersionTopBar() is true and the layout has the bar.
     */
    private QMUITopBarLayout topBarLayout;

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is attached while resumed, so requireActivity returns the host here and the
        // cached value stays non-null until onDestroy.
        fragmentActivity = requireActivity();
        SiginManager.getInstance().init();
    }

    /**
     * Null when no top bar was handed over by the lifecycle callback.
     */
    @Override
    public @Nullable QMUITopBarLayout getQMUITopBarLayout() {
        return topBarLayout;
    }

    @Override
    public void setQMUITopBarLayout(QMUITopBarLayout topBarLayout) {
        this.topBarLayout = topBarLayout;
    }

    /**
     * Uses getBaseViewActivity() as context, so it also works before the first resume through the
     * getActivity fallback; cancel dismisses and the confirm listener decides for itself.
     */
    public void showMessage(@Nullable String message, QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(getBaseViewActivity())
                .setTitle(getString(R.string.rc_location_warning))
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(getBaseViewActivity()))
                .addAction(getString(R.string.rc_cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, getString(R.string.determine), QMUIDialogAction.ACTION_PROP_NEGATIVE, listener)
                .show();
    }

    /**
     * Same dialog with a caller-supplied title.
     */
    public void showMessage(@Nullable String title, @Nullable String message, QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(getBaseViewActivity())
                .setTitle(title)
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(getBaseViewActivity()))
                .addAction(getString(R.string.rc_cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, getString(R.string.determine), QMUIDialogAction.ACTION_PROP_NEGATIVE, listener)
                .show();
    }

    /**
     * The caller sets the confirm label; cancel keeps the resource label and only dismisses.
     */
    public void showMessage(@Nullable String title, @Nullable String message, String okEvent, QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(getBaseViewActivity())
                .setTitle(title)
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(getBaseViewActivity()))
                .addAction(getString(R.string.rc_cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, okEvent, QMUIDialogAction.ACTION_PROP_NEGATIVE, listener)
                .show();
    }

    /**
     * Both labels come from the caller; cancel still only dismisses the dialog.
     */
    public void showMessage(@Nullable String title, @Nullable String message, String cancelEvent, String okEvent, QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(getBaseViewActivity())
                .setTitle(title)
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(getBaseViewActivity()))
                .addAction(cancelEvent, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, okEvent, QMUIDialogAction.ACTION_PROP_NEGATIVE, listener)
                .show();
    }

    @Override
    public synchronized void showLoading() {
        // Built once and reused, so repeated calls while the dialog is showing do nothing.
        if (showDialog()) {
            if (tipDialog == null) {
                tipDialog = new QMUITipDialog.Builder(getBaseViewActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .create();
            }
            if (!tipDialog.isShowing()) tipDialog.show();
        }
    }

    @Override
    public synchronized void showLoading(String message) {
        if (showDialog()) {
            // Unlike the activity version, an existing dialog is reused as is, so message only
            // takes effect on the call that first builds the dialog; later messages are not shown
            // until onDestroy clears the field.
            if (tipDialog == null) {
                tipDialog = new QMUITipDialog.Builder(getBaseViewActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord(message)
                        .create();
            }
            if (!tipDialog.isShowing()) tipDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when no loading dialog has been built.
        if (tipDialog != null) tipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Plain messages go to a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    /**
     * Left empty, so killMyself on a fragment has no effect.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Left empty; subclasses that need the app component override it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public FragmentActivity getBaseViewActivity() {
        // Before the first onResume, or after onDestroy, the cached host is null, so the current
        // getActivity() is used, which is itself null when the fragment is detached.
        if (fragmentActivity == null) return getActivity();
        return fragmentActivity;
    }

    @Override
    public void onDestroy() {
        // Clearing the host first makes later getBaseViewActivity calls fall back to getActivity;
        // the dialog is then dismissed and dropped so a later showLoading builds a fresh one.
        fragmentActivity = null;
        if (tipDialog != null) tipDialog.dismiss();
        tipDialog = null;
        SiginManager.getInstance().init();
        super.onDestroy();
    }

    /**
     * Work runs on the io scheduler and results are delivered on the Android main thread; the
     * method's type parameter T shadows the class's binding type T.
     */
    protected <T> ObservableTransformer<T, T> getDefaultTransformer() {
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    @Override
    public void showTipDialog(String tip, int type) {
        showTipDialog(tip, type, null);
    }

    /**
     * Same mapping as the activity version: 1 success, 2 fail, 3 info, any other value a loading
     * icon; success closes after 800 ms and every other type after 1000 ms, so type 2 stays up for
     * one second.
     */
    protected void showTipDialog(String tip, int type, QMUIDialogAction.ActionListener actionListener) {
        QMUITipDialog qmuiTipDialog;
        switch (type) {
            case 1:
                qmuiTipDialog = new QMUITipDialog.Builder(getBaseViewActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord(tip)
                        .create();
                break;
            case 2:
                qmuiTipDialog = new QMUITipDialog.Builder(getBaseViewActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord(tip)
                        .create();
                break;
            case 3:
                qmuiTipDialog = new QMUITipDialog.Builder(getBaseViewActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                        .setTipWord(tip)
                        .create();
                break;
            default:
                qmuiTipDialog = new QMUITipDialog.Builder(getBaseViewActivity())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord(tip)
                        .create();
        }
        qmuiTipDialog.show();
        try {
            // If posting on getRootView() throws, the catch branch closes the dialog and notifies
            // the listener immediately.
            getRootView().postDelayed(() -> {
                qmuiTipDialog.dismiss();
                // The listener receives a null dialog and index 1, so it must not touch the dialog
                // argument.
                if (actionListener != null) actionListener.onClick(null, 1);
            }, type == 1 ? 800 : 1000);
        } catch (Exception e) {
            qmuiTipDialog.dismiss();
            if (actionListener != null) actionListener.onClick(null, 1);
        }
    }
}
