/*
 * Runs the barcode scanning screen. The camera starts once the preview surface exists, and each
 * decoded code arrives through handleDecode. The decoded text, or the text decoded from an image
 * picked in the gallery, is routed by the "scan_type" intent extra to a server lookup, an EventBus
 * post or a jump to another screen. Without that extra, a CheckCodeNewBean extra routes it to
 * checkCode. The camera state is shared by onResume, the SurfaceHolder callbacks and onPause
 * through hasSurface and handler, and initCamera runs from whichever of onResume or surfaceCreated
 * first sees a live surface. Each network reply ends with restartPreviewAfterDelay, which sends a
 * restart message to the decode handler, and onBackPressed posts the collected check results over
 * EventBus.
 */
package com.google.zxing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.decode.CaptureActivityHandler;
import com.google.zxing.decode.DecodeFormatManager;
import com.google.zxing.view.ViewfinderView;
import com.zalrobex.pass.PurchaseOrder.ProductDetailActivity;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.common.SelectProductDetailActivity;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.CodeNum;
import com.zalrobex.pass.langjiu.bean.CodeNumNew;
import com.zalrobex.pass.langjiu.bean.result.CheckCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ProductByCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ProductQueryResultBean;
import com.zalrobex.pass.langjiu.bean.result.ScanCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ScanInNoResultBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.in.InHouseSignActivity;
import com.zalrobex.pass.langjiu.ui.main.inspect.InputQrCodeInspectActivity;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly.
 * <p>
 * 扫码界面
 */

