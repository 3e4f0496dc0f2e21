/*
 * Base screen for hardware barcode scanning. onCreate loads the cue sounds and calls initScan,
 * which opens the scanner, starts a background handler thread and builds the intent filter, or
 * offers a camera fallback when opening throws. onResume opens the scanner and registers the scan
 * receiver, and onPause undoes both, so results arrive only while the screen is in front. Each
 * decoded string is either posted on EventBus (scanType 1) or checked as an inspection code that
 * opens the result screen and closes this one. Subclasses can enable network listening and react
 * in netConnected.
 */
package com.zalrobex.pass.langjiu.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.ui.main.inspect.InspectCorrectResultsNewActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseScanCodeActivity extends BaseActivity {

    private static final String SCAN_ACTION = "com.zalrobex.langjiu.scannerservice.broadcast";

    private static final int SCAN_INTERVAL_TIME = 1000;
    private Vibrator mVibrator;
    private SoundPool soundpool;
    private int soundid;
    private int soundid_error;
    private IntentFilter filter;
    private ScanManager mScanManager;

    NetBroadcastReceiver netReceiver;

    /**
     * 1 posts scanned codes on EventBus; any other value takes the inspection path in
     * mScanReceiver. initViews overwrites it from the intent.
     */
    private int scanType=1;

    /**
     * Lets onResume and onPause restart and stop the repeating decode across pauses.
     */
    private boolean isContinueScanRunning = false;
    private Handler handler;
    private HandlerThread thread;
    /**
     * Reposts itself after each run, so once posted it triggers a decode every SCAN_INTERVAL_TIME
     * ms until its callbacks are removed. It runs on the handler thread, not the main thread.
     */
    private Runnable continueScanRunnable = new Runnable() {
        @Override
        public void run() {
            startDecode();
            handler.postDelayed(this, SCAN_INTERVAL_TIME);
        }
    };
    /**
     * 扫码监听广播
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Vibrates for 200 ms on every broadcast, before the payload is checked.
            mVibrator.vibrate(200);
            byte[] barocode = intent.getByteArrayExtra("barcode");
            if (null == barocode || barocode.length == 0) {
                barocode = intent.getByteArrayExtra("barocode");//SPR9210
            }
            int barocodelen = intent.getIntExtra("length", 0);
            byte barcodeType = intent.getByteExtra("barcodeType", (byte) 0);
            // Rejects a missing payload or a length outside 0..array length. For example, a
            // 12-byte array with length 10 yields a string from the first 10 bytes, while length
            // 13 drops the scan.
            if (barocode == null || barocodelen < 0 || barocodelen > barocode.length) {
                return;
            }
            // The bytes are decoded with the platform default charset.
            final String codeStr = new String(barocode, 0, barocodelen);

            if (scanType==1){
                // Bottle codes are tested before box codes, so a string accepted by both is posted
                // with the "提码" label. Subscribers receive whatever CheckCodeUtils.isCorrectCode
                // returns for the string. Only the rejected branch plays a sound here.
                if (CheckCodeUtils.isCorrectBottleCode(codeStr)) {
                    EventBus.getDefault().post(new CodeInfoBean("提码", CheckCodeUtils.isCorrectCode(codeStr)));
                } else if (CheckCodeUtils.isCorrectBoxCode(codeStr)) {
                    EventBus.getDefault().post(new CodeInfoBean("箱码", CheckCodeUtils.isCorrectCode(codeStr)));
                } else {
                    ToastUtils.showShort("异常数码，找不到对应产品，请确认数码正确性");
                    //播放失败提示音
                    codeRepeat(false);
                }
        }else{
                if (CheckCodeUtils.inspectScanCode(codeStr)){
                    //播放成功提示音
                    codeRepeat(true);
                    Intent intent1 = new Intent(BaseScanCodeActivity.this, InspectCorrectResultsNewActivity.class);
                    intent1.putExtra("inputInspect",CheckCodeUtils.isCorrectCode(codeStr));
                    startActivity(intent1);
                }else {
                    ToastUtils.showShort("异常数码，找不到对应产品，请确认数码正确性");
                    //播放失败提示音
                    codeRepeat(false);
                }
                // Runs after both branches, so in this mode the screen closes after a single scan
                // whether or not the code passed.
                finish();
            }

        }
    };

    public class NetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Only a connected mobile or Wi-Fi network triggers netConnected; broadcasts for other
            // states do nothing.
            if ((mobNetInfo != null && mobNetInfo.isConnected())
                    || (wifiNetInfo != null && wifiNetInfo.isConnected())) {
                netConnected();
            }
        }
    }



    /**
     * 没有扫描头时提示用户切换到摄像头
     */
    public void notScan(boolean isHavePlugAndShootButton) {
        // initScan passes true when the scanner opened and false when opening threw, so only a
        // failed open shows the camera prompt.
        if (!isHavePlugAndShootButton) {
            //没有物理扳机按钮
            showScanCodePromptBox();
        }
    }



    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Defaults to 1 when the launching intent has no "scanType" extra.
        scanType = intent.getIntExtra("scanType", 1);
    }


    /**
     * Checked both when registering netReceiver in onCreate and when unregistering it in
     * onDestroy, so an override must return the same value for the whole life of the activity.
     */
    protected boolean isNetworkListenEnabled() {
        return false;
    }

    public void netConnected() {
    }



    /**
     * 提示用户使用摄像头，并进行切换
     */
    private void showScanCodePromptBox() {
        MaterialDialogUtil.showAlert(this, "检测到您的设备不支持激光头，是否切换到摄像头", "确定", "取消",
                new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Passes the current scanType on so the camera screen handles codes in the
                        // same mode.
                        ScanCodeUtils.startCameraScanCodeActivity(BaseScanCodeActivity.this, scanType);
                    }
                });
    }
    /**
     * 播放扫码结果提示音
     */
    public void codeRepeat(boolean judgeResult) {
        try {
            //声音提示
            if (judgeResult) {
                // Plays at full left and right volume, priority 0, no loop and normal rate; any
                // exception is printed and the scan flow continues.
                soundpool.play(this.soundid, 1, 1, 0, 0, 1);
            } else {
                soundpool.play(this.soundid_error, 1, 1, 0, 0, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        openScanner();

        // filter is set only when initScan opened the scanner, so if opening failed mScanReceiver
        // is never registered.
        if (filter != null) {
            registerReceiver(mScanReceiver, filter);
        }

        if (isContinueScanRunning) {
            handler.post(continueScanRunnable);
        }

        try {
            //设置扫描头触发参数
            int[] idbuf = new int[]{6};
            int[] value_buf = new int[]{0};
            try {
                // The inner catch takes any Throwable, Errors included, and only prints it.
                mScanManager.setParameterInts(idbuf, value_buf);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            LogUtils.e("调setParameterInts方法出错,原因:该设备无扫描头");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Decoding is stopped and the scanner closed on every pause, matching the open in
        // onResume.
        stopDecode();
        closeScanner();
        if (isContinueScanRunning) {
            handler.removeCallbacks(continueScanRunnable);
        }
        if (filter != null) {
            // Uses the same filter check as onResume, so register and unregister calls stay
            // paired.
            unregisterReceiver(mScanReceiver);
        }

    }
    /**
     * 打开扫描头
     */
    private void openScanner() {
        // This wrapper and the two below skip a null manager and log exceptions instead of
        // rethrowing them, so the lifecycle methods keep running when the scanner calls fail.
        if (mScanManager != null) {
            try {
                mScanManager.openScanner();
            } catch (Exception e) {
                LogUtils.e("调openScanner方法出错,原因:该设备无扫描头");
            }
        }
    }

    /**
     * 关闭扫描头
     */
    private void closeScanner() {
        if (mScanManager != null) {
            try {
                mScanManager.closeScanner();
            } catch (Exception e) {
                LogUtils.e("调closeScanner方法出错,原因:该设备无扫描头");
            }
        }
    }

    /**
     * 暂停扫码
     */
    private void stopDecode() {
        if (mScanManager != null) {
            try {
                mScanManager.stopDecode();
            } catch (Exception e) {
                LogUtils.e("调stopDecode方法出错,原因:该设备无扫描头");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler and thread stay null when initScan failed, hence the null checks; callbacks are
        // removed before the looper quits.
        if (handler != null) {
            handler.removeCallbacks(continueScanRunnable);
        }
        if (thread != null) {
            thread.quit();
        }
        closeScanner();
        if (soundpool != null) {
            soundpool.release();
        }
        if (isNetworkListenEnabled() && netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
    }
    /**
     * 开始连续扫码
     */
    private void startContinueScan() {
        isContinueScanRunning = true;
        handler.post(continueScanRunnable);
    }
    /**
     * 停止连续扫码
     */
    private void stopContinueScan() {
        if (isContinueScanRunning) {
            mScanManager.stopDecode();
            handler.removeCallbacks(continueScanRunnable);
            isContinueScanRunning = false;
        }
    }

    /**
     * 开始单次扫码
     */
    private void startDecode() {

        if (mScanManager != null) {
            // Unlike the other scanner wrappers, exceptions from startDecode are not caught here.
            mScanManager.startDecode();
        }

    }
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void sannerData(String data) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // Allows one playing stream at a time. Loads are asynchronous, so a play call made before
        // loading finishes may be silent.
        soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
        soundid = soundpool.load(this, R.raw.scan_sound, 1);
        soundid_error = soundpool.load(this, R.raw.warn, 1);
        initScan();
        //注册一个广播接收器
        if (isNetworkListenEnabled()) {
            IntentFilter filterForNet = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            netReceiver = new NetBroadcastReceiver();
            registerReceiver(netReceiver, filterForNet);
        }
    }

    private void initScan() {
        mScanManager = new ScanManager();
        try {
            // If this throws, the handler thread and filter are never created and the catch shows
            // the camera prompt through notScan(false).
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            thread = new HandlerThread(BaseScanCodeActivity.class.getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());

            try {
                // HOST trigger mode lets startDecode begin decoding from the app; failure to set
                // it is ignored so setup continues.
                mScanManager.setTriggerMode(Triggering.HOST);
            } catch (Throwable throwable) {
            }

            initScanCodeReceiveBroadcast();
            notScan(true);
        } catch (Exception e) {
            LogUtils.e("调openScanner方法出错,原因:该设备无扫描头");
            notScan(false);
        }
    }

    /**
     * 集成时必须要注册的，否则无法收到扫描结果
     */
    private void initScanCodeReceiveBroadcast() {
        filter = new IntentFilter();
        filter.addAction("urovo.rcv.message");
    }


}
