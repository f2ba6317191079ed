/*
 * Base activity that inflates a ViewBinding chosen by the subclass, keeps an optional QMUI top bar
 * found in it, and gives IView screens loading, tip, snackbar and confirm dialogs. onCreate runs
 * ARouter injection, then content inflation and the top bar lookup, then initView and initData, so
 * both hooks can rely on binding being set. A BehaviorSubject is exposed for Rx lifecycle binding,
 * and a per-activity cache is built lazily from the app component. The base context is wrapped
 * with the saved app language, and an EventBus language event recreates the activity so that
 * wrapping runs again.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.language.PictureContextWrapper;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.SiginManager;
import com.mp.imarry.bean.event.SwitchLanguageEvent;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseViewActivity<T extends ViewBinding> extends AppCompatActivity implements IActivity, IView, ActivityLifecycleable {
    /**
     * Set once in onCreate from getContentView and kept for the activity's life; null before
     * onCreate has run.
     */
    public T binding;
    /**
     * Built on the first provideCache call, not in onCreate, so activities that never use the
     * cache never create one.
     */
    private Cache<String, Object> mCache;
    /**
     * Handed out by provideLifecycleSubject; as a BehaviorSubject it replays the latest event to
     * each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Shared by both showLoading overloads and dismissed by hideLoading and onDestroy; null until
     * a showLoading call passes the showDialog() check.
     */
    private QMUITipDialog tipDialog;
    /**
     * Null when the layout has no QMUITopBarLayout with the expected id, unless a caller sets one
     * through setQMUITopBarLayout.
     */
    private QMUITopBarLayout topBarLayout;

    /**
     * Final so subclasses cannot replace the subject that lifecycle-bound Rx streams observe.
     */
    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * SiginManager is re-initialised on every resume, and again in onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SiginManager.getInstance().init();
    }

    /**
     * Creates a cache of type ACTIVITY_CACHE from the app component's cache factory on the first
     * call and returns that same instance afterwards.
     */
    @NonNull
    @Override
    public Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so route parameters are already in their fields when initView and
        // initData run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // getContentView must return a non-null binding, since its root is used at once as the
        // content view.
        binding = getContentView();
        setContentView(binding.getRoot());
        // The top bar is looked up by id in the binding root; a view with that id of another type
        // is ignored and the field stays as it was.
        View topBarLayout = binding.getRoot().findViewById(com.mp.imarry.widget.R.id.TopBarLayout);
        if (topBarLayout != null && topBarLayout instanceof QMUITopBarLayout) {
            this.topBarLayout = (QMUITopBarLayout) topBarLayout;
        }
        // initView runs before initData, and both run after the content view and top bar are in
        // place.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Subclasses inflate and return their binding here; it is called once, from onCreate, before
     * setContentView.
     */
    protected abstract @NonNull
    T getContentView();

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the language index is read from
        // LoginTokenBean on every creation, including each recreate.
        super.attachBaseContext(PictureContextWrapper.wrap(newBase, LoginTokenBean.Companion.getInstance().getAppLanguageIndex(), -1));
    }

    @Override
    public synchronized void showLoading() {
        // showDialog() gates the loading dialog; when it returns false nothing is built or shown.
        if (showDialog()) {
            // Built once and reused, so a second call while the dialog is showing does nothing.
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
            // Rebuilt on every call so the new message appears; the field then refers to this
            // newest dialog, which is the one hideLoading dismisses.
            tipDialog = new QMUITipDialog.Builder(getBaseViewActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(message)
                    .create();
            if (!tipDialog.isShowing()) tipDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when no loading dialog has been built yet.
        if (tipDialog != null) tipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Plain messages go to a snackbar through ArmsUtils; the overloads below open two-button
        // dialogs instead.
        ArmsUtils.snackbarText(message);
    }

    public void showMessage(int resId) {
        // Resolves the string resource and then takes the snackbar path.
        showMessage(getString(resId));
    }

    /**
     * Confirm dialog with a fixed warning title: the cancel action only dismisses, while the
     * confirm action, styled with ACTION_PROP_NEGATIVE, hands the dialog to listener, which
     * decides whether to dismiss it.
     */
    public void showMessage(@Nullable String message, QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(getString(com.mp.imarry.icon.R.string.rc_location_warning))
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(getString(com.mp.imarry.icon.R.string.rc_cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, getString(com.mp.imarry.icon.R.string.determine), QMUIDialogAction.ACTION_PROP_NEGATIVE, listener)
                .show();
    }

    /**
     * Same two buttons and resource labels, but the caller supplies the title.
     */
    public void showMessage(@Nullable String title, @Nullable String message, QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(getString(com.mp.imarry.icon.R.string.rc_cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, getString(com.mp.imarry.icon.R.string.determine), QMUIDialogAction.ACTION_PROP_NEGATIVE, listener)
                .show();
    }

    /**
     * The caller sets the confirm label through okEvent; the cancel label still comes from
     * resources.
     */
    public void showMessage(@Nullable String title, @Nullable String message, String okEvent, QMUIDialogAction.ActionListener listener) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(getString(com.mp.imarry.icon.R.string.rc_cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, okEvent, QMUIDialogAction.ACTION_PROP_NEGATIVE, listener)
                .show();
    }

    /**
     * Both labels come from the caller; the dialog is built on getBaseViewActivity(), which here
     * returns this activity.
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

    /**
     * Here the cancel action does not dismiss by itself, so cancelListener has to close the dialog
     * if it should go away.
     */
    public void showMessage(@Nullable String title, @Nullable String message, String cancelEvent, String okEvent, QMUIDialogAction.ActionListener cancelListener, QMUIDialogAction.ActionListener okListener) {
        new QMUIDialog.MessageDialogBuilder(getBaseViewActivity())
                .setTitle(title)
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(getBaseViewActivity()))
                .addAction(cancelEvent, cancelListener)
                .addAction(0, okEvent, QMUIDialogAction.ACTION_PROP_NEGATIVE, okListener)
                .show();
    }

    @Override
    public QMUITopBarLayout getQMUITopBarLayout() {
        return topBarLayout;
    }

    @Override
    public void setQMUITopBarLayout(QMUITopBarLayout topBarLayout) {
        this.topBarLayout = topBarLayout;
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the loading dialog window from outliving the
        // activity.
        if (tipDialog != null) tipDialog.dismiss();
        super.onDestroy();
        SiginManager.getInstance().init();
    }

    @Override
    public void showTipDialog(String tip, int type) {
        // Delegates with no listener, so nothing is called after the dialog closes.
        showTipDialog(tip, type, null);
    }

    /**
     * type 1 shows success, 2 fail and 3 info, and any other value shows a loading icon. The
     * dialog closes after 2000 ms for success and 1000 ms otherwise. Then listener gets a null
     * dialog and index 1, so it must not use the dialog argument; neither happens once the
     * activity is destroyed.
     */
    public void showTipDialog(String tip, int type, QMUIDialogAction.ActionListener actionListener) {
        QMUITipDialog qmuiTipDialog;
        switch (type) {
            case 1:
                qmuiTipDialog = new QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord(tip)
                        .create();
                break;
            case 2:
                qmuiTipDialog = new QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord(tip)
                        .create();
                break;
            case 3:
                qmuiTipDialog = new QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                        .setTipWord(tip)
                        .create();
                break;
            default:
                qmuiTipDialog = new QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord(tip)
                        .create();
        }
        qmuiTipDialog.show();
        try {
            // The delayed task runs on the main thread through the content view's handler.
            findViewById(android.R.id.content).postDelayed(() -> {
                if (isDestroyed()) return;
                qmuiTipDialog.dismiss();
                if (actionListener != null) actionListener.onClick(null, 1);
            }, type == 1 ? 2000 : 1000);
        } catch (Exception e) {
            // Reached if the content view is missing or posting throws: the dialog closes and the
            // listener is called at once, with no delay.
            qmuiTipDialog.dismiss();
            if (actionListener != null) actionListener.onClick(null, 1);
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Left empty; subclasses that need the app component override it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Work subscribes on the io scheduler and results arrive on the Android main thread; this
     * method's own type parameter T shadows the class's binding type T.
     */
    public <T> ObservableTransformer<T, T> getDefaultTransformer() {
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Delivered on the main thread; recreating re-runs attachBaseContext, which picks up the newly
     * saved language index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchLanguageEvent(SwitchLanguageEvent event) {
        ActivityCompat.recreate(this);
    }

    /**
     * Returns this activity, which the dialog builders use as their context.
     */
    @Override
    public FragmentActivity getBaseViewActivity() {
        return this;
    }
}
