/*
 * Application class that performs process-wide setup once at start. A static block sets default
 * SmartRefreshLayout behaviour and header and footer creators. onCreate then sends handheld
 * scanner settings as broadcasts and configures two HTTP clients (EasyHttp and Kalle). In release
 * builds it also starts Bugly crash reporting, and it installs a custom crash screen. onCreate
 * stores the singleton and initialises the utility library before any step that relies on them,
 * and the class keeps a list of activities that other code adds to, removes from and queries.
 */
package com.zalrobex.pass.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.config.AppConfig;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.JsonConverter;
import com.zalrobex.pass.langjiu.http.MyNetwork;
import com.zalrobex.pass.langjiu.view.LoadMoreFooterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.connect.http.LoggerInterceptor;
import com.yanzhenjie.kalle.cookie.DBCookieStore;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cookie.CookieManger;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;

import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getInstance returns null until the platform has created the
     * application.
     */
    private static MyApplication instance;
    /**
     * Entries are matched with equals, duplicates are allowed, and remove drops only the first
     * match.
     */
    private List<Activity> activityList = new LinkedList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    //设置全局的Header构建器
    static {
        // Runs once when the class loads, before any refresh layout is built, so layouts created
        // afterwards start from these defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
            layout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
            layout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            layout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
            layout.setEnableOverScrollBounce(true);//是否启用越界回弹
            layout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
            layout.setEnableScrollContentWhenRefreshed(true);//是否在全部加载完成之后滚动内容显示新数据
            layout.setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载完成之后Footer跟随内容
        });
        //全局设置主题颜色
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
            classicsHeader.setPrimaryColorId(R.color.grey);
            classicsHeader.setAccentColorId(R.color.white);
            return classicsHeader;
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(context);
            loadMoreFooterView.setPrimaryColors(ContextCompat.getColor(context, R.color.white)); //设置全局初始化主题颜色
            return loadMoreFooterView;
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    private void initBroadcastReciever() {
        // First broadcast tells the scanner service to play a sound, deliver each barcode as a
        // broadcast with the action "com.zalrobex.chinaautoid", and append no end character.
        Intent scannerSettings = new Intent("com.android.scanner.service_settings");
        //扫描提示音
        scannerSettings.putExtra("sound_play", true);
        //条码广播的action
        scannerSettings.putExtra("action_barcode_broadcast", "com.zalrobex.chinaautoid");
        //发送广播模式
        scannerSettings.putExtra("barcode_send_mode", "BROADCAST");
        //结束字符
        scannerSettings.putExtra("endchar", "NONE");
        sendBroadcast(scannerSettings);


        // Second broadcast carries a configuration in another intent format; both are sent without
        // checking whether any receiver exists.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_POWER", 1);
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        intent.putExtra("EXTRA_SCAN_AUTOENT", 0);
        sendBroadcast(intent);

    }

    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppVersion(AppUtils.getAppVersionName());
        strategy.setAppPackageName(AppUtils.getAppPackageName());
        // The delay is in milliseconds, so 20000 means reports start 20 seconds after launch.
        strategy.setAppReportDelay(20000);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * No duplicate check, so an activity added twice needs two removeActivity calls before
     * isActivityLive returns false.
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Only empties the tracking list; afterwards isActivityLive returns false for every activity
     * until it is added again.
     */
    public void exit() {
        activityList.clear();
    }

    public void initHttp() {
        // Needs the singleton, which onCreate sets before calling this; the server settings screen
        // calls it again to reapply the same settings with the current root URL.
        EasyHttp.init(MyApplication.getInstance());
        // Timeouts are in milliseconds, so 30 * 1000 gives 30 seconds each, and a retry count of 0
        // means a failed request is not repeated.
        EasyHttp.getInstance()
                .debug("RxEasyHttp", true)
                .addConverterFactory(GsonConverterFactory.create())
                .setCookieStore(new CookieManger(this))
                .setReadTimeOut(30 * 1000)
                .setWriteTimeOut(30 * 1000)
                .setConnectTimeout(30 * 1000)
                .setRetryCount(0)
                .setBaseUrl(NetworkConstants.getRootUrlString());
    }

    /**
     * Sets up Kalle for the screens that use it; onCreate calls it.
     */
    public void initialize() {

        // Must run before the builder below, which reads PATH_APP_CACHE as the disk cache
        // directory.
        AppConfig.getInstance().initFileDir();

        // 设置Config。
        Kalle.setConfig(
                KalleConfig.newBuilder()
                        // 设置Cookie会话的存储实现。
                        .cookieStore(DBCookieStore.newBuilder(this).build())
                        // 设置缓存存储实现。
                        .cacheStore(
                                DiskCacheStore.newBuilder(AppConfig.getInstance().PATH_APP_CACHE) // 指定缓存路径。
                                        .build())
                        // 设置网络连接实现。
                        .network(new MyNetwork())
                        // 设置拦截器。
                        .addInterceptor(new LoggerInterceptor("LangJiuKalle", false))
                        // 设置请求、响应的数据对象转换对象。
                        .converter(new JsonConverter(this))
                        // 设置连接超时时间。
                        .connectionTimeout(30, TimeUnit.SECONDS)
                        // 设置通道读取超时时间。
                        .readTimeout(600, TimeUnit.SECONDS)
                        .build());
        // 设置全局请求的头。
        Kalle.getConfig().getHeaders().set("client-id", "YOUR_CLIENT_ID");
        Kalle.getConfig().getHeaders().set("client-secret", "YOUR_CLIENT_SECRET");
        Kalle.getConfig().getHeaders().set("sotype", "经销商app MA_YW");
        // A saved cookie is expected as a JSON array of strings; for example ["a=1","b=2"] becomes
        // a cookie header with two values, while a missing or empty value leaves the header unset.
        String cookie = SPUtils.getInstance().getString("cookie");
        if (!TextUtils.isEmpty(cookie)) {
            Kalle.getConfig().getHeaders().set("cookie", JSON.parseArray(cookie, String.class));
        }

    }

    /**
     * Reflects only addActivity and removeActivity calls, not the activity's real lifecycle.
     */
    public boolean isActivityLive(Activity activity) {
        return activityList.contains(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first because AppUtils and SPUtils, used later in this method and in
        // initialize, depend on it.
        Utils.init(this);
        instance = this;
        AutoSizeConfig.getInstance().setCustomFragment(true);//适配fragemnt
        initBroadcastReciever();
        initHttp();
        initialize();

        // Release builds get Bugly and the production root, while debug builds use the test root
        // and skip crash reporting.
        if (!AppUtils.isAppDebug()) {
            initBugly();
            NetworkConstants.setUrlRoot(NetworkConstants.URL_ROOT_PRODUCE);
        } else {
            NetworkConstants.setUrlRoot(NetworkConstants.URL_ROOT_TEST);
        }

        // On an uncaught exception CrashActivity is shown even when the app is in the background,
        // with activity history tracked for it; a crash within 2000 ms of the previous one is
        // treated as a crash loop and does not open the screen.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorActivity(CrashActivity.class)
                .apply();
    }

    /**
     * Removing an activity that was never added leaves the list unchanged.
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