public final class CaptureActivity extends BaseActivity implements
        SurfaceHolder.Callback {

    /**
     * Log tag shared by handleZoom, initCamera and surfaceCreated.
     */
    private static final String TAG = CaptureActivity.class.getSimpleName();

    //相册访问条形码
    private static final int CODE_GALLERY_REQUEST = 1;
    //手输条形码
    private static final int CODE_HANDINPUT_REQUEST = 2;

    /**
     * Request code passed to requestPermissions in getPermission.
     */
    private static final int CAMERA_OK = 110;
    /**
     * Set by handleDecode to 1 for one-dimensional formats, 2 for QR formats and 3 for anything
     * else; it stays -1 until the first camera decode, and gallery decodes never change it.
     */
    public int codeType = -1;
    private CameraManager cameraManager;
    /**
     * Decode handler, created in initCamera and set to null in onResume and onPause;
     * restartPreviewAfterDelay and decodeOrStoreSavedBitmap test it for null, so messages are only
     * sent while the camera runs.
     */
    private CaptureActivityHandler handler;
    /**
     * Holds a result only while no decode handler exists; decodeOrStoreSavedBitmap clears it once
     * one does.
     */
    private Result savedResultToShow;
    private ViewfinderView viewfinderView;
    /**
     * Most recent camera decode; cleared in onResume and by resetStatusView after each restart.
     */
    private Result lastResult;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between
     * starting the camera directly and waiting for the callback, and onPause uses it to decide
     * whether that callback must be removed.
     */
    private boolean hasSurface;
    private IntentSource source;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    /**
     * Reset to null in onResume and handed to CaptureActivityHandler in initCamera; decodeHints is
     * never assigned in this class, so it is always passed as null.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * One-stream pool that holds the success sound (soundid) and the error sound (soundid_error),
     * both loaded in onCreate and played by codeRepeat.
     */
    private SoundPool soundpool;
    private int soundid;
    private int soundid_error;
    private AmbientLightManager ambientLightManager;
    private Vibrator vibrator;
    @BindView(R.id.tv_capture_um)
    TextView tv_capture_um;
    @BindView(R.id.capture_preview_view)
    SurfaceView capturePreviewView;
    @BindView(R.id.capture_viewfinder_view)
    ViewfinderView captureViewfinderView;
    @BindView(R.id.capture_top_hint)
    TextView captureTopHint;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.capture_frame)
    FrameLayout captureFrame;
    @BindView(R.id.capture_go_input)
    LinearLayout captureGoInput;

    public static final int TWENTY_TWO = 22;

    @BindView(R.id.line)
    ImageView line;

    //判断从哪个页面跳转过来的
    private String scan_type = "";
    /**
     * Carries codes and checkCodeResultBeans to EventBus subscribers when onBackPressed leaves
     * without an error; the two lists grow by one entry for each successful checkCode reply.
     */
    private ScanCodeResultBean scanCodeResultBean = new ScanCodeResultBean();
    //校验结果集合
    private List<CheckCodeResultBean> checkCodeResultBeans = new ArrayList<>();
    /**
     * Last check result; checkCode leaves the screen when its getSurplusAtoNum() reaches 0.
     */
    private CheckCodeResultBean resultBean;

    //扫码集合
    private List<String> codes = new ArrayList<>();

    //点击按钮需要构建的bean
    private CheckCodeNewBean checkCodeNewBean;

    /**
     * Read from the "scanType" int extra with -1 as default; it picks the title and the right
     * button in onCreate and is forwarded to InputQrCodeInspectActivity.
     */
    private int scanType; //首页过来的传值type
    private static final long VIBRATE_DURATION = 500L;

    /**
     * Set to this in onCreate; used as the context for the dialogs, the settings jump and the
     * InHouseSignActivity jump.
     */
    public Context context;

    /**
     * Extras for the next screen, rebuilt by queryProduct and queryScanInNo before each jump;
     * netRequest uses its own local Bundle instead.
     */
    private Bundle bundle;

    /**
     * ButterKnife click handler for the four bound views; a click that super.isFastTwiceClick
     * reports is dropped before any branch runs.
     */
    @OnClick({R.id.right_tv, R.id.iv_flash, R.id.iv_pic, R.id.rl_back})
    public void onViewClicked(View view) {
        if(super.isFastTwiceClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.right_tv:
                // The label decides the role. When onCreate relabelled the button (scanType 3),
                // the string "input_code" is posted on EventBus; otherwise, as with scanType 2,
                // the hand-input screen opens with the same scanType. Both paths close this
                // screen.
                if ("手输数码".equals(rightTv.getText().toString())) {
                    EventBus.getDefault().post("input_code");
                    finish();
                } else {
                    Intent handInputIntent = new Intent(this, InputQrCodeInspectActivity.class);
                    handInputIntent.putExtra("scanType", scanType);
                    startActivity(handInputIntent);
                    finish();
                }
                break;
            case R.id.iv_flash:
                cameraManager.flashHandler();
                break;
            case R.id.iv_pic:
                // Opens the system picker for any image type; the chosen image comes back in
                // onActivityResult under CODE_GALLERY_REQUEST.
                Intent intent = new Intent();
                //开启系统相册
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
                break;
        }
    }

    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.capture;
    }

    /**
     * 该Activity是否要显式注册EventBus
     */
    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this activity into EventBus registration, which the two @Subscribe
        // methods below need in order to receive CodeNumNew and CodeNum events.
        return true;
    }

    /**
     * 扫描数据处理
     */
    @Override
    protected void sannerData(String resultStr) {

    }

    /**
     * 初始化ViewI
     */
    @Override
    protected void initViews() {

    }

    /**
     * 初始化Data
     */
    @Override
    protected void initData() {

    }

    /**
     * Decodes a QR code from a picked image. The returned Uri is turned into a media content Uri
     * by getFileUri, the DATA column gives the file path, and QRCodeDecoder decodes that file
     * synchronously on the calling thread. A non-empty result takes the same path as a camera
     * decode. resultCode is not checked, so only a missing data Intent stops the flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_GALLERY_REQUEST && !ObjectUtils.isEmpty(data)) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(getFileUri(uri), null, null, null, null);
            String photoPath = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(proj[0]);
                // An empty cursor makes moveToFirst false, and a missing column gives index -1;
                // either way photoPath stays null and the toast is shown.
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    photoPath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            // A null path skips decoding entirely; a decode that finds nothing also yields an
            // empty string, and both lead to the toast.
            String qr_result = photoPath == null ? null : QRCodeDecoder.syncDecodeQRCode(photoPath);
            if (!StringUtils.isEmpty(qr_result)) {
                //扫码结果分析处理
                analysisResultPassBack(qr_result);
            } else {
                ToastUtils.showShort("未识别到二维码");
            }
        }
    }

    /**
     * 将file Uri转换为媒体库中的content Uri
     */
    private Uri getFileUri(Uri uri) {
        try {
            if (uri.getScheme().equals("file")) {
                String path = uri.getEncodedPath();
                if (path != null) {
                    // The encoded path is percent-decoded so it can equal the stored DATA value,
                    // for example "%20" becomes a space.
                    path = Uri.decode(path);
                    ContentResolver cr = getContentResolver();
                    StringBuffer buff = new StringBuffer();
                    // Builds the selection "(_data=?)", with the path supplied as a bind argument
                    // rather than pasted into the SQL.
                    buff.append("(")
                            .append(MediaStore.Images.ImageColumns.DATA)
                            .append("=")
                            .append("?")
                            .append(")");
                    Cursor cur = cr.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.ImageColumns._ID},
                            buff.toString(), new String[]{path}, null);
                    int index = 0;
                    // If several rows share the path, the loop keeps the _id of the last one.
                    for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                        index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                        // set _id value
                    }
                    cur.close();
                    // An id of 0 is treated as no match, so the original file Uri is kept.
                    if (index != 0) {
                        Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                        if (uri_temp != null) {
                            uri = uri_temp;
                        }
                    }
                }
            }
            return uri;
        } catch (Exception e) {
            return uri;
        }
    }

    @SuppressWarnings("deprecation")
    private void getPermission() {
        // Runtime permission checks apply only from API 23, hence SDK_INT > 22. The request is
        // asynchronous and its result is not awaited here.
        if (Build.VERSION.SDK_INT > 22 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
        }
    }

    /**
     * Sets up sounds, helpers and labels from the intent extras, then asks for camera permission;
     * the camera itself is opened later from onResume or surfaceCreated.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        context = this;

        Window window = getWindow();
        // Keeps the display on for the whole scanning session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        ambientLightManager = new AmbientLightManager(this);
        // SoundPool allows at most one stream at a time, so a new codeRepeat sound can stop the
        // one still playing; both sounds are loaded up front so they can be played by id later.
        soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
        soundid = soundpool.load(this, R.raw.scan_sound, 1);
        soundid_error = soundpool.load(this, R.raw.warn, 1);
        scan_type = getIntent().getStringExtra("scan_type");

        scanType = getIntent().getIntExtra("scanType", -1);
        // With 1 only the title changes; with 2 the right button appears with its layout label;
        // with 3 it appears relabelled for hand input. With -1 or any other value the layout
        // defaults stay.
        switch (scanType) {
            case 1:
                captureTopHint.setText("扫码");
                break;
            case 2:
                captureTopHint.setText("稽查");
                rightTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                captureTopHint.setText("扫码");
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText("手输数码");
                break;
        }

        // Shows scan progress passed in from the previous screen. For example, box 2, he 0 and
        // ping 3 give "已扫2箱" + "" + "3提". When all three counts are 0 the view is hidden, although
        // its text is still set.
        if (getIntent().getSerializableExtra("codeNumNew") != null) {
            CodeNumNew codeNum = (CodeNumNew) getIntent().getSerializableExtra("codeNumNew");
            boolean isShowTest = false;
            String stringBox = "";
            String stringIndividual = "";
            String stringSingle = "";
            if(codeNum.getBoxCodeNum()>0) {
                stringBox = codeNum.getBoxCodeNum() + "箱";
                isShowTest = true;
            }
            if(codeNum.getHeCodeNum()>0) {
                stringIndividual = codeNum.getHeCodeNum() + "提";
                isShowTest = true;
            }
            if(codeNum.getPingCodeNum()>0) {
                stringSingle = codeNum.getPingCodeNum() + "提";
                isShowTest = true;
            }
            if(isShowTest) {
                tv_capture_um.setVisibility(View.VISIBLE);
            }else{
                tv_capture_um.setVisibility(View.GONE);
            }
            tv_capture_um.setText("已扫" + stringBox + stringIndividual + stringSingle);
        }

        // Only consulted when scan_type is empty; each checkCode call then reuses and mutates this
        // one instance.
        if (getIntent().getSerializableExtra("bean") != null) {
            checkCodeNewBean = (CheckCodeNewBean) getIntent().getSerializableExtra("bean");
        }
        getPermission();
    }

    /**
     * A new CameraManager is created on every resume, because onPause closes the driver. The
     * handler is set to null here so that initCamera builds a fresh decode handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onResume() {
        super.onResume();

        cameraManager = new CameraManager(getApplication());
        viewfinderView = findViewById(R.id.capture_viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);

        handler = null;
        lastResult = null;

        SurfaceView surfaceView = findViewById(R.id.capture_preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // surfaceCreated will set hasSurface and call initCamera once the surface exists.
            surfaceHolder.addCallback(this);
        }

        beepManager.updatePrefs();
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();

        source = IntentSource.NONE;
        decodeFormats = null;
        characterSet = null;
    }

    /**
     * Spacing between the first two pointers; it is set on a second finger down and updated after
     * every two-finger move.
     */
    private float oldDist = 1.0F;

    /**
     * Pinch zoom while the camera is open. Single-pointer events are consumed with no action. Each
     * two-pointer move compares the new spacing with oldDist and steps zoom by one. For example,
     * spacing going from 200 to 230 zooms in one step, and equal spacing changes nothing. With the
     * camera closed, events go to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cameraManager != null && cameraManager.isOpen()) {
            int pointerCount = event.getPointerCount();
            if (pointerCount == 1) {
                return true; // ignore single touch
            }
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_DOWN: // 2个手指触屏
                    oldDist = getFingerSpacing(event);
                    LogUtils.d("oldDist = " + oldDist);
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 计算2个手指间的距离
                    float newDist = getFingerSpacing(event);
                    LogUtils.d("newDist = " + newDist);
                    // 变焦
                    if (newDist > oldDist) {
                        handleZoom(true, cameraManager.getCamera()); // 变大
                    } else if (newDist < oldDist) {
                        handleZoom(false, cameraManager.getCamera());// 变小
                    }
                    oldDist = newDist;
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    // 处理变焦
    private void handleZoom(boolean isZoomIn, Camera camera) {
        // Each call moves zoom by exactly one step within [0, maxZoom] and writes the parameters
        // back. For example, with max 30 and current 30, zooming in stays at 30 but still calls
        // setParameters.
        Camera.Parameters params = camera.getParameters();
        if (params.isZoomSupported()) {
            int maxZoom = params.getMaxZoom();
            int currentZoom = params.getZoom();
            if (isZoomIn && currentZoom < maxZoom) {
                currentZoom++;
            } else if (!isZoomIn && currentZoom > 0) {
                currentZoom--;
            }
            params.setZoom(currentZoom);
            camera.setParameters(params);
        } else {
            Log.i(TAG, "zoom not supported");
        }
    }

    // 计算2个手指间的距离
    private static float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Returning true for these keys consumes them. The volume keys therefore zoom the camera
     * instead of changing the volume, and the camera and focus keys do nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_CAMERA:
            case KeyEvent.KEYCODE_FOCUS:
                // Handle these events so they don't launch the Camera app
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                cameraManager.zoomIn();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                cameraManager.zoomOut();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs after every restart request, whether or not a handler exists.
     */
    private void resetStatusView() {
        viewfinderView.setVisibility(View.VISIBLE);
        lastResult = null;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * A valid barcode has been found, so pass the result on.
     *
     * @param rawResult   The contents of the barcode.
     * @param scaleFactor amount by which thumbnail was scaled
     * @param barcode     A greyscale bitmap of the camera data which was decoded.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        inactivityTimer.onActivity();
        lastResult = rawResult;
        if (DecodeFormatManager.ONE_D_FORMATS.contains(lastResult.getBarcodeFormat())) {
            //类型为条形码
            codeType = 1;
        } else if (DecodeFormatManager.QR_CODE_FORMATS.contains(lastResult.getBarcodeFormat())) {
            //类型为二维码
            codeType = 2;
        } else {
            codeType = 3;
        }

        // ResultParser's parsed form is passed on as a string, so the routing sees the parsed
        // display text rather than the raw barcode text.
        ParsedResult result = ResultParser.parseResult(rawResult);
        //扫码结果分析处理
        analysisResultPassBack(result.toString());
    }


    /**
     * 分析码结果数据回传
     * 判断扫码结果回传给上个页面
     */
    private void analysisResultPassBack(String resultStr) {
        if (!ObjectUtils.isEmpty(scan_type)) {
            if (scan_type.equals("searchProduct")) {
                //扫码查询
                netRequest(resultStr);

            } else if (scan_type.equals("deleteCode")) {
                //删除条码
                EventBus.getDefault().post(resultStr);
                activity.finish();
            } else if (scan_type.equals("productquery")) {
                //产品查询
                queryProduct(resultStr);
            } else if (scan_type.equals("main_scan")) {
                //主页扫入库单
                queryScanInNo(resultStr);
            } else if (scan_type.equals("alcoholCardCode")) {
                //白酒防伪码
                BaseEvent baseEvent = new BaseEvent(1);
                baseEvent.id = scan_type;
                baseEvent.content = resultStr;
                EventBus.getDefault().post(baseEvent);
                activity.finish();
            }
        } else if (checkCodeNewBean != null) {
            //构建了bean的请求方式
            checkCode(resultStr);
        }
    }

    //最新扫码结果回调
    private void checkCode(String resultStr) {
        //处理二维码网址的方式
        resultStr = Utils.handleBarCodeWithWebsite(resultStr);
        List<String> codeList = new ArrayList<>();
        codeList.add(resultStr);
        // resultStr is reassigned above, so this final copy is what the anonymous callback
        // captures.
        final String finalResultStr = resultStr;
        checkCodeNewBean.setCodes(codeList);
        if (checkCodeNewBean.getCheckType() == null) {
            checkCodeNewBean.setCheckType(1);
        }
        // The current top activity, rather than this one, is passed to the request.
        HttpUtils.getInstance().apiClass.postCheckCode2(ActivityUtils.getTopActivity(), checkCodeNewBean, new SimpleCallBack<HttpResultBean>() {

            @Override
            public void onError(ApiException e) {
                restartPreviewAfterDelay(0L);
            }

            @Override
            public void onFail(HttpResultBean bean, Object code, Object msg) {
                super.onFail(bean, code, msg);
                restartPreviewAfterDelay(0L);
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    resultBean = GsonUtil.getRealBeanFromT(bean.getData(), CheckCodeResultBean.class);
                    ToastUtils.showShort("扫码成功");
                    codes.add(finalResultStr);
                    checkCodeResultBeans.add(resultBean);
                    // A result whose getSurplusAtoNum() is 0 leaves the screen through
                    // onBackPressed, which either posts the collected results or shows the error
                    // dialog.
                    if (resultBean.getSurplusAtoNum() == 0) {
                        onBackPressed();
                    }
                } else {
                    //扫码失败 返回错误信息
                    ToastUtils.showShort(bean.getMsg());
                }
            restartPreviewAfterDelay(0L);
            }
        });

    }

    /**
     * 网络请求  扫码结果查询
     */
    private void netRequest(String str) {
        //处理二维码网址的方式
        str = Utils.handleBarCodeWithWebsite(str);
        List<Long> channels = new ArrayList<Long>();
        channels.add(Long.valueOf(User.getInstance().getChannelId()));
        HttpUtils.getInstance().apiClass.postProductSearch(channels, str, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                restartPreviewAfterDelay(0L);
            }

            @Override
            public void onFail(HttpResultBean bean, Object code, Object msg) {
                super.onFail(bean, code, msg);
                restartPreviewAfterDelay(0L);
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    ProductByCodeResultBean data = GsonUtil.getRealBeanFromT(bean.getData(), ProductByCodeResultBean.class);
                    //跳转到 产品详情页面
                    ShareProductBean shareProductBean = new ShareProductBean();
                    shareProductBean.setProductImages(data.getProductImages());
                    shareProductBean.setProductCode(data.getProductCode());
                    shareProductBean.setProductName(data.getProductName());
                    // The minimum scale sum always starts at "0" for a product reached by
                    // scanning.
                    shareProductBean.setMinScaleSum("0");
                    shareProductBean.setPid(data.getPid());
                    shareProductBean.setIsComProd(data.getIsCode());
                    shareProductBean.setProductId(data.getPid());
                    shareProductBean.setProductImages(data.getProductImages());
                    shareProductBean.setRemarks(data.getRemarks());
                    shareProductBean.setPackScaleExpression(data.getPackScaleExpression());
                    shareProductBean.setPackScaleDesc(data.getPackScaleDesc());
                    shareProductBean.setPackScaleId(data.getPackScaleId());
                    shareProductBean.setProductModel(data.getProductModel());
                    // The pack number is copied only when present; text such as "12" becomes 12
                    // through Integer.parseInt.
                    if (!ObjectUtils.isEmpty(data.getPackNum()) && !StringUtils.isEmpty(data.getPackNum())) {
                        shareProductBean.setPackNum(Integer.parseInt(data.getPackNum()));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("addType", 2);
                    bundle.putString("source", "purchaseOrder");
                    bundle.putSerializable("bean", shareProductBean);
                    JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                    activity.finish();
                }
                restartPreviewAfterDelay(0L);
            }
        });
    }


    /**
     * 产品查询
     */
    private void queryProduct(final String resultStr) {

        //处理二维码网址的方式
        String productCode = Utils.handleBarCodeWithWebsite(resultStr);
        //请求服务端
        HttpUtils.getInstance().apiClass.postProductQuery(productCode, new SimpleCallBack<HttpResultBean>() {

            @Override
            public void onError(ApiException e) {
                restartPreviewAfterDelay(0L);
            }

            @Override
            public void onFail(HttpResultBean bean, Object code, Object msg) {
                super.onFail(bean, code, msg);
                restartPreviewAfterDelay(0L);
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    ProductQueryResultBean productQueryResultBean = GsonUtil.getRealBeanFromT(bean.getData(), ProductQueryResultBean.class);
                    if (!ObjectUtils.isEmpty(productQueryResultBean)) {
                        bundle = new Bundle();
                        bundle.putSerializable("bean", productQueryResultBean);
                        JumperUtils.JumpTo(activity, ProductDetailActivity.class, bundle);
                        activity.finish();
                    }
                }
                restartPreviewAfterDelay(0L);
            }

        });

    }

    /**
     * 请求扫码结果查询
     */
    private void queryScanInNo(final String resultStr) {

        if (!StringUtils.isEmpty(resultStr)) {
            HttpUtils.getInstance().apiClass.postScanInNo(resultStr, new SimpleCallBack<HttpResultBean>() {

                @Override
                public void onError(ApiException e) {
                    restartPreviewAfterDelay(0L);
                }

                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    super.onFail(bean, code, msg);
                    restartPreviewAfterDelay(0L);
                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (!ObjectUtils.isEmpty(bean.getData())) {
                        ScanInNoResultBean scanInNoResultBean = GsonUtil.getRealBeanFromT(bean.getData(), ScanInNoResultBean.class);
                        if (!ObjectUtils.isEmpty(scanInNoResultBean.getSuccess()) && StringUtils.equals(scanInNoResultBean.getSuccess(), "1")) {
                            bundle = new Bundle();
                            bundle.putInt("classType", 1); //跳转的类型:0 指派 ;1 签收
                            bundle.putString("billNo", resultStr);
                            if(StringUtils.equals(scanInNoResultBean.getBillType(), "Q135")){
                                //系统入库单
                                bundle.putInt("inWarehouseType", 800);//入库类型
                            }else if(StringUtils.equals(scanInNoResultBean.getBillType(), "Q110")){
                                //收货入库单
                                bundle.putInt("inWarehouseType", 300);//入库类型
                            }
                            JumperUtils.JumpTo(context, InHouseSignActivity.class, bundle);
                            finish();
                        } else {
                            ToastUtils.showShort(scanInNoResultBean.getMsg());
                        }
                    }
                    restartPreviewAfterDelay(0L);
                }

            });
        }

    }


    /**
     * With no decode handler, the given result is kept in savedResultToShow; once a handler
     * exists, the field is cleared whatever was passed. initCamera calls it with two nulls.
     */
    private void decodeOrStoreSavedBitmap(Bitmap bitmap, Result result) {
        // Bitmap isn't used
        if (handler == null) {
            savedResultToShow = result;
        } else {
            if (result != null) {
                savedResultToShow = result;
            }
            savedResultToShow = null;
        }
    }

    /**
     * Shows a non-cancellable dialog. Its only button finishes this screen and opens the system
     * app-details page for this package, where the camera permission can be granted. Any exception
     * from that jump is only printed.
     */
    private void displayFrameworkBugMessageAndExit() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.app_name))
                .content("无法检测到摄像头,请确认已经开启权限")
                .cancelable(false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        try {
                            //关闭页面
                            finish();
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
        dialog.show();
    }

    /**
     * 初始化摄像头
     *
     * @param surfaceHolder surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            Log.w(TAG,
                    "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // Creating the handler starts the preview, which can also throw a
            // RuntimeException.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats,
                        decodeHints, characterSet, cameraManager);
            }
            decodeOrStoreSavedBitmap(null, null);
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            // e.g. failing to connect to the camera service
            Log.w(TAG, "Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * The decode handler is shut down and set to null before the camera driver closes. Because
     * restartPreviewAfterDelay checks for null, network callbacks that arrive while paused send
     * nothing.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        beepManager.close();
        cameraManager.closeDriver();
        // Without a surface, the callback added in onResume is removed so that a later
        // surfaceCreated cannot start the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = findViewById(R.id.capture_preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The SoundPool is released here, so codeRepeat must not be called after destruction; its
        // try block would only print the error.
        inactivityTimer.shutdown();
        soundpool.release();
        super.onDestroy();

    }

    /**
     * 根据结果播放成功或错误提示音
     */
    public void codeRepeat(boolean result) {
        try {
            if(result) {
                soundpool.play(soundid, 1.0f, 1.0f, 0, 0, 1.0f);
            } else {
                soundpool.play(soundid_error, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 延时后重新开始预览扫码
     *
     * @param delayMS
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
        resetStatusView();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    /**
     * The hasSurface guard stops a second callback from opening the camera twice. A null holder is
     * only logged here and then makes initCamera throw IllegalStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            Log.e(TAG,
                    "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * Clearing the flag makes the next onResume wait for surfaceCreated instead of using a surface
     * that is gone.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public Handler getHandler() {
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * When a CodeNum event has flagged an error, onPause is called directly to stop the camera and
     * handler, and a dialog is shown. Confirming it performs the plain back action, without
     * posting the scan results. Otherwise the collected codes and check results are posted on
     * EventBus and the screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (isSFError) {
            onPause();
            new MaterialDialog
                    .Builder(context)
                    .title("验货有误")
                    .content("你刚刚扫的数码中有部分出现问题，系统已为你标记为红色，请确认是否为本单产品再提交。")
                    .positiveText("确定")
                    .cancelable(false)
                    .autoDismiss(true)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            CaptureActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            scanCodeResultBean.setCheckCodeResultBeans(checkCodeResultBeans);
            scanCodeResultBean.setCodes(codes);
            EventBus.getDefault().post(scanCodeResultBean);
            finish();
        }
    }

    /**
     * Updates the progress text in the same format as onCreate, but always makes it visible, even
     * when all counts are 0; it runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEventNew(CodeNumNew codeNum) {
        if (tv_capture_um != null) {
            tv_capture_um.setVisibility(View.VISIBLE);
            String stringBox = "";
            String stringIndividual = "";
            String stringSingle = "";
            if(codeNum.getBoxCodeNum()>0) {
                stringBox = codeNum.getBoxCodeNum() + "箱";
            }
            if(codeNum.getHeCodeNum()>0) {
                stringIndividual = codeNum.getHeCodeNum() + "提";
            }
            if(codeNum.getPingCodeNum()>0) {
                stringSingle = codeNum.getPingCodeNum() + "提";
            }
            tv_capture_um.setText("已扫" + stringBox + stringIndividual + stringSingle);
        }
    }

    /**
     * Handles one case per event, in this order: an interrupt closes the screen, an error flag
     * sets isSFError for onBackPressed, and otherwise the added box and individual counts are
     * shown. An event with both interrupt and error therefore only closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeNum codeNum) {
        if (codeNum.isInterrupt()) {
            finish();
            return;
        } else if (codeNum.isSFError()) isSFError = true;
        else if (tv_capture_um != null) {
            tv_capture_um.setVisibility(View.VISIBLE);
            tv_capture_um.setText("已添加" + codeNum.getBoxCodeNum() + "箱" + codeNum.getIndividualCodeNum() + "提");
        }
    }

    /**
     * Only ever set to true in this class; once set, every back action in this instance goes
     * through the error dialog.
     */
    boolean isSFError = false;
    /**
     * On any message, a new Timer sends decode_failed to the current decode handler 300 ms later,
     * unless the activity is finishing. If handler is null at that moment, the send fails inside
     * the try and the error is only printed.
     */
    @SuppressLint("HandlerLeak")
    Handler againHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (!isFinishing()) {
                            Message message = Message.obtain(handler, R.id.decode_failed);
                            message.sendToTarget();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }, 300);
        }
    };

}
