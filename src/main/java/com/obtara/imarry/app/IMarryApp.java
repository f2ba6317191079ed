/*
 * Application entry that sets up the app before any screen runs. Android calls attachBaseContext
 * first, which creates the AppDelegate. onCreate then initializes MMKV, forwards to the delegate,
 * applies the saved language and registers the Retrofit domain bases. In the main process it also
 * queues one-time remote fetches for an idle moment. initApp starts the third-party SDKs only in
 * the main process and only when the stored "FIRST" flag is true; in every other case one-key
 * login auth is set to false.
 */
package com.obtara.imarry.app;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.facebook.FacebookSdk;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IRegisterCallback;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.constant.CareerList;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mp.imarry.jiguanglogin.OneKeyLoginManager;
import com.mp.imarry.umeng.UMStatisticsManager;
import com.mp.imarry.utils.MmkvUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mmkv.MMKV;
import com.obtara.imarry.DeviceIdUtils;
import com.obtara.imarry.app.update.AppUpdateManager;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 如果没有特殊的情况,建议此类不要去继承任何其他的类,任何需要在 Application 中执行的逻辑都应该在
 * {@link AppDelegate#onCreate(Application)} 或 {@link AppLifecycles} 的实现类中进行
 * <p>
 * ================================================
 */
public class IMarryApp extends Application implements App {
    /**
     * Created lazily in attachBaseContext and reused after that; every lifecycle call is forwarded
     * to it. getAppComponent needs it to implement App, and onAppDelegateCreate casts it to
     * AppDelegate.
     */
    private AppLifecycles mAppDelegate;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);//支持 vector
        // This static block runs once at class load, before any SmartRefreshLayout is built, so
        // every refresh list without its own header or footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableHeaderTranslationContent(true);//是否下拉Header的时候向下平移列表或者内容
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before the delegate and the MmkvUtils reads below touch stored
        // values.
        MMKV.initialize(this);
        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(
                LoginTokenBean.Companion.getInstance().getAppLanguage()));
        // Index of the stored "http_url" entry in the known server list; if reading it throws,
        // index 0, the first server, is used.
        int index = 0;
        try {
            index = MmkvUtils.decodeInt("http_url", 0);
        } catch (Exception e) {
        }
        // A run points the app at another backend (the stand-in of stubs/server) with the system
        // property imarry.server; the outside services are then reached under it too.
        String server = System.getProperty("imarry.server");
        RetrofitUrlManager.getInstance().putDomain("SERVER", server != null ? server : CareerList.INSTANCE.getHttpIpList().get(index));
        RetrofitUrlManager.getInstance().putDomain("TRANSLATE", server != null ? server + "translate/" : "https://text-service.example");
        RetrofitUrlManager.getInstance().putDomain("WORLDTALK", server != null ? server + "worldtalk/" : "https://www.chat-service.example/");
        RetrofitUrlManager.getInstance().putDomain("ipjson", server != null ? server + "ipjson/" : "https://whois.pconline.com.cn/");
        RetrofitUrlManager.getInstance().putDomain("AZURE", server != null ? server + "azure/" : "https://eastus.api.cognitive.microsoft.com/");
        // Runs synchronously on every start and in every process, before the idle fetches below
        // are queued.
        AppUpdateManager.INSTANCE.praseFromLocal();
        if (ArmsUtils.isMainProcess(this)) {
            // Deferred until the main thread's queue is idle so the network fetches do not hold up
            // startup; returning false removes the handler, so they run once per launch.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    AppUpdateManager.INSTANCE.update();
                    AppUpdateManager.INSTANCE.queryProjectConfig();
                    AppUpdateManager.INSTANCE.getSensitiveWords();
                    AppUpdateManager.INSTANCE.getChatSensitiveWords();
                    return false;
                }
            });
        }
        // preInit runs in every process and regardless of the "FIRST" flag, while the full SDK
        // init happens only inside initApp's gated branch.
        UMStatisticsManager.preInit(this);
        initApp();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls this before onCreate, so the delegate exists by the time onCreate and
        // getAppComponent use it.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    /**
     * 将 {@link AppComponent} 返回出去, 供其它地方使用, {@link AppComponent} 接口中声明的方法所返回的实例, 在 {@link #getAppComponent()} 拿到对象后都可以直接使用
     */
    @Override
    public AppComponent getAppComponent() {
        // Fails fast if called before attachBaseContext or if the delegate does not implement App,
        // rather than failing later on the cast.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", mAppDelegate.getClass().getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }

    public void initApp() {

        if (ArmsUtils.isMainProcess(this)) {
            // Facebook, one-key login, analytics, OAID registration and the device ID all start
            // only when "FIRST" is true; when it is false, or in another process, one-key login
            // auth is simply disabled.
            if (MmkvUtils.decodeBoolean("FIRST")) {
                FacebookSdk.sdkInitialize(this, new FacebookSdk.InitializeCallback() {
                    @Override
                    public void onInitialized() {

                    }
                });
                OneKeyLoginManager.getSharedInstance().setAuth(this, MmkvUtils.decodeBoolean("FIRST"));
                OneKeyLoginManager.getSharedInstance().init(this);
                OneKeyLoginManager.getSharedInstance().JVerificationInterfaceInit();
                UMStatisticsManager.ininSDK(this);
                DeviceIdentifier.register(this, false, new IRegisterCallback() {
                    @Override
                    public void onComplete(String rawID, Exception e) {

                    }
                });
                // Runs right after register without waiting for its callback; the value comes from
                // DeviceIdUtils.createUUID's order of Android ID, OAID, then GUID.
                com.jess.arms.bean.LoginTokenBean.Companion.getInstance().setImei(DeviceIdUtils.createUUID(this));

            } else {
                OneKeyLoginManager.getSharedInstance().setAuth(this, false);
            }
        } else {
            OneKeyLoginManager.getSharedInstance().setAuth(this, false);
        }


    }

    /**
     * Replays onCreate on every lifecycle registered with the AppDelegate and skips null entries.
     * It uses the same main-process and "FIRST" gate as initApp.
     */
    public void onAppDelegateCreate() {
        if (ArmsUtils.isMainProcess(this)) {
            if (MmkvUtils.decodeBoolean("FIRST")) {
                if (mAppDelegate != null) {
                    List<AppLifecycles> lifecycles = ((AppDelegate) mAppDelegate).getAppLifecycles();
                    for (AppLifecycles appLifecycles : lifecycles) {
                        if (appLifecycles != null) {
                            appLifecycles.onCreate(this);
                        }
                    }
                }
            }
        }
    }
}
