/*
 * Scanning screen driven by the scanType extra. With 1 it posts valid codes on EventBus and stays
 * open. Any other value checks the code and opens the inspection result screen for 2 or the
 * product information screen otherwise, closing only on a rejected code. The handler thread lives
 * from onCreate to onDestroy. Each onResume builds a new ScanManager and SoundPool and registers
 * the scan receiver, and onPause stops decoding, unregisters the receiver and releases the sounds.
 * The start and pause buttons turn a once-a-second decode loop on and off, and the title bar's
 * right text switches to manual code entry.
 */
package com.zalrobex.pass.langjiu.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.ui.main.inspect.InputQrCodeInspectActivity;
import com.zalrobex.pass.langjiu.ui.main.inspect.InspectCorrectResultsNewActivity;
import com.zalrobex.pass.langjiu.ui.main.inspect.ProductInfoActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;

import org.greenrobot.eventbus.EventBus;

public class ScanCodeActivity extends BaseActivity {

    private static final String SCAN_ACTION = "com.zalrobex.langjiu.scannerservice.broadcast";


    @BindView(R.id.iv_start_scan)
    ImageView startScan;
    @BindView(R.id.iv_pause_scan)
    ImageView stopScan;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;

    private static final int SCAN_INTERVAL_TIME = 1000;
    private Vibrator mVibrator;
    private SoundPool soundpool;
    private int soundid;
    private int soundid_error;
    private ScanManager mScanManager;

    //1 扫码 2 稽查 3 数码输入
    private int scanType;
    private boolean isContinueScanRunning = false;
    private Handler handler;
    private HandlerThread thread;
    /**
     * Reschedules itself every SCAN_INTERVAL_TIME ms on the handler thread until its callbacks are
     * removed, triggering one decode per run.
     */
    private Runnable continueScanRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScanManager != null) {
                mScanManager.startDecode();
            }
            handler.postDelayed(this, SCAN_INTERVAL_TIME);
        }
    };
    /**
     * 扫码监听广播
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Vibrates for every broadcast, even one rejected below.
            mVibrator.vibrate(200);
            byte[] barocode = intent.getByteArrayExtra("barcode");
            if (null == barocode || barocode.length == 0) {
                barocode = intent.getByteArrayExtra("barocode");//SPR9210
            }
            int barocodelen = intent.getIntExtra("length", 0);
            byte barcodeType = intent.getByteExtra("barcodeType", (byte) 0);
            // Drops scans with a missing payload or a length outside 0..array length.
            if (barocode == null || barocodelen < 0 || barocodelen > barocode.length) {
                return;
            }
            final String codeStr = new String(barocode, 0, barocodelen);
            if (scanType == 1) {
                boolean isCodeValid = false;

                // Bottle codes are tested first, so a string both checks accept is labelled "提码".
                // In this mode the screen stays open for further scans.
                if (CheckCodeUtils.isCorrectBottleCode(codeStr)) {
                    EventBus.getDefault().post(new CodeInfoBean("提码", CheckCodeUtils.isCorrectCode(codeStr)));
                    isCodeValid = true;
                } else if (CheckCodeUtils.isCorrectBoxCode(codeStr)) {
                    EventBus.getDefault().post(new CodeInfoBean("箱码", CheckCodeUtils.isCorrectCode(codeStr)));
                    isCodeValid = true;
                } else {
                    ToastUtils.showShort("无效码");
                }

                if (isCodeValid) {
                    soundpool.play(soundid, 1, 1, 0, 0, 1);
                } else {
                    //播放失败提示音
                    soundpool.play(soundid_error, 1, 1, 0, 0, 1);
                }

            } else {
                if (CheckCodeUtils.inspectScanCode(codeStr)) {
                    //播放成功提示音
                    soundpool.play(soundid, 1, 1, 0, 0, 1);
                    Intent intent1;
                    // For example, scanType 3 (or the -1 default) skips this branch and opens
                    // ProductInfoActivity with the same "inputInspect" extra.
                    if (scanType == 2) {
                        intent1 = new Intent(ScanCodeActivity.this, InspectCorrectResultsNewActivity.class);
                    } else {
                        intent1 = new Intent(ScanCodeActivity.this, ProductInfoActivity.class);
                    }
                    intent1.putExtra("inputInspect", CheckCodeUtils.isCorrectCode(codeStr));
                    startActivity(intent1);
                } else {
                    //播放失败提示音
                    soundpool.play(soundid_error, 1, 1, 0, 0, 1);
                    ToastUtils.showShort("此数码非示例酒业数码，如有疑问，请联系管理人员！");
                    // Only a rejected code closes the screen; an accepted one leaves it open
                    // beneath the started activity.
                    finish();
                }

            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // -1 when the extra is missing; values other than 1, 2 and 3 set no title.
        scanType = intent.getIntExtra("scanType", -1);
        switch (scanType) {
            case 1:
                initTitleBar("扫码", "");
                break;
            case 2:
                initTitleBar("稽查", "手动稽查");
                break;
            case 3:
                initTitleBar("扫码", "数码输入");
                break;
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onResume, so one handler serves the whole activity and the
        // start button can post to it at any time.
        thread = new HandlerThread(ScanCodeActivity.class.getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are removed before the looper quits so no pending decode stays queued.
        handler.removeCallbacks(continueScanRunnable);
        thread.quit();
        if (mScanManager != null) {
            mScanManager.closeScanner();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mScanManager != null) {
            mScanManager.stopDecode();
        }
        if (isContinueScanRunning) {
            handler.removeCallbacks(continueScanRunnable);
        }
        // Unregistered without a check because onResume always registers it.
        unregisterReceiver(mScanReceiver);
        if (soundpool != null) {
            // Nulled after release; initScan in onResume creates a new pool and reloads both sound
            // IDs, so IDs from an earlier pool are not reused.
            soundpool.release();
            soundpool = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume replaces mScanManager and soundpool with new instances.
        initScan();
        //集成时必须要注册的，否则无法收到扫描结果
        IntentFilter filter = new IntentFilter();
        filter.addAction("urovo.rcv.message");
        registerReceiver(mScanReceiver, filter);
        // Restarts the loop if it was running when the screen paused.
        if (isContinueScanRunning) {
            handler.post(continueScanRunnable);
        }
    }


    @OnClick({R.id.iv_pause_scan, R.id.iv_start_scan, R.id.tv_right_text})
    public void onViewClicked(View view) {
        // Ignores a tap that isFastTwiceClick reports as a repeat.
        if (isFastTwiceClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_right_text:
                Intent intent = new Intent(this, InputQrCodeInspectActivity.class);
                // Carries scanType over so manual entry keeps the same mode, then closes this
                // screen.
                intent.putExtra("scanType", scanType);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_start_scan:
                isContinueScanRunning = true;
                handler.post(continueScanRunnable);
                break;
            case R.id.iv_pause_scan:
                // Acts only while the loop runs: it stops the current decode and removes the
                // pending rerun.
                if (isContinueScanRunning) {
                    mScanManager.stopDecode();
                    handler.removeCallbacks(continueScanRunnable);
                    isContinueScanRunning = false;
                }
                break;

        }
    }


    private void initScan() {
        mScanManager = new ScanManager();

        mScanManager.openScanner();
        mScanManager.switchOutputMode(0);
        soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
        // The success cue loads from a file path on the device; the error cue comes from the app's
        // raw resources.
        soundid = soundpool.load("/etc/Scan_new.ogg", 1);
        soundid_error = soundpool.load(this, R.raw.warn, 1);

    }


}
