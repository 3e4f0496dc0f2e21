/*
 * Runs a live camera barcode scanner and routes each decoded text by the "scan_type" intent extra.
 * Some types post the text on EventBus and close, and one opens a write-off screen. Others send it
 * to a backend request first and open a detail or sign-in screen only when the server returns
 * data. With no scan_type, the text goes to code verification using the CheckCodeNewBean passed as
 * the "bean" extra, and a success posts a ScanCodeResultBean and finishes. Codes decoded from a
 * gallery picture take the same routing as camera frames, and the shared isVerifying flag keeps
 * repeated frames from starting more than one request at a time.
 */
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.zalrobex.pass.PurchaseOrder.ProductDetailActivity;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.common.SelectProductDetailActivity;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.result.CheckCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ProductByCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ProductQueryResultBean;
import com.zalrobex.pass.langjiu.bean.result.ScanCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ScanInNoResultBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.homehexiao.HomeHexiaoActivity;
import com.zalrobex.pass.langjiu.ui.main.in.InHouseSignActivity;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CaptureAnotherActivity extends Activity {

    private ImageView backBtn, flushBtn;

    /**
     * Reused by queryProduct and queryScanInNo to build extras for the next screen; onResult and
     * onActivityResult build their own local bundles instead of this one.
     */
    private Bundle bundle;

    /**
     * Gallery-pick button, assigned in setPictureScanOperation, which must run before onCreate
     * hides it for the "hexiao" type.
     */
    private ImageView imgBtn;

    private static final String TAG = "DefinedActivity";
    // 缩放后的屏幕宽
    int mScreenWidth;
    // 缩放后的屏幕高
    int mScreenHeight;
    // 扫描框的宽高
    final int SCAN_FRAME_SIZE = 240;
    // 承载remoteView的帧布局
    private FrameLayout frameLayout;
    // remoteView实例对象
    private RemoteView remoteView;
    // 从相册选取图片的请求码
    public final static int REQUEST_CODE_PHOTO = 4371;
    // 闪光灯的两种状态图标
    private int[] flashIcons = {R.mipmap.flashlight_on, R.mipmap.flashlight_off};

    public static final String SCAN_RESULT = "scanResult";

    /**
     * Routing key for decoded text, overwritten in onCreate from the intent, so it is null when
     * the extra is absent; ObjectUtils.isEmpty treats null like empty and sends the text to
     * checkCode.
     */
    private String scan_type = "";
    /**
     * A success leaves isVerifying true and finishes, so these accumulators receive at most one
     * code and one result per activity instance before being posted.
     */
    private ScanCodeResultBean scanCodeResultBean = new ScanCodeResultBean();
    private CheckCodeResultBean resultBean;
    private List<CheckCodeResultBean> checkCodeResultBeans = new ArrayList<>();
    private List<String> codes = new ArrayList<>();
    /**
     * Request template from the "bean" extra; checkCode overwrites its code list on every call and
     * defaults its check type to 1, and when it is null, scans without a scan_type are silently
     * ignored.
     */
    private CheckCodeNewBean checkCodeNewBean;
    private SoundPool soundpool;
    private int soundid;
    private int soundid_error;
    /**
     * Set just before a request starts and cleared on error, failure or empty data, so scanning
     * can try again; left true after a success that closes the screen.
     */
    private boolean isVerifying = false; //是否正在验证中
    /**
     * Picks postCheckCode2 over postCheckCode in checkCode; both branches handle the response
     * identically.
     */
    private boolean isUseVerifyCode2 = false;//是否新的验证接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 显示无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 布局
        setContentView(R.layout.activity_capture_another);
        // Read before the callbacks are attached, so checkCode can see the chosen endpoint from
        // the first result.
        isUseVerifyCode2 = getIntent().getBooleanExtra("isUseVerifyCode2", false);
        // 承载扫描视图的布局
        frameLayout = findViewById(R.id.rim);

        // 设置扫描区域
        Rect rect = new Rect();

        // 屏幕密度因子
        float density = getResources().getDisplayMetrics().density;

        // 缩放后的屏幕宽高
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        // Display metrics are physical pixels, while SCAN_FRAME_SIZE is in dp and is multiplied by
        // density below.
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // 设置扫描框居中
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        // Half the frame is (int)(240 * density) / 2; for example density 3 on a 1080x1920 screen
        // gives 360, so left 180, right 900, top 600 and bottom 1320, a 720-pixel square centered
        // on the screen.
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        // 设置RemoteView参数
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0)
                .build();

        // Looked up here because both the light-visibility callback and setFlashOperation use it.
        flushBtn = findViewById(R.id.flush_btn);

        // 闪光灯可用时显示闪光灯按钮
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // Only a true report changes the button; a false report leaves it as it was, so
                // this code never hides it again.
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // 进行扫码信息的回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            // Only the first entry of the result array is used, and it must have non-empty text;
            // otherwise the frame is ignored and scanning continues.
            @Override
            public void onResult(HmsScan[] result) {
                // 判断扫描信息是否存在
                if (result != null && result.length > 0 && result[0] != null
                        && !TextUtils.isEmpty(result[0].getOriginalValue())) {

                    String text = result[0].getOriginalValue();
                    // Camera and gallery results share this routing; an unknown non-empty
                    // scan_type matches no branch and does nothing.
                    if(!ObjectUtils.isEmpty(scan_type)){
                        if (scan_type.equals("searchProduct")) {
                            netRequest(text);
                        } else if (scan_type.equals("deleteCode")) {
                            // Posts the raw String itself, so only EventBus subscribers that take
                            // a String receive it; the screen closes without any server call.
                            EventBus.getDefault().post(text);
                            finish();
                        } else if (scan_type.equals("productquery")) {
                            queryProduct(text);
                        } else if (scan_type.equals("main_scan")) {
                            queryScanInNo(text);
                        } else if (scan_type.equals("alcoholCardCode")) {
                            // The event carries the scan type as its id and the decoded text as
                            // content, so a subscriber can tell which screen asked for the scan.
                            BaseEvent baseEvent = new BaseEvent(1);
                            baseEvent.id = scan_type;
                            baseEvent.content = text;
                            EventBus.getDefault().post(baseEvent);
                            finish();
                        } else if (scan_type.equals("hexiao")) {
                            // Hands the raw text to the write-off screen and closes this one; no
                            // request or isVerifying guard is involved.
                            Bundle bundle = new Bundle();
                            bundle.putString("code", text);
                            JumperUtils.JumpTo(CaptureAnotherActivity.this, HomeHexiaoActivity.class, bundle);
                            finish();
                        }
                    } else {
                        // Without a template there is nothing to verify, so the result is dropped
                        // with no message.
                        if(checkCodeNewBean!=null){
                            checkCode(text);
                        }
                    }
                }
            }
        });

        //生命周期
        remoteView.onCreate(savedInstanceState);

        // 设置view布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);

        // setPictureScanOperation must run before the "hexiao" check below, since it assigns
        // imgBtn.
        setBackOperation();
        setPictureScanOperation();
        setFlashOperation();
        // Read after the result callback is attached; the callback reads the field each time it
        // fires.
        scan_type = getIntent().getStringExtra("scan_type");

        // The bean is only set when present, leaving checkCodeNewBean null otherwise.
        if (getIntent().getSerializableExtra("bean") != null) {
            checkCodeNewBean = (CheckCodeNewBean) getIntent().getSerializableExtra("bean");
        }

        // StringUtils.equals accepts a null scan_type, so a missing extra simply keeps the gallery
        // button visible.
        if (StringUtils.equals(scan_type, "hexiao")) {
            imgBtn.setVisibility(View.GONE);
        }

    }

    // 校验产品
    private void checkCode(String barCode){
        // Drops further codes while a check is running or after one has succeeded.
        if (isVerifying) {
            return;
        }
        // The normalized code, not the raw text, is sent to the server and later recorded in
        // codes.
        String newCode = Utils.handleBarCodeWithWebsite(barCode);
        List<String> codeList = new ArrayList<>();
        codeList.add(newCode);
        // Replaces any earlier code list with a one-element list, so each request checks exactly
        // one code.
        checkCodeNewBean.setCodes(codeList);
        // A check type already set by the caller is kept; only a missing one becomes 1.
        if (checkCodeNewBean.getCheckType() == null) {
            checkCodeNewBean.setCheckType(1);
        }
        // Set before the request so frames arriving while it is in flight return at the guard
        // above.
        isVerifying = true;
        if (isUseVerifyCode2) {
            HttpUtils.getInstance().apiClass.postCheckCode2(this, checkCodeNewBean,
                    new SimpleCallBack<HttpResultBean>() {

                        @Override
                        public void onError(ApiException e) {
                            // Clearing the flag lets the next camera frame retry the same code.
                            isVerifying = false;
                        }

                        @Override
                        public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                            super.onFail(httpResultBean, code, msg);
                            isVerifying = false;
                        }

                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            // Success requires non-empty data; an empty payload shows the server
                            // message and allows another scan.
                            if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                resultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), CheckCodeResultBean.class);
                                ToastUtils.showShort("扫码成功");
                                codes.add(newCode);
                                checkCodeResultBeans.add(resultBean);
                                scanCodeResultBean.setCheckCodeResultBeans(checkCodeResultBeans);
                                scanCodeResultBean.setCodes(codes);
                                // Posts the accumulated result and closes; isVerifying stays true
                                // so later frames cannot append a second entry.
                                EventBus.getDefault().post(scanCodeResultBean);
                                finish();
                            } else {
                                ToastUtils.showShort(httpResultBean.getMsg());
                                isVerifying = false;
                            }
                        }


                    });
        } else {
            // Same callback handling as the postCheckCode2 branch, only the endpoint differs.
            HttpUtils.getInstance().apiClass.postCheckCode(this, checkCodeNewBean,
                    new SimpleCallBack<HttpResultBean>() {

                        @Override
                        public void onError(ApiException e) {
                            isVerifying = false;
                        }

                        @Override
                        public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                            super.onFail(httpResultBean, code, msg);
                            isVerifying = false;
                        }

                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                resultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), CheckCodeResultBean.class);
                                ToastUtils.showShort("扫码成功");
                                codes.add(newCode);
                                checkCodeResultBeans.add(resultBean);
                                scanCodeResultBean.setCheckCodeResultBeans(checkCodeResultBeans);
                                scanCodeResultBean.setCodes(codes);
                                EventBus.getDefault().post(scanCodeResultBean);
                                finish();
                            } else {
                                ToastUtils.showShort(httpResultBean.getMsg());
                                isVerifying = false;
                            }
                        }


                    });
        }

    }

    /**
     * Looks up a product by scanned code for the user's channel, copies the response into a
     * ShareProductBean and opens the product selection screen with it.
     */
    private void netRequest(String code) {
        if (isVerifying) {
            return;
        }
        isVerifying = true;
        // 发送给后台
        String newCode = Utils.handleBarCodeWithWebsite(code);
        final List<Long> channis = new ArrayList<>();
        // A one-element channel list holding the current user's channel id, converted to Long.
        channis.add(Long.valueOf(User.getInstance().getChannelId()));

        HttpUtils.getInstance().apiClass.postProductSearch(channis, newCode,
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        isVerifying = false;
                    }

                    @Override
                    public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                        super.onFail(httpResultBean, code, msg);
                        isVerifying = false;
                    }

                    @Override
                    public void onSuccess(HttpResultBean httpResultBean) {
                        // Empty data clears the flag with no message, so the camera simply keeps
                        // scanning.
                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                            final ProductByCodeResultBean productByCodeResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ProductByCodeResultBean.class);
                            ShareProductBean search = new ShareProductBean();
                            search.setProductImages(productByCodeResultBean.getProductImages());
                            search.setProductCode(productByCodeResultBean.getProductCode());
                            search.setProductName(productByCodeResultBean.getProductName());
                            // Minimum scale sum always starts at "0" for a product added from a
                            // scan.
                            search.setMinScaleSum("0");
                            search.setPid(productByCodeResultBean.getPid());
                            // Both the pid and the product id take the response's pid value.
                            search.setIsComProd(productByCodeResultBean.getIsCode());
                            search.setProductId(productByCodeResultBean.getPid());
                            search.setProductImages(productByCodeResultBean.getProductImages());
                            search.setRemarks(productByCodeResultBean.getRemarks());
                            search.setPackScaleExpression(productByCodeResultBean.getPackScaleExpression());
                            search.setPackScaleDesc(productByCodeResultBean.getPackScaleDesc());
                            search.setPackScaleId(productByCodeResultBean.getPackScaleId());
                            search.setProductModel(productByCodeResultBean.getProductModel());
                            search.setProductPrice(productByCodeResultBean.getProductPrice());
                            search.setRebatePrice(productByCodeResultBean.getRebatePrice());
                            // Pack number is only set when the response gives a non-empty string;
                            // otherwise the bean keeps its default.
                            if (!ObjectUtils.isEmpty(productByCodeResultBean.getPackNum()) && !StringUtils.isEmpty(productByCodeResultBean.getPackNum()))
                                search.setPackNum(Integer.parseInt(productByCodeResultBean.getPackNum()));

                            Bundle bundle = new Bundle();
                            // Extras read by SelectProductDetailActivity: add type 2, source
                            // "purchaseOrder" and the built product.
                            bundle.putInt("addType", 2);
                            bundle.putString("source","purchaseOrder");
                            bundle.putSerializable("bean", search);
                            JumperUtils.JumpTo(CaptureAnotherActivity.this, SelectProductDetailActivity.class, bundle);
                            finish();
                        } else {
                            isVerifying = false;
                        }
                    }
                });
    }

    /**
     * Queries product details for a scanned code and opens ProductDetailActivity when the server
     * returns a non-empty result.
     */
    private void queryProduct(String code) {
        if (isVerifying) {
            return;
        }
        isVerifying = true;
        //请求数据
        // 发送给后台
        String newCode = Utils.handleBarCodeWithWebsite(code);
        HttpUtils.getInstance().apiClass.postProductQuery(newCode,
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        isVerifying = false;
                        // Only this path pauses and resumes continuous scanning after a network
                        // error, besides clearing the flag.
                        remoteView.pauseContinuouslyScan();
                        remoteView.resumeContinuouslyScan();
                    }

                    @Override
                    public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                        super.onFail(httpResultBean, code, msg);
                        isVerifying = false;
                    }

                    @Override
                    public void onSuccess(HttpResultBean httpResultBean) {
                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                            final ProductQueryResultBean productQueryResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ProductQueryResultBean.class);
                            // Both the raw data and the parsed bean must be non-empty to open the
                            // detail screen.
                            if (!ObjectUtils.isEmpty(productQueryResultBean)) {
                                bundle = new Bundle();
                                bundle.putSerializable("bean", productQueryResultBean);
                                JumperUtils.JumpTo(CaptureAnotherActivity.this, ProductDetailActivity.class, bundle);
                                finish();
                                return;
                            }
                        }
                        // Reached when data or the parsed bean is empty; scanning continues with
                        // no message.
                        isVerifying = false;
                    }
                });
    }

    /**
     * Sends the scanned text as a bill number; unlike the other requests, it is not normalized,
     * and empty text is ignored without touching isVerifying.
     */
    private void queryScanInNo(String data) {
        if (!StringUtils.isEmpty(data)) {
            if (isVerifying) {
                return;
            }
            isVerifying = true;
            // Kept so the sign-in screen gets the exact scanned bill number.
            final String resultStr = data;
            HttpUtils.getInstance().apiClass.postScanInNo(data,
                    new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {
                            isVerifying = false;
                        }

                        @Override
                        public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                            super.onFail(httpResultBean, code, msg);
                            isVerifying = false;
                        }

                        @Override
                        public void onSuccess(final HttpResultBean httpResultBean) {
                            if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                ScanInNoResultBean scanInNoResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ScanInNoResultBean.class);
                                // The bill is accepted only when success equals "1"; any other
                                // value shows the server message and allows another scan.
                                if (!ObjectUtils.isEmpty(scanInNoResultBean.getSuccess()) && StringUtils.equals(scanInNoResultBean.getSuccess(), "1")) {
                                    bundle = new Bundle();
                                    bundle.putInt("classType", 1);
                                    bundle.putString("billNo", resultStr);
                                    // "Q135" maps to 800 and "Q110" to 300; any other bill type
                                    // opens the sign-in screen without an inWarehouseType extra.
                                    if (StringUtils.equals(scanInNoResultBean.getBillType(), "Q135")) {
                                        bundle.putInt("inWarehouseType", 800);
                                    } else if (StringUtils.equals(scanInNoResultBean.getBillType(), "Q110")) {
                                        bundle.putInt("inWarehouseType", 300);
                                    }
                                    JumperUtils.JumpTo(CaptureAnotherActivity.this, InHouseSignActivity.class, bundle);
                                    finish();
                                    return;
                                } else {
                                    ToastUtils.showShort(scanInNoResultBean.getMsg());
                                }
                            }
                            // Reached on empty data or a rejected bill, so the camera can send
                            // another code.
                            isVerifying = false;
                        }
                    });
        }
    }


    // 设置调用相机方法和识别方法
    private void setPictureScanOperation() {

        // Must be assigned before onCreate checks the scan type, since that check hides this
        // button.
        imgBtn = findViewById(R.id.img_btn);

        imgBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the system picker for images in external storage; the choice comes back in
                // onActivityResult under REQUEST_CODE_PHOTO.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从相册中选取图片扫码
        if (resultCode == Activity.RESULT_OK) {
            // Other request codes and cancelled picks are ignored.
            if (requestCode == REQUEST_CODE_PHOTO) {
                try {
                    // Loads the picked image, then decodes it in photo mode rather than as a
                    // camera frame.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    // 解析图片中的码
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap,
                            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());

                    // 处理返回信息
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        // The decoded text follows the same scan_type routing as a live camera
                        // result.
                        final String qrCode= hmsScans[0].getOriginalValue();
                        if(!ObjectUtils.isEmpty(scan_type)){
                            if (scan_type.equals("searchProduct")) {
                                netRequest(qrCode);
                            } else if (scan_type.equals("deleteCode")) {
                                EventBus.getDefault().post(qrCode);
                                finish();
                            } else if (scan_type.equals("productquery")) {
                                queryProduct(qrCode);
                            } else if (scan_type.equals("main_scan")) {
                                queryScanInNo(qrCode);
                            } else if (scan_type.equals("alcoholCardCode")) {
                                BaseEvent baseEvent = new BaseEvent(1);
                                baseEvent.id = scan_type;
                                baseEvent.content = qrCode;
                                EventBus.getDefault().post(baseEvent);
                                finish();
                            } else if (scan_type.equals("hexiao")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("code", qrCode);
                                JumperUtils.JumpTo(CaptureAnotherActivity.this, HomeHexiaoActivity.class, bundle);
                                finish();
                            }
                        }else{
                            // As with camera scans, no template means the code is dropped.
                            if(checkCodeNewBean!=null){
                                checkCode(qrCode);
                            }
                        }
                    }
                } catch (IOException e) {
                    // A failed image load is only printed; the user gets no message and can pick
                    // again.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The back image closes the screen with no result posted.
     */
    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // 设置闪光灯开关
    private void setFlashOperation() {
        // The light status is read before switching: if it is on, the light is turned off and
        // flashIcons[1] is shown; if off, it is turned on and flashIcons[0] is shown.
        flushBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 关闭闪光灯
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(flashIcons[1]);
                } else {
                    // 开启闪光灯
                    remoteView.switchLight();
                    flushBtn.setImageResource(flashIcons[0]);
                }
            }
        });
    }

    // 配置remoteView生命周期
    @Override
    protected void onDestroy() {
        // Each activity lifecycle call is forwarded to the RemoteView, which needs them to start,
        // pause and release the camera.
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

}
