/*
 * Sets up each screen that extends it: it locks portrait orientation, inflates and binds the
 * subclass layout, styles the status bar and runs the subclass hooks in a fixed order. It also
 * connects each screen to hardware barcode scanners through four broadcast receivers, which pass
 * decoded text to the overridable sannerData callback. All activities share one static main-thread
 * Handler, and each instance tags its posts with its own token so onDestroy removes only its own
 * pending work. Title-bar setup, fragment stacking, a loading spinner, a dialog builder and
 * permission-denial handling are offered as helpers.
 */
package com.zalrobex.pass.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.scanner.impl.ReaderManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.StartActivity;
import com.zalrobex.pass.utils.AppUpdata;
import com.zalrobex.pass.view.NoDoubleClickListener;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, CustomAdapt {

    protected FragmentActivity activity;
    protected RelativeLayout back;
    protected TextView bottomDivideLine;
    public ImmersionBar mImmersionBar;
    protected KProgressHUD mKProgressHUD;

    private Unbinder unbinder;
    /**
     * Read only once, by the private setStatusColor during onCreate, so a subclass must call
     * setStatusColor(false) before super.onCreate for the transparent status bar to take effect.
     */
    private boolean statusColor = true;
    /**
     * The boxed hashCode is created once and reused as the Handler token; Handler matches tokens
     * by object identity, so onDestroy can cancel this activity's callbacks only because this same
     * Integer object is passed every time.
     */
    public final Object mHandlerToken;
    /**
     * Shared by all activities on the main looper, so posts from every screen sit in one queue and
     * are told apart only by their token.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Null when ReaderManager.getInstance throws; each use below checks for null first.
     */
    private ReaderManager readerManager;
    private int outPutMode;
    private boolean isActive;
    private boolean enableScankey;
    private int endCharMode;
    /**
     * Static, so its value is shared by all activities; each receiver sets it to true after
     * delivering a scan.
     */
    static boolean isScan = true;

    public BaseActivity() {
        mHandlerToken = hashCode();
    }

    /**
     * Order matters: setContentView runs before ButterKnife.bind so the bound views exist, the
     * status bar is styled before initViews, and setListener runs between initViews and initData
     * so listeners can use views and data loading can rely on both.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (ActivityUtils.getTopActivity() != null)
            LogUtils.i("入栈:" + ActivityUtils.getTopActivity().getClass().getSimpleName());
        activity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setStatusColor();
        initViews();
        setListener();
        initData();
        // Registers only when the subclass opts in; the isRegistered check prevents a second
        // registration of the same subscriber.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Any Throwable is swallowed, leaving readerManager null, so the reader stop and setup
        // calls later do nothing.
        try {
            readerManager = ReaderManager.getInstance();
        } catch (Throwable e) {
        }

        // Each receiver stays registered from here until onDestroy, so a screen still receives
        // scan broadcasts while another activity covers it.
        IntentFilter intentFilter = new IntentFilter("com.zalrobex.chinaautoid");
        registerReceiver(scanDataReceiver, intentFilter);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(sunmiL2Receiver, filter);

        IntentFilter filter1 = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(xindaluReceiver, filter1);

        IntentFilter intentFilter1 = new IntentFilter(YOUBOXUN_BROADCAST);
        registerReceiver(youboxunReceiver, intentFilter1);
    }

    /**
     * Releases what onCreate set up: view bindings, EventBus, Kalle requests tagged with this
     * activity and callbacks this instance posted to the shared HANDLER.
     */
    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        Kalle.cancel(this);
        HANDLER.removeCallbacksAndMessages(mHandlerToken);
        super.onDestroy();
        if (!ActivityUtils.isActivityExistsInStack(this)) {
            LogUtils.i("出栈:" + this.getClass().getSimpleName());
        }

        // The null check matters for scanDataReceiver because stopReceiver unregisters it and
        // nulls the field; unregistering it again would throw IllegalArgumentException.
        if (scanDataReceiver != null)
            unregisterReceiver(scanDataReceiver);

        if (sunmiL2Receiver != null)
            unregisterReceiver(sunmiL2Receiver);

        if (xindaluReceiver != null)
            unregisterReceiver(xindaluReceiver);

        if (youboxunReceiver != null)
            unregisterReceiver(youboxunReceiver);
    }

    /**
     * 权限申请成功回调
     *
     * @param requestCode 请求码
     * @param perms       权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 权限申请失败回调
     *
     * @param requestCode 请求码
     * @param perms       权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Joins the denied permission names with newlines and drops the trailing one; for example
        // [CAMERA, STORAGE] becomes CAMERA, newline, STORAGE, newline, then loses the final
        // newline.
        StringBuilder sb = new StringBuilder();
        for (String perm : perms) {
            sb.append(perm).append("\n");
        }
        sb.replace(sb.length() - 1, sb.length(), "");
        // A plain denial shows nothing; only when at least one permission is marked
        // never-ask-again does it toast and offer a dialog leading to the app's system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Toast.makeText(this, "已拒绝权限" + sb + "并不再询问", Toast.LENGTH_SHORT).show();
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要" + sb + "权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }

    /**
     * Forwards the raw result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The upgrade check runs on every resume unless StartActivity is on top, so returning to any
     * other screen triggers it again.
     */
    @Override
    protected void onResume() {
        if (ActivityUtils.getTopActivity().getClass() != StartActivity.class) {
            new AppUpdata().getUpgrade(activity, 1);
        }
        super.onResume();
    }

    /**
     * Delegates to the shared double-click guard, so activities and fragments use the same timing
     * rule.
     */
    public boolean isFastTwiceClick(View view) {
        return NoDoubleClickListener.isFastTwiceClick(view);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Status bar color used when statusColor is true; subclasses override it for another color.
     */
    protected int statusBarColor() {
        return R.color.white;
    }

    /**
     * Receives each decoded scan from the receivers below on the main thread; the default ignores
     * it, so only screens that override it react to scans.
     */
    protected void sannerData(String data) {
    }

    protected void setListener() {

    }

    public void setStatusColor(boolean statusColor) {
        this.statusColor = statusColor;
    }

    /**
     * With statusColor true the content sits below a status bar colored by statusBarColor, with
     * dark icons and keyboard-aware layout; otherwise the bar is made transparent over the
     * content.
     */
    private void setStatusColor() {
        mImmersionBar = ImmersionBar.with(this);
        if (statusColor) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(statusBarColor())
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        } else {
            mImmersionBar.transparentStatusBar().init();
        }
    }

    /**
     * 关闭
     */
    public void finishFragment() {
        // Pops the top entry pushed by openFragment.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * 打开Fragment
     *
     * @param fragment 要打开的Fragment
     */
    public void openFragment(Fragment fragment) {
        openFragment(null, fragment);
    }

    /**
     * Adds the fragment on top of R.id.content_frame instead of replacing it, tags it with its
     * simple class name and records it on the back stack so finishFragment or Back removes it.
     * commitAllowingStateLoss lets this run after state is saved, but the change can then be lost
     * if the activity is recreated.
     */
    public void openFragment(Bundle bundle, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (bundle != null)
            fragment.setArguments(bundle);
        transaction.add(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }


    /**
     * All overloads end in initTitleBar(String, String); a null right text hides the right label.
     */
    protected void initTitleBar(int resId) {
        initTitleBar(getString(resId), null);
    }

    protected void initTitleBar(String title) {
        initTitleBar(title, null);
    }

    protected void initTitleBar(int resId, int rightText) {
        initTitleBar(getString(resId), getString(rightText));
    }

    /**
     * Each view is looked up by id and skipped when the layout lacks it. An empty title keeps the
     * layout's own text, while an empty or null right text hides the right label.
     */
    protected void initTitleBar(String title, String rightText) {

        back = findViewById(R.id.rl_back);
        if (back != null) {
            // Back goes through onBackPressed, so a fragment added with openFragment is popped
            // before the activity closes.
            back.setOnClickListener(v -> {
                onBackPressed();
            });
        }

        TextView titleTxt = findViewById(R.id.tv_title);
        if (titleTxt != null && !TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        TextView rightTxt = findViewById(R.id.tv_right_text);
        if (rightTxt != null) {
            if (!TextUtils.isEmpty(rightText)) {
                rightTxt.setText(rightText);
                rightTxt.setVisibility(View.VISIBLE);
            } else {
                rightTxt.setVisibility(View.GONE);
            }
        }
        // Stays null when the layout has no divider line.
        bottomDivideLine = findViewById(R.id.tv_bottom_divide_line);
    }

    /**
     * Turns the right text view into a square icon of R.dimen.dp25 by setting the drawable as its
     * background. Unlike initTitleBar, this needs tv_right_text to exist inside a RelativeLayout,
     * because the view is used without a null check and its params are cast.
     */
    protected void initTitleBar_rightImg(String title, @DrawableRes int rightImg) {

        back = findViewById(R.id.rl_back);
        if (back != null) {
            back.setOnClickListener(v -> {
                onBackPressed();
            });
        }

        TextView titleTxt = findViewById(R.id.tv_title);
        if (titleTxt != null && !TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        TextView rightImgTxt = findViewById(R.id.tv_right_text);
        rightImgTxt.setVisibility(View.VISIBLE);
        rightImgTxt.setBackgroundResource(rightImg);
        int widthHeight = getResources().getDimensionPixelSize(R.dimen.dp25);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightImgTxt.getLayoutParams();
        layoutParams.width = widthHeight;
        layoutParams.height = widthHeight;
    }

    /**
     * 是否默认注册eventBus，默认不注册，某些情况需要注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 发送消息
     */
    public final boolean post(final Runnable action) {
        return postDelayed(action, 0);
    }

    /**
     * 发送延时消息
     */
    public final boolean postDelayed(final Runnable action, long delayMillis) {
        // Negative delays are clamped to 0, then made absolute; at uptime 1000 a delay of 200 is
        // scheduled for 1200, and a delay of -50 is scheduled for 1000.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(action, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * 在指定时间发送消息
     */
    public final boolean postAtTime(final Runnable action, long uptimeMillis) {
        // Tagging with mHandlerToken is what lets onDestroy cancel the callback; the result is
        // Handler's own, false when the looper is exiting.
        return HANDLER.postAtTime(action, mHandlerToken, uptimeMillis);
    }

    /**
     * Action registered for youboxunReceiver in onCreate.
     */
    public static final String YOUBOXUN_BROADCAST = "android.intent.ACTION_DECODE_DATA";
    private BroadcastReceiver youboxunReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the byte payload from "barcode", falling back to the "barocode" extra when the
            // first is missing or empty.
            byte[] barcode = intent.getByteArrayExtra("barcode");
            if (barcode == null || barcode.length == 0) {
                barcode = intent.getByteArrayExtra("barocode");
            }
            // Only the first length bytes are decoded, with the platform default charset; a
            // missing payload or a length beyond it throws inside the try, so the error is printed
            // and nothing is delivered. A length of 0 gives an empty string, which is ignored.
            int barcodelen = intent.getIntExtra("length", 0);
            byte barcodeType = intent.getByteExtra("barcodeType", (byte) 0);
            try {
                String barcodeStr = new String(barcode, 0, barcodelen);
                if (!barcodeStr.isEmpty()) {
                    // As in scanDataReceiver, the text goes through Utils.handleBarCodeWithWebsite
                    // first, while the other two receivers deliver it unchanged.
                    sannerData(Utils.handleBarCodeWithWebsite(barcodeStr));
                    isScan = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private BroadcastReceiver scanDataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from handleBarCodeWithWebsite or sannerData is printed and swallowed,
            // so one bad scan does not crash the screen.
            if (intent.getAction().equals("com.zalrobex.chinaautoid")) {
                try {
                    String data = intent.getStringExtra("scannerdata");
                    sannerData(Utils.handleBarCodeWithWebsite(data));
                    isScan = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private BroadcastReceiver sunmiL2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null or empty data is dropped; otherwise the text is delivered and then the reader's
            // current decode is stopped when a reader exists.
            String data = intent.getStringExtra("data");
            if (data != null) {
                try {
                    if (!data.isEmpty()) {
                        sannerData(data);
                        if (readerManager != null)
                            readerManager.stopScanAndDecode();
                        isScan = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    //新大陆
    private BroadcastReceiver xindaluReceiver = new BroadcastReceiver() {
        //接收扫描服务发送的广播，处理扫描到的数据
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a result whose SCAN_STATE is exactly "ok" is delivered, and only SCAN_BARCODE1
            // is passed on.
            if ("nlscan.action.SCANNER_RESULT".equals(intent.getAction())) {
                String barcode = intent.getStringExtra("SCAN_BARCODE1");
                String sourceByte = intent.getStringExtra("SCAN_BARCODE2");
                int barcodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String result = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(result)) {
                    sannerData(barcode);
                    if (readerManager != null)
                        readerManager.stopScanAndDecode();
                    isScan = true;
                }
            }
        }
    };

    /**
     * Unregisters scanDataReceiver early and nulls it so onDestroy skips it; a second call does
     * nothing. The other three receivers stay registered.
     */
    protected void stopReceiver() {
        if (scanDataReceiver != null) {
            unregisterReceiver(scanDataReceiver);
            scanDataReceiver = null;
        }
    }

    /**
     * 展示加载框
     */
    public void showLoading() {
        // A new spinner is built only when none is showing, so repeated calls never stack; it is
        // cancellable, so Back can dismiss it without closeLoading.
        if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
            mKProgressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    /**
     * 关闭加载框
     */
    public void closeLoading() {
        // The reference is kept after dismissing; the next showLoading sees it is not showing and
        // builds a fresh one.
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 根据宽或高适配  AutoSize.autoConvertDensityBaseOnHeight() 第二个参数为 true 就是根据高度 false 为screenWidthDp方案修改
     *
     * @return true 宽度 false 高度
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Returns the builder without showing it, so callers add their callbacks and call show();
     * outside touches and Back are disabled, so only the buttons close it.
     */
    public MaterialDialog.Builder showBaseDlg(String title, String content, String positiveText, String negativeText) {
        return new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .backgroundColorRes(R.color.white)
                .title(title)
                .titleColorRes(R.color.ljj)
                .content(content)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(positiveText)
                .negativeText(negativeText);
    }

    /**
     * Works only when readerManager exists: it activates the reader, enables the scan key, sets
     * output mode 2 and end-character mode 3. The first three are written only when the reader
     * reports a different value.
     */
    protected void initScanner() {
        if (readerManager != null) {
            isActive = readerManager.GetActive();
            if (!isActive) {
                readerManager.SetActive(true);
            }
            enableScankey = readerManager.isEnableScankey();
            if (!enableScankey) {
                readerManager.setEnableScankey(true);
            }
            outPutMode = readerManager.getOutPutMode();
            if (outPutMode != 2) {
                readerManager.setOutPutMode(2);
            }
            if (endCharMode != 3) {
                readerManager.setEndCharMode(3);
            }
        }
    }
}
