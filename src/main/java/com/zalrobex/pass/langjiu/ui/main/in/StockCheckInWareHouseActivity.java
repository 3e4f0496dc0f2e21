/*
 * Runs a spot-check inspection screen for one order: scanned box and pack codes are queued, sent
 * to the server in batches, and sorted by the replies into an invalid list or under the order's
 * products. addCodeToList receives each scan as an EventBus event, gives it the next sequence
 * number and starts a polling loop in checkRunnable that runs every 6 s. Each reply goes through
 * runCode, which moves the matched codes out of the pending list. The three lists (invalid,
 * pending, per-product) are shared by the adapters, the counters and the submit path, so each
 * change is followed by a recount and a visibility refresh. Submitting checks minimum scan counts
 * per product, then stops polling and posts every code to an endpoint chosen by inWarehouseType.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.CheckCodeOneInfo;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeNum;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.langjiu.bean.PurchaseInSucBean;
import com.zalrobex.pass.langjiu.bean.ResultInfo;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.manage.ThreadPoolManager;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in three lists: error_codeInfoList, wait_codeInfoList and
 * send_codeInfoList_Product. Each list is also the backing data of its adapter, so the code
 * changes them in place and never assigns a new list to these fields.
 */
public class StockCheckInWareHouseActivity extends BaseScanCodeActivity {
    @BindView(R.id.rv_scan_error)
    RecyclerView rv_scan_error;
    @BindView(R.id.rv_scan_wait)
    RecyclerView rv_scan_wait;
    @BindView(R.id.rv_scan_send)
    RecyclerView rv_scan_send;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    //无效数码的对象集合
    private List<CheckCodeOneInfo> error_codeInfoList = new ArrayList<>();

    /**
     * Codes that are scanned but not yet matched by a server check reply. checkRunnable sends
     * exactly these codes, and runCode removes each code once a reply covers it.
     */
    private List<CheckCodeOneInfo> wait_codeInfoList = new ArrayList<>();
    //已查验的码和货品的对应的集合
    private List<CodeAndDealerInfo> send_codeInfoList_Product = new ArrayList<>();

    /**
     * Order detail passed in through the "beans" extra. Its base part fills the header, and its
     * product list seeds send_codeInfoList_Product and is sent again on submit.
     */
    private InDetailBean inDetailBean;
    /**
     * Chooses the endpoint family: 300, 200 and 400 each have their own check and submit calls,
     * and any other value sends no request. It is read from the "outWarehouseType" extra, with -1
     * as the default.
     */
    private int  inWarehouseType;
    /**
     * The error and wait adapters show rows of single codes. The send adapter is an
     * ErrorCodeAndProductAdapter with one card per product.
     */
    private BaseQuickAdapter error_codeInf_adapter, send_codeInf_adapter,wait_codeInf_adapter;
    /**
     * Read from the intent and passed unchanged to whichever submit call inWarehouseType selects.
     */
    private String resultReason,remark;
    private int qianResult;
    private String picStri;
    /**
     * Set once a new code is accepted, after which onBackPressed asks before leaving. Nothing in
     * this class sets it back to false, so every later back press asks too.
     */
    private boolean isUpdata = false;

    /**
     * Sequence number of the latest scan. addCodeToList hands out maxCodeIndex + 1, and
     * countGoodsNumber resets it to the highest index still present in any list. After the newest
     * code is deleted, the next scan therefore reuses its number.
     */
    int maxCodeIndex = 0;

    /**
     * The order number is used for the polling check calls; orderId is used for the submit calls.
     */
    private String orderNo;
    private String orderId; //单据ID

    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    @BindView(R.id.tv_nc_po_no)
    TextView tv_nc_po_no;
    @BindView(R.id.rl_error)
    LinearLayout rlError;
    @BindView(R.id.rl_wait)
    LinearLayout rlWait;
    @BindView(R.id.img_status)
    TextView img_status;
    @BindView(R.id.ct_code_type)
    CustumBgTextView ct_code_type;
    @BindView(R.id.ct_code_send)
    CustumBgTextView ct_code_send;

    @BindView(R.id.ct_bill_type)
    CustumBgTextView ct_bill_type;
    @BindView(R.id.rl_send)
    LinearLayout rlSend;


    /**
     * Layout that holds the header texts, the three lists and the scan buttons bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_check_warehouse;
    }



    @Override
    protected void initViews() {
        // All extras are read before any view work, because setView and the product seeding below
        // both depend on inDetailBean and inWarehouseType.
        Intent intent = getIntent();
        inWarehouseType = intent.getIntExtra("outWarehouseType", -1);
        resultReason = intent.getStringExtra("resultReason");
        remark = intent.getStringExtra("remark");
        qianResult = intent.getIntExtra("qianResult", 0);
        picStri = intent.getStringExtra("pic");
        //入库单数据
        inDetailBean = (InDetailBean) intent.getSerializableExtra("beans");
        // inDetailBean and its base part are dereferenced here. The null check further down guards
        // only the product loop, so a missing "beans" extra throws at this line.
        orderNo = inDetailBean.getBase().getOrderNo();
        orderId = inDetailBean.getBase().getOrderId();

        setView(inDetailBean.getBase());
        initTitleBar("抽查验货");

        // Creates one entry per order product and marks it outed, so it counts as a product of
        // this order. runCode later files scanned codes under these entries by productCode.
        if (inDetailBean != null &&inDetailBean.getProductlist() != null && inDetailBean.getProductlist().size() > 0) {
            for (InDetailBean.ProductlistBean productlistBean : inDetailBean.getProductlist()) {
                CodeAndDealerInfo codeAndDealerInfo = new CodeAndDealerInfo();
                // numStri is null when it is checked, so every seeded product gets a per-box pack
                // count of 6. submit and the adapter multiply box scans by this count.
                String numStri = null;
                if (ObjectUtils.isEmpty(numStri)) {
                    numStri = "6";
                }
                codeAndDealerInfo.setBoxNum(Integer.valueOf(numStri));
                // productId is turned into a string because runCode looks entries up by the
                // productCode string the server returns.
                codeAndDealerInfo.setProductCode(productlistBean.getProductId()+"");
                codeAndDealerInfo.setProductName(productlistBean.getProductName());
                // The received box and pack counts become the targets that the minimum-scan rules
                // in submit and in the adapter compare against.
                codeAndDealerInfo.setInputBoxCount(productlistBean.getOrderInBoxNum());
                codeAndDealerInfo.setInputBarCount(productlistBean.getReceiveNum());
                codeAndDealerInfo.setOuted(true);
                send_codeInfoList_Product.add(codeAndDealerInfo);
            }
        }

        // Invalid codes are drawn red. Each row shows its sequence number and a type label: type
        // "2" gets the pack label and any other type the box label.
        rv_scan_error.setLayoutManager(new MyLinearLayoutManager(this));
        rv_scan_error.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        error_codeInf_adapter = new BaseQuickAdapter<CheckCodeOneInfo, BaseViewHolder>(R.layout.item_code_new, error_codeInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, CheckCodeOneInfo item) {
                if (item == null) {
                    return;
                }
                TextView tv_code_num = helper.getView(R.id.tv_code_num);
                TextView tv_code = helper.getView(R.id.tv_code);

                tv_code_num.setTextColor(getResources().getColor(R.color.red));
                tv_code.setTextColor(getResources().getColor(R.color.red));

                tv_code_num.setText(item.getCodeIndex() + " "+ ("2".equals(item.getCodeType()) ? "提码" : "箱码") + "：");

                tv_code.setText(item.getCode());
                // Registers the row's delete view, so the child click listener below receives its
                // taps.
                helper.addOnClickListener(R.id.tv_delete);

                // On devices whose manufacturer string contains "UBX", the code text gets extra
                // vertical padding. The contains check already covers the equals check.
                String marker = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(marker) && (marker.equals("UBX") || marker.contains("UBX"))) {
                    int padding = getResources().getDimensionPixelSize(R.dimen.dp11);
                    helper.getView(R.id.tv_code).setPadding(0, padding, 0, padding);
                }
            }
        };

        rv_scan_error.setAdapter(error_codeInf_adapter);
        // Deleting first asks for confirmation in an input dialog prefilled with the code. The
        // dialog's callback removes the row at the position captured when it was tapped.
        error_codeInf_adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckCodeOneInfo item = (CheckCodeOneInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    if (item == null) {
                        return;
                    }


                    MaterialDialogUtil.showCustomInput(StockCheckInWareHouseActivity.this, false, "删除条码", "删除", item.getCode(),
                            (dialog, input) -> {
                                if (adapter.getItem(position) != null) {
                                    // Removing through the adapter also removes the item from
                                    // error_codeInfoList. Posting the item then runs
                                    // deleteCodeInList, which recounts and refreshes section
                                    // visibility.
                                    adapter.remove(position);

                                    EventBus.getDefault().post(item);
                                }
                            });
                    break;
            }
        });


        // Pending codes list. Its rows keep the default text colour, so they stand apart from the
        // red invalid rows.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        rv_scan_wait.setLayoutManager(layoutManager);
        rv_scan_wait.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        wait_codeInf_adapter = new BaseQuickAdapter<CheckCodeOneInfo, BaseViewHolder>(R.layout.item_code_new, wait_codeInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, CheckCodeOneInfo item) {
                if (item == null) {
                    return;
                }
                TextView tv_code_num = helper.getView(R.id.tv_code_num);
                TextView tv_code = helper.getView(R.id.tv_code);

                tv_code_num.setText(item.getCodeIndex() + " "+ ("2".equals(item.getCodeType()) ? "提码" : "箱码") + "：");
                tv_code.setText(item.getCode());
                helper.addOnClickListener(R.id.tv_delete);

                String marker = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(marker) && (marker.equals("UBX") || marker.contains("UBX"))) {
                    int padding = getResources().getDimensionPixelSize(R.dimen.dp11);
                    helper.getView(R.id.tv_code).setPadding(0, padding, 0, padding);
                }
            }
        };

        rv_scan_wait.setAdapter(wait_codeInf_adapter);
        // Same confirm-and-delete flow as the invalid list, but the row is located again when the
        // dialog is confirmed.
        wait_codeInf_adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckCodeOneInfo item = (CheckCodeOneInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    if (item == null) {
                        return;
                    }
                    MaterialDialogUtil.showCustomInput(StockCheckInWareHouseActivity.this, false, "删除条码", "删除", item.getCode(),
                            (dialog, input) -> {
                                // The index is looked up at confirm time because runCode may have
                                // removed codes from this list while the dialog was open, which
                                // shifts positions. -1 means the code has already moved out, and
                                // nothing is deleted.
                                int index = adapter.getData().indexOf(item);
                                if (index != -1) {
                                    adapter.remove(index);

                                    EventBus.getDefault().post(item);
                                }
                            });
                    break;
            }
        });





        // Product list: white dividers dp12 high separate the product cards, and each card holds
        // its own nested code list.
        rv_scan_send.setLayoutManager(new MyLinearLayoutManager(this));
        rv_scan_send.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.dp12)));
        send_codeInf_adapter = new ErrorCodeAndProductAdapter(send_codeInfoList_Product);
        rv_scan_send.setAdapter(send_codeInf_adapter);



        // Both lists are still empty at this point, so these checks hide the invalid and pending
        // sections on first display.
        if (error_codeInfoList.size() == 0) {
            rlError.setVisibility(View.GONE);
        } else {
            rlError.setVisibility(View.VISIBLE);
        }
        if (wait_codeInfoList.size() == 0) {
            rlWait.setVisibility(View.GONE);
        } else {
            rlWait.setVisibility(View.VISIBLE);
        }

    }

    /**
     * With unsaved scans a dialog appears. Its positive action only closes the dialog; its
     * negative action runs the normal back handling and leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (isUpdata) {
            showBaseDlg("退出提醒", "你还有未保存的操作，现在退出未保存的操作会丢失，请完成操作后在退出！是否继续退出？", "取消", "继续退出")
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .onNegative((dialog, which) -> super.onBackPressed())
                    .build()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both buttons ignore a second tap that isFastTwiceClick reports as too quick.
     */
    @OnClick({R.id.btn_save, R.id.btn_submit})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_save:
                // Opens the camera scanner with request code 1.
                ScanCodeUtils.startCameraScanCodeActivity(StockCheckInWareHouseActivity.this, 1);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs after a code has been removed from any list, with the removed code as the event.
     * Example: with codes 1, 2 and 3, removing code 3 drops maxCodeIndex to 2 here, and the next
     * scan is numbered 3 again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CheckCodeOneInfo inParam){
        int  noRemoveMaxCodeIndex = inParam.getCodeIndex();
        if (noRemoveMaxCodeIndex == maxCodeIndex) {
            maxCodeIndex = maxCodeIndex - 1;
        }
            // Removes at most one product entry: the first that is not from this order and has no
            // codes left. Order products stay even when they are empty. The break also stops the
            // loop from continuing over a list that has just changed.
            for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
                List<CheckCodeOneInfo> codeInfoList = codeAndDealerInfo.getCheckCodeInfos();
                //移除已没有数码的非本单货品
                if (!codeAndDealerInfo.isOuted() && (codeInfoList == null || codeInfoList.size() == 0)
                        && send_codeInfoList_Product.indexOf(codeAndDealerInfo) != -1) {
                    send_codeInf_adapter.remove(send_codeInfoList_Product.indexOf(codeAndDealerInfo));
                    break;
                }
            }


        // Recounts from the lists, which also recomputes maxCodeIndex from the codes that remain.
        countGoodsNumber(true);

        if (error_codeInfoList.size() == 0) {
            rlError.setVisibility(View.GONE);
        } else {
            rlError.setVisibility(View.VISIBLE);
        }
        if (wait_codeInfoList.size() == 0) {
            rlWait.setVisibility(View.GONE);
        } else {
            rlWait.setVisibility(View.VISIBLE);
        }
        // When every list is empty, numbering restarts at 1 on the next scan.
        if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product .size() == 0) {
            maxCodeIndex = 0;
        }
    }



    /**
     * Receives each scanned code. A code already in the invalid list, the pending list or any
     * product list is rejected with a toast and codeRepeat(false). Otherwise the code is queued as
     * pending with the next sequence number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codeInfoBean) {
        //判断条码是否已经在其它集合中；如果有，则无需再添加；
        boolean isRepeat = false;
        for (CheckCodeOneInfo codeInfo : error_codeInfoList) {
            if (codeInfo.getCode().equals(codeInfoBean.getCode())) {
                codeRepeat(false);
                isRepeat = true;
                ToastUtils.showShort("您已添加了此码，请确认");
                break;
            }
        }


        if (!isRepeat) {
            for (CheckCodeOneInfo codeInfo : wait_codeInfoList) {
                if (codeInfo.getCode().equals(codeInfoBean.getCode())) {
                    codeRepeat(false);
                    isRepeat = true;
                    ToastUtils.showShort("您已添加了此码，请确认");
                    break;
                }
            }
        }

        if(!isRepeat) {
            // Products without codes are skipped. The inner break only leaves one product's list,
            // so isRepeat is checked again to stop the outer loop.
            for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
                List<CheckCodeOneInfo> codeInfoList = codeAndDealerInfo.getCheckCodeInfos();
                if(codeInfoList!=null && codeInfoList.size()>0) {
                    for (CheckCodeOneInfo codeInfo : codeInfoList) {
                        if (codeInfo.getCode().equals(codeInfoBean.getCode())) {
                            codeRepeat(false);
                            isRepeat = true;
                            ToastUtils.showShort("您已添加了此码，请确认");
                            break;
                        }
                    }
                    if(isRepeat){
                        break;
                    }
                }
            }
        }
        //不重复则进行添加
        if (!isRepeat) {
            isUpdata = true;
            //正序递增；记录最大索引
            maxCodeIndex = maxCodeIndex + 1;

            CheckCodeOneInfo codeInfo = new CheckCodeOneInfo();
            codeInfo.setCode(codeInfoBean.getCode());
            codeInfo.setCodeIndex(maxCodeIndex);

            // Type 4 is the default, and type 2 is used only when the scan carries the pack label.
            // These are the same values the counters and adapters test.
            int initCodeType = 4;
            if ("提码".equals(codeInfoBean.getCodeType())) {
                initCodeType = 2;
            }
            codeInfo.setCodeType(initCodeType);

            // The size is checked before adding. Once the pending list already holds more than 60
            // rows, it gets a fixed dp500 height and scrolls within it.
            if(wait_codeInf_adapter.getData().size()>60){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rv_scan_wait.getLayoutParams();
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp500);
            }
            wait_codeInf_adapter.addData(codeInfo);

            if (wait_codeInfoList.size() == 0) {
                rlWait.setVisibility(View.GONE);
            } else {
                rlWait.setVisibility(View.VISIBLE);
            }
            // Only one polling chain runs at a time. The first scan starts it with a 6 s delay;
            // later scans just join the pending list that the next round will send.
            if (!this.isPolling) {
                this.handler.postDelayed(this.checkRunnable, 6000L);
                this.isPolling = true;
            }

            // codeRepeat(true) signals a successful add. countGoodsNumber(false) then recounts and
            // posts the new totals.
            codeRepeat(true);
            countGoodsNumber(false);
            ToastUtils.showShort("添加成功");

            if (error_codeInfoList.size() == 0) {
                rlError.setVisibility(View.GONE);
            } else {
                rlError.setVisibility(View.VISIBLE);
            }

            if (wait_codeInfoList.size() == 0) {
                rlWait.setVisibility(View.GONE);
            } else {
                rlWait.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 统计箱码/提码数量
     */
    private void countGoodsNumber(boolean isDelete) {
        // Counts box codes (type "4") and pack codes (type "2") across the invalid, pending and
        // per-product lists, then posts them as a CodeNum event. waitMaxCodeIndex tracks the
        // highest index found and replaces maxCodeIndex at the end, which frees deleted numbers at
        // the top. Example: remaining indexes 1, 2 and 5 give maxCodeIndex 5; with every list
        // empty, the loops find nothing and it becomes 0.
        int boxCount = 0;
        int barCount = 0;
        int waitMaxCodeIndex = 0;


        for (CheckCodeOneInfo codeInfo : error_codeInfoList) {
            if (codeInfo.getCodeIndex() > maxCodeIndex) {
                maxCodeIndex = codeInfo.getCodeIndex();
            }
            if ("4".equals(codeInfo.getCodeType())) {
                boxCount++;
            } else if ("2".equals(codeInfo.getCodeType())) {
                barCount++;
            }
            if (codeInfo.getCodeIndex() > waitMaxCodeIndex) {
                waitMaxCodeIndex = codeInfo.getCodeIndex();
            }

        }

        //计算最大，只考虑顺序递增
        for (CheckCodeOneInfo codeInfo : wait_codeInfoList) {
            if (codeInfo.getCodeIndex() > maxCodeIndex) {
                maxCodeIndex = codeInfo.getCodeIndex();
            }
            if ("4".equals(codeInfo.getCodeType())) {
                boxCount++;
            } else if ("2".equals(codeInfo.getCodeType())) {
                barCount++;
            }
            if (codeInfo.getCodeIndex() > waitMaxCodeIndex) {
                waitMaxCodeIndex = codeInfo.getCodeIndex();
            }
        }


        // If the product loop throws, the replacement of maxCodeIndex below is skipped and the
        // value keeps any raises made above. The counts are still posted afterwards.
        try {
            for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
                List<CheckCodeOneInfo> codeInfoList = codeAndDealerInfo.getCheckCodeInfos();

                if (codeInfoList != null && codeInfoList.size() > 0) {
                    for (CheckCodeOneInfo codeInfo : codeInfoList) {
                        if (codeInfo.getCodeIndex() > maxCodeIndex) {
                            maxCodeIndex = codeInfo.getCodeIndex();
                        }
                        if ("4".equals(codeInfo.getCodeType())) {
                            boxCount++;
                        } else if ("2".equals(codeInfo.getCodeType())) {
                            barCount++;
                        }
                        if (codeInfo.getCodeIndex() > waitMaxCodeIndex) {
                            waitMaxCodeIndex = codeInfo.getCodeIndex();
                        }
                    }
                }
            }

            maxCodeIndex = waitMaxCodeIndex;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The counts are posted as strings; the other CodeNum fields keep their defaults.
        EventBus.getDefault().post(new CodeNum(String.valueOf(boxCount), String.valueOf(barCount)));
    }

    /**
     * Shows the camera area in place of the scan button when inParam is true, and the scan button
     * in place of the camera area when it is false.
     */
    @Override
    public void  notScan(boolean inParam){
        if(inParam) {
            btnSave.setVisibility(View.GONE);
            rl_camera.setVisibility(View.VISIBLE);
        } else{
            btnSave.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.GONE);
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks each product against its minimum-scan rule and collects those that fall short.
        // Only when none fall short does it ask for confirmation and call submitToNetwork. The
        // scanned quantity in packs is box scans times the per-box pack count plus pack scans.
        List<String> errorList = new ArrayList<>();
        for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
            //实出码数+实出提数
            int sendCount = (codeAndDealerInfo.getBoxCount() * codeAndDealerInfo.getBoxNum()) + codeAndDealerInfo.getBarCount();
            //如实收箱码数大于等于3
            if (codeAndDealerInfo.getInputBoxCount() >= 3) {
                // Three or more received boxes: the product needs 3 box scans, or packs worth 3
                // boxes. Example with boxNum 6: boxCount 1 and barCount 10 give sendCount 16,
                // short of 18, so the product is listed. A third box scan, or 2 more pack scans,
                // would pass.
                if (codeAndDealerInfo.getBoxCount() < 3 && sendCount < 3 * codeAndDealerInfo.getBoxNum()) {
                    errorList.add("【" + codeAndDealerInfo.getProductCode() + "】" + codeAndDealerInfo.getProductName());
                }

            } else if (codeAndDealerInfo.getInputBoxCount() >= 1) {
                // One or two received boxes: scanning every received box, or reaching the received
                // pack count, is enough. Example: inputBoxCount 2, inputBarCount 12, boxNum 6: one
                // box scan plus 6 pack scans give 12 and pass.
                if(codeAndDealerInfo.getBoxCount() >= codeAndDealerInfo.getInputBoxCount() ||
                        sendCount >= codeAndDealerInfo.getInputBarCount()){
                    continue;
                } else {
                    errorList.add("【" + codeAndDealerInfo.getProductCode() + "】" + codeAndDealerInfo.getProductName());
                }

            } else  if (codeAndDealerInfo.getInputBoxCount() > 0) {
                if (codeAndDealerInfo.getBoxCount() < 1 && sendCount< 1) {
                    errorList.add("【" + codeAndDealerInfo.getProductCode() + "】" + codeAndDealerInfo.getProductName());
                }

            }else  if (codeAndDealerInfo.getInputBoxCount() == 0) {
                // A product with no received boxes needs no scans.
                continue;

            }


        }

        // errorList holds "【code】name" strings, and the dialog lists them under its message.
        if (errorList.size() > 0) {
            MaterialDialogUtil.showListError(StockCheckInWareHouseActivity.this, "提交失败", "以下产品未达到最少扫码数量，请继续扫码：", "确定", errorList);
            return;
        }
        // submitToNetwork runs only from the positive button. Cancelling leaves polling and the
        // lists as they were.
        showBaseDlg("提示！", "是否确定提交入库?", "确定", "取消")
                .onPositive((dialog, which) -> {
                    submitToNetwork();


                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }


    /**
     * True while a checkRunnable run is queued or its request is in flight. addCodeToList and
     * onSubmitFailed test it so they never start a second chain.
     */
    boolean isPolling = false;
    /**
     * Reused buffer for the codes sent in one check request; it is cleared at the start of each
     * run.
     */
    List<String> checkCodes = new ArrayList<>();
    /**
     * Created with the no-argument constructor while the activity is constructed, so delayed posts
     * of checkRunnable run on the main thread.
     */
    Handler handler = new Handler();
    /**
     * One polling round sends the whole pending list, hands the reply to runCode, and reschedules
     * itself 6 s later while replies keep returning results. The chain stops when the pending list
     * is empty, when the reply carries no data (its message is shown), when the parsed list is
     * empty, or when a run throws. Network errors only retry after 6 s.
     */
    Runnable checkRunnable = new Runnable() {
        public void run() {
            try {
                // A finishing activity ends the chain here without posting another round.
                if (StockCheckInWareHouseActivity.this.isFinishing()) {
                    return;
                }
                StockCheckInWareHouseActivity.this.checkCodes.clear();
                // Empty pending list: queued posts are removed and the flag is cleared, so the
                // next scan restarts polling.
                if (wait_codeInfoList.size() > 0) {
                    for (CheckCodeOneInfo codeInfo : wait_codeInfoList) {
                        checkCodes.add(codeInfo.getCode());
                    }

                    // The same pending codes go to one of three check endpoints chosen by
                    // inWarehouseType. The three callbacks handle replies in the same way.
                    if (inWarehouseType == 300) {// 采购入库验货
                        HttpUtils.getInstance().apiClass.postCheckCodes(orderNo, checkCodes,
                                new SimpleCallBack<HttpResultBean>() {
                                    @Override
                                    public void onSuccess(HttpResultBean httpResultBean) {
                                        // A reply without data stops polling and shows the server
                                        // message. The pending codes stay queued until a new scan
                                        // or a failed submit restarts the chain.
                                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                            // The reply data is parsed into one CheckCodeOneInfo
                                            // per checked code.
                                            List<CheckCodeOneInfo> list = GsonUtil.getRealListFromT(httpResultBean.getData(), CheckCodeOneInfo[].class);
                                            if (list.size() > 0) {
                                                // A copy is passed so the batch works on a fixed
                                                // snapshot of the pending list.
                                                runCode(list, new ArrayList<>(wait_codeInfoList));
                                                // The next round is queued right after the reply is
                                                // handed over, so codes still pending after runCode
                                                // are sent again 6 s later.
                                                handler.postDelayed(checkRunnable, 6000L);
                                            } else {
                                                isPolling = false;
                                            }
                                        } else {
                                            isPolling = false;
                                            ToastUtils.showLong(httpResultBean.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        // On request failure isPolling stays true, and the same
                                        // pending list is tried again after 6 s.
                                        handler.postDelayed(checkRunnable, 6000L);
                                    }
                                });
                    } else if (inWarehouseType == 200) {// 调拨入库验货
                        HttpUtils.getInstance().apiClass.postDBinCheckCodes(orderNo, checkCodes,
                                new SimpleCallBack<HttpResultBean>() {
                                    @Override
                                    public void onSuccess(HttpResultBean httpResultBean) {
                                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {

                                            List<CheckCodeOneInfo> list = GsonUtil.getRealListFromT(httpResultBean.getData(), CheckCodeOneInfo[].class);
                                            if (list.size() > 0) {
                                                runCode(list, new ArrayList<>(wait_codeInfoList));
                                                handler.postDelayed(checkRunnable, 6000L);
                                            } else {
                                                isPolling = false;
                                            }
                                        } else {
                                            isPolling = false;
                                            ToastUtils.showLong( httpResultBean.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        handler.postDelayed(checkRunnable, 6000L);
                                    }
                                });
                    } else if (inWarehouseType == 400) {// 销售出库验货
                        HttpUtils.getInstance().apiClass.postSaleExitCheckCodes(orderNo, checkCodes
                                , new SimpleCallBack<HttpResultBean>() {
                                    @Override
                                    public void onSuccess(HttpResultBean httpResultBean) {
                                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                            List<CheckCodeOneInfo> list = GsonUtil.getRealListFromT(httpResultBean.getData(), CheckCodeOneInfo[].class);
                                            if (list.size() > 0) {
                                                runCode(list, new ArrayList<>(wait_codeInfoList));
                                                handler.postDelayed(checkRunnable, 6000L);
                                            } else {
                                                isPolling = false;
                                            }
                                        } else {
                                            isPolling = false;
                                            ToastUtils.showLong(httpResultBean.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        handler.postDelayed(checkRunnable, 6000L);
                                    }
                                });
                    }
                } else {
                    handler.removeCallbacks(checkRunnable);
                    isPolling = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isPolling = false;
            }

        }
    };


    boolean hasInvalidCode = false;
    boolean hasOutedCode = false;

    /**
     * Sorts server check results into the invalid list or per-product lists on the UI thread.
     * waitCopy is a snapshot of the pending list taken when the response arrived, so the loop does
     * not walk the live list. Only matched codes are removed from the live list, and only on the
     * UI thread.
     */
    private void runCode(final List<CheckCodeOneInfo> checkResults, final List<CheckCodeOneInfo> waitCopy) {

        // Checked here and again before the UI update, so a closing screen does not touch its
        // lists or views.
        if (isFinishing()) {
            return;
        }
        // The flags are reset for each reply and read by the nested UI runnable to choose which
        // warning to raise.
        hasInvalidCode = false;
        hasOutedCode = false;
        Runnable codeRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    List<CheckCodeOneInfo> removeList = new ArrayList<>();
                    //新增商品和条码的对应关系
                    Map<String, CodeAndDealerInfo> codeAndDealerInfoMap = new HashMap<>();
                    if (send_codeInfoList_Product != null && send_codeInfoList_Product.size() > 0) {
                        for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
                            codeAndDealerInfoMap.put(codeAndDealerInfo.getProductCode(), codeAndDealerInfo);
                        }
                    }


                    // For each result, finds the pending code with the same code string, and the
                    // result takes over that code's sequence number so the row keeps its number. A
                    // result with no pending match is dropped.
                    for (CheckCodeOneInfo codeinfo : checkResults) {
                        for (CheckCodeOneInfo codeInfo : waitCopy) {
                            if (codeinfo.getCode().equals(codeInfo.getCode())) {
                                codeinfo.setCodeIndex(codeInfo.getCodeIndex());
                                // isValid "2" marks an invalid code. It goes to the invalid list
                                // with the type recorded at scan time, and none of the product
                                // steps run for it.
                                if ("2".equals(codeinfo.getIsValid())) {//无效数码
                                    hasInvalidCode = true;
                                    codeinfo.setCodeType(codeInfo.getCodeType());
                                    error_codeInfoList.add(codeinfo);
                                    removeList.add(codeInfo);
                                    break;
                                }

                                // Valid codes are counted by the type the server returned: "4"
                                // adds a box and "2" adds a pack to the product's counters, which
                                // submit and the adapter read.
                                CodeAndDealerInfo codeAndDealerInfo = codeAndDealerInfoMap.get(codeinfo.getProductCode());
                                if (codeAndDealerInfo != null) {
                                    if (codeAndDealerInfo.getCheckCodeInfos() != null) {
                                        codeAndDealerInfo.getCheckCodeInfos().add(codeinfo);
                                    } else {
                                        List<CheckCodeOneInfo> tempList = new ArrayList<>();
                                        tempList.add(codeinfo);
                                        codeAndDealerInfo.setCheckCodeInfos(tempList);
                                    }

                                    //记录出库件数
                                    if ("4".equals(codeinfo.getCodeType())) {
                                        codeAndDealerInfo.setBoxCount(codeAndDealerInfo.getBoxCount() + 1);
                                    } else if ("2".equals(codeinfo.getCodeType())) {
                                        codeAndDealerInfo.setBarCount(codeAndDealerInfo.getBarCount() + 1);
                                    }

                                    // isOuted "2" on a code of an order product also raises the
                                    // outed warning. The adapter marks such codes one by one.
                                    if ("2".equals(codeinfo.getIsOuted())) {
                                        hasOutedCode = true;
                                    }
                                } else {//本单没有的货品
                                    // A product not in the order always raises the outed warning
                                    // and gets a new entry marked not outed. Its per-box pack
                                    // count comes from the first entry of the code's pack list.
                                    hasOutedCode = true;
                                    CodeAndDealerInfo newCodeAndDealerInfo = new CodeAndDealerInfo();

                                    newCodeAndDealerInfo.setOuted(false);
                                    StringBuffer bonumStr = new StringBuffer();
                                    bonumStr.append( codeinfo.getPackNumList().get(0).getNum());
                                    String numStri = bonumStr.toString();
                                    if (!TextUtils.isEmpty(numStri)) {
                                        newCodeAndDealerInfo.setBoxNum(codeinfo.getPackNumList().get(0).getNum());
                                    }
                                    newCodeAndDealerInfo.setProductCode(codeinfo.getProductCode());
                                    newCodeAndDealerInfo.setProductName(codeinfo.getProductName());

                                    List<CheckCodeOneInfo> tempList = new ArrayList<>();

                                    tempList.add(codeinfo);
                                    newCodeAndDealerInfo.setCheckCodeInfos(tempList);
                                    //记录出库件数
                                    if ("4".equals(codeinfo.getCodeType())) {
                                        newCodeAndDealerInfo.setBoxCount(newCodeAndDealerInfo.getBoxCount() + 1);
                                    } else if ("2".equals(codeinfo.getCodeType())) {
                                        newCodeAndDealerInfo.setBarCount(newCodeAndDealerInfo.getBarCount() + 1);
                                    }
                                    codeAndDealerInfoMap.put(codeinfo.getProductCode(), newCodeAndDealerInfo);
                                }
                                // Matched valid codes are queued for removal from the pending
                                // list, and the break moves on to the next result.
                                removeList.add(codeInfo);
                                break;
                            }
                        }
                    }

                    // The product list is rebuilt in place from the map, so the send adapter,
                    // which holds this same list, sees the change. The new order follows HashMap
                    // iteration, so products can change places between replies.
                    send_codeInfoList_Product.clear();
                    //根据MAP重新组建商品和条码的对应关系
                    Set<String> keySet = codeAndDealerInfoMap.keySet();
                    for (String key : keySet) {
                        CodeAndDealerInfo codeAndDealerInfo = codeAndDealerInfoMap.get(key);
                        send_codeInfoList_Product.add(codeAndDealerInfo);
                    }


                    if (isFinishing()) {
                        return;
                    }

                    // The results list is emptied, since each result object now sits in a product
                    // list or the invalid list.
                    checkResults.clear();

                    //更新ui
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // removeList holds the same objects as wait_codeInfoList, because
                                // waitCopy copied references, so removeAll takes out exactly the
                                // matched codes.
                                wait_codeInfoList.removeAll(removeList);

                                if (error_codeInfoList.size() == 0) {
                                    rlError.setVisibility(View.GONE);
                                } else {
                                    rlError.setVisibility(View.VISIBLE);
                                }

                                if (wait_codeInfoList.size() == 0) {
                                    rlWait.setVisibility(View.GONE);
                                } else {
                                    rlWait.setVisibility(View.VISIBLE);
                                }
                                // Lists over 60 rows are capped at dp500 height. The pending list
                                // returns to wrap content once it shrinks to 60 rows or fewer.
                                if (error_codeInfoList.size() > 60) {
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_scan_error.getLayoutParams();
                                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                }
                                if (wait_codeInfoList.size() > 60) {
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                } else {
                                    ((LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    rv_scan_wait.invalidate();
                                }
                                if (error_codeInf_adapter != null) {
                                    error_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (wait_codeInf_adapter != null) {
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                }

                                if (send_codeInf_adapter != null) {
                                    send_codeInf_adapter.notifyDataSetChanged();
                                }

                                // Invalid codes take priority: a CodeNum with interrupt set is
                                // posted and an error dialog is shown. Otherwise, any outed code
                                // posts a CodeNum that carries that flag.
                                if (hasInvalidCode) {
                                    CodeNum codeNum = new CodeNum();
                                    codeNum.setInterrupt(true);
                                    EventBus.getDefault().post(codeNum);

                                    List<String> errors = new ArrayList<>();
                                    errors.add("1.存在无效数码，请确认扫描数码的正确性再继续。");
                                    MaterialDialogUtil.showListError(StockCheckInWareHouseActivity.this, "验货失败", "你刚扫的码有以下较严重错误，请解决问题后再继续扫码：", "确定", errors);


                                } else if (hasOutedCode) {
                                    CodeNum codeNum = new CodeNum();
                                    codeNum.setSFError(hasOutedCode);
                                    EventBus.getDefault().post(codeNum);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // The whole sort runs as a UI-thread task, so the nested runOnUiThread inside it runs at
        // once on that same thread.
        runOnUiThread(codeRunnable);

    }


    /**
     * Fills the header: order number, shipper and receiver with code and name, and dates with the
     * "无" placeholder when empty. Order status "1" to "9" sets a status label; other values leave
     * the label as laid out. Direct "2" shows the direct-shipping tag, and isCode "1" selects the
     * coded label.
     */
    private void setView(InDetailBean.BaseBean indetail) {
        tvOrderId.setText(indetail.getNo());
        tvShipper.setText("发货单位：[" + indetail.getSellerCode() + "] " + indetail.getSellerName());
        tvDate.setText("发货时间：" + (TextUtils.isEmpty(indetail.getOutDate()) ? "无" : indetail.getOutDate()));
        // The source order number row shows only for orders with a business type string; type 400
        // hides it just below.
        if(!ObjectUtils.isEmpty(indetail.getBusinessTypeStr())){
            tv_nc_po_no.setVisibility(View.VISIBLE);
            tv_nc_po_no.setText("来源单号：" + (TextUtils.isEmpty(indetail.getOrderNo()) ? "无" : indetail.getOrderNo()));
        } else {
            tv_nc_po_no.setVisibility(View.GONE);
        }
        if (inWarehouseType == 400) {
            tv_nc_po_no.setVisibility(View.GONE);
        }

        tvAccept.setText("收货单位：[" + indetail.getBuyerCode() + "] " + indetail.getBuyerName());
        tv_end_date.setText("收货时间：" + (TextUtils.isEmpty(indetail.getInDate()) ? "无" : indetail.getInDate()));
        if ("1".equals(indetail.getOrderStatus())) {
            img_status.setText("处理中");
        } else if ("2".equals(indetail.getOrderStatus())) {
            img_status.setText("已预审");
        } else if ("3".equals(indetail.getOrderStatus())) {
            img_status.setText("已确款");
        } else if ("4".equals(indetail.getOrderStatus())) {
            img_status.setText("已部分发货");
        } else if ("5".equals(indetail.getOrderStatus())) {
            img_status.setText("已全部发货");
        } else if ("6".equals(indetail.getOrderStatus())) {
            img_status.setText("预审拒绝");
        } else if ("7".equals(indetail.getOrderStatus())) {
            img_status.setText("确款拒绝");
        } else if ("8".equals(indetail.getOrderStatus())) {
            img_status.setText("部分签收");
        } else if ("9".equals(indetail.getOrderStatus())) {
            img_status.setText("已全部签收");
        }

        if ("2".equals(indetail.getDirect())) {
            ct_code_send.setText("直运");
            ct_code_send.setVisibility(View.VISIBLE);

        } else {
            ct_code_send.setVisibility(View.GONE);
        }

        if ("1".equals(indetail.getIsCode())) {
            ct_code_type.setText("有码");
        } else {
            ct_code_type.setText("无码");
        }

        // This block runs last, so the bill-type tag and the source order row both end up visible
        // exactly when businessTypeStr is non-empty, whatever was set for type 400 above.
        if(!ObjectUtils.isEmpty(indetail.getBusinessTypeStr())){
            ct_bill_type.setVisibility(View.VISIBLE);
            tv_nc_po_no.setVisibility(View.VISIBLE);
        } else {
            ct_bill_type.setVisibility(View.GONE);
            tv_nc_po_no.setVisibility(View.GONE);
        }

    }


    /**
     * Success dialog showing the new inbound number and the order's creation time. It cannot be
     * cancelled, so only its button leaves the screen.
     */
    private void setViewData(PurchaseInSucBean.SubmitInfoBean submitInfoBean) {
        try {
            final View view = LayoutInflater.from(StockCheckInWareHouseActivity.this).inflate(R.layout.dialog_out_success_new, null);
            TextView tvOrderNo = view.findViewById(R.id.dlg_tv_order_id);
            TextView tvInDate = view.findViewById(R.id.dlg_tv_date);
            view.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
            view.findViewById(R.id.dlg_tv_status).setVisibility(View.GONE);
            tvOrderNo.setText("入库单号：" + submitInfoBean.get入库单号());
            tvInDate.setText("入库时间：" + inDetailBean.getBase().getCreateTime());

            MaterialDialog build = new MaterialDialog.Builder(StockCheckInWareHouseActivity.this)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .title("入库成功！")
                    .titleColorRes(R.color.mainColor)
                    .contentColorRes(R.color.red)
                    .positiveColorRes(R.color.mainColor)
                    .backgroundColorRes(R.color.white)
                    .customView(view, false)
                    .positiveText("确定")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        // An empty CodeAndDealerInfo is posted as a signal before the screen
                        // finishes.
                        EventBus.getDefault().post(new CodeAndDealerInfo());
                        StockCheckInWareHouseActivity.this.finish();
                    }).build();
            build.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a numbered error list. Each ResultInfo row reads "n.error", numbered from 1 by layout
     * position, and gets a nested list of its product strings when it has any.
     */
    private void showErrorPromptBox(String title, String message, List<ResultInfo> resultInfos) {
        MaterialDialogUtil.showCustomList(this, title, message,
                new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, resultInfos) {
                    @Override
                    protected void convert(BaseViewHolder helper, ResultInfo item) {
                        ((TextView) helper.getView(R.id.tv)).setText(helper.getLayoutPosition() + 1 + "." + item.getError());
                        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                        if (item.getProduct() != null && item.getProduct().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setLayoutManager(new MyLinearLayoutManager(StockCheckInWareHouseActivity.this));
                            // Rows are recycled, so the divider is added only once per nested
                            // RecyclerView.
                            if (recyclerView.getItemDecorationCount() == 0) {
                                recyclerView.addItemDecoration(new DividerDecoration(Color.WHITE, 10));
                            }
                            recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                                @Override
                                protected void convert(BaseViewHolder helper1, String product) {
                                    helper1.setText(R.id.tv_barCode, product);
                                }
                            });
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Polling is stopped first, so no check reply moves codes while the full code list is being
     * submitted.
     */
    private void submitToNetwork() {
        try {
            //关闭定时器轮询
            handler.removeCallbacks(checkRunnable);
            isPolling=false;

            if (inWarehouseType == 300) {// 采购入库验货
                // All three endpoints get the same arguments: every scanned code from getCodes,
                // the picture string, the order id, the order's product list, the sign result, the
                // remark and the reason.
                HttpUtils.getInstance().apiClass.postCommitParchaseIn(getCodes(),picStri,
                        ""+orderId, inDetailBean.getProductlist(), qianResult, remark,resultReason, new SimpleCallBack<HttpResultBean>() {
                            @Override
                            public void onSuccess(HttpResultBean httpResultBean) {
                                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                    PurchaseInSucBean purchaseInSucBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), PurchaseInSucBean.class);
                                    // State 1 shows the success dialog. Any other state leaves the
                                    // screen unchanged, and a reply without data shows its
                                    // message.
                                    if (purchaseInSucBean.getState() == 1) {
                                        setViewData(purchaseInSucBean.getSubmitInfo());
                                    } else {
                                        purchaseInSucBean.getState();

                                    }
                                } else {
                                    ToastUtils.showLong(""+httpResultBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // onSubmitFailed restarts polling, so pending codes get checked
                                // again.
                                onSubmitFailed(e);
                            }
                        });
            } else if (inWarehouseType == 200) {// 调拨入库验货
                HttpUtils.getInstance().apiClass.postCommitTurnIn(getCodes(),picStri,
                        ""+orderId, inDetailBean.getProductlist(), qianResult, remark,resultReason, new SimpleCallBack<HttpResultBean>() {
                            @Override
                            public void onSuccess(HttpResultBean httpResultBean) {
                                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                    PurchaseInSucBean purchaseInSucBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), PurchaseInSucBean.class);
                                    if (purchaseInSucBean.getState() == 1) {
                                        setViewData(purchaseInSucBean.getSubmitInfo());
                                    } else {
                                        purchaseInSucBean.getState();

                                    }
                                } else {
                                    ToastUtils.showLong( ""+httpResultBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                onSubmitFailed(e);
                            }
                        });
            } else if (inWarehouseType == 400) {//销售出库验货
                HttpUtils.getInstance().apiClass.postSaleOut(getCodes(),picStri,
                        ""+orderId, inDetailBean.getProductlist(), qianResult, remark,resultReason, new SimpleCallBack<HttpResultBean>() {
                            @Override
                            public void onSuccess(HttpResultBean httpResultBean) {
                                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                    PurchaseInSucBean purchaseInSucBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), PurchaseInSucBean.class);
                                    if (purchaseInSucBean.getState() == 1) {
                                        setViewData(purchaseInSucBean.getSubmitInfo());
                                    } else {
                                        purchaseInSucBean.getState();
                                    }
                                } else {
                                    ToastUtils.showLong( "" +httpResultBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                onSubmitFailed(e);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects every scanned code in list order: invalid codes first, then pending codes, then the
     * codes filed under each product.
     */
    private List<String> getCodes() {
        List<String> codes = new ArrayList<>();
        codes.clear();
        for (CheckCodeOneInfo checkCodeOneInfo : error_codeInfoList) {
            codes.add(checkCodeOneInfo.getCode());
        }
        for (CheckCodeOneInfo checkCodeOneInfo : wait_codeInfoList) {
            codes.add(checkCodeOneInfo.getCode());
        }
        //已查验商品下的条码
        for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
            List<CheckCodeOneInfo> tempList = codeAndDealerInfo.getCheckCodeInfos();
            if (tempList != null && tempList.size() > 0) {
                for (CheckCodeOneInfo checkCodeOneInfo : tempList) {
                    codes.add(checkCodeOneInfo.getCode());
                }
            }
        }
        return codes;
    }

    /**
     * Shows the error message. If codes are still pending and no chain is running, it restarts
     * polling after 6 s.
     */
    private void onSubmitFailed(ApiException e) {
        ToastUtils.showLong("" + e.getMessage());
        if (!isPolling && wait_codeInfoList.size() > 0) {
            handler.postDelayed(checkRunnable, 6000L);
            isPolling = true;
        }
    }




    /**
     * One card per product: the name, the received counts, a minimum-scan hint with a done mark,
     * and a nested list of the product's codes with their own delete action.
     */
    public class ErrorCodeAndProductAdapter extends BaseQuickAdapter<CodeAndDealerInfo, BaseViewHolder> {

        public ErrorCodeAndProductAdapter(@Nullable List<CodeAndDealerInfo> data) {
            super(R.layout.item_recyclerview_stock_check, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CodeAndDealerInfo item) {
            if (item == null) {
                return;
            }
            TextView tv_product_name = helper.getView(R.id.tv_product_name);
            TextView tv_code_num = helper.getView(R.id.code_num);
            TextView ct_check_ok = helper.getView(R.id.ct_check_ok);
            TextView tv_sao_num = helper.getView(R.id.tv_sao_num);
            // Views are reset first because rows are recycled and the branches below only turn
            // parts on.
            ct_check_ok.setVisibility(View.GONE);
            tv_sao_num.setVisibility(View.GONE);
            tv_product_name.setText("[" + item.getProductCode() + "] " + item.getProductName());

            RecyclerView rv_error_product = helper.getView(R.id.rv_error_product);
            rv_error_product.setVisibility(View.GONE);

            // A product not in this order: the name is red, the counts and hint are hidden, and a
            // single underlined tag opens an explanation dialog.
            if (!item.isOuted()) {
                ct_check_ok.setVisibility(View.GONE);
                tv_sao_num.setVisibility(View.GONE);
                tv_code_num.setVisibility(View.GONE);
                ErrorProduct errorProduct  = new ErrorProduct();;
                errorProduct.setTubiaokey("非实发产品");
                errorProduct.setErrorinfo("本单的实发产品中没有此产品！系统只会按本单实发产品进行签收，请确认到货产品正确性，避免错误签收影响到销售业绩、库存数量等。如误扫了错误数码，您可删除该数码，重新扫码抽查。");

                List<ErrorProduct> outBarerrorsProductList = new ArrayList<>();
                outBarerrorsProductList.add(errorProduct);
                rv_error_product.setVisibility(View.VISIBLE);
                // Error tags are laid out three per row.
                rv_error_product.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv_error_product.setAdapter(new BaseQuickAdapter<ErrorProduct, BaseViewHolder>(R.layout.item_img_textview, outBarerrorsProductList) {
                    @Override
                    protected void convert(BaseViewHolder helper, ErrorProduct item2) {
                        TextView tv = helper.getView(R.id.tv_barCode);
                        tv.setText(item2.getTubiaokey());
                        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                        tv.getPaint().setAntiAlias(true);//抗锯齿
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MaterialDialogUtil.showAlertT(mContext, item2.getTubiaokey(), item2.getErrorinfo(),"确定",true);
                            }
                        });
                    }
                });
                tv_product_name.setTextColor(Color.parseColor("#ffec3434"));
            } else {
                tv_product_name.setTextColor(getResources().getColor(R.color.black));
                tv_code_num.setVisibility(View.VISIBLE);
                //实出码数+实出提数
                int sendCount = (item.getBoxCount() * item.getBoxNum()) + item.getBarCount();

                //如实收箱码数大于等于3
                if (item.getInputBoxCount() >= 3) {
                    // The hints follow submit's rules, and the done mark appears when the same
                    // condition submit checks passes. Example: boxNum 6 makes the hint ask for 3
                    // boxes, 18 packs.
                    tv_sao_num.setText(Html.fromHtml("请至少扫<font color=red>3件(" + (3*item.getBoxNum()) + "提)</font>完成验货"));
                    tv_sao_num.setVisibility(View.VISIBLE);
                    if(item.getBoxCount()>=3 || sendCount>=3*item.getBoxNum()){
                        ct_check_ok.setVisibility(View.VISIBLE);
                    }

                } else if (item.getInputBoxCount() >= 1) {
                    // One or two received boxes: the target shown is the received box and pack
                    // counts.
                    tv_sao_num.setText(Html.fromHtml("请至少扫<font color=red>" + item.getInputBoxCount() + "件(" + item.getInputBarCount() + "提)</font>完成验货"));
                    tv_sao_num.setVisibility(View.VISIBLE);
                    if(item.getBoxCount()>=item.getInputBoxCount()
                            || sendCount>=item.getInputBarCount()){
                       ct_check_ok.setVisibility(View.VISIBLE);
                    }
                } else if (item.getInputBoxCount() > 0) {
                    tv_sao_num.setText(Html.fromHtml("请至少扫<font color=red>(1提)</font>完成验货"));
                    tv_sao_num.setVisibility(View.VISIBLE);
                    if(item.getBoxCount()>=1
                            || sendCount>=1){
                        ct_check_ok.setVisibility(View.VISIBLE);
                    }
                }else if (item.getInputBoxCount() == 0) {
                    // No received boxes: the target is 0 and the done mark always shows.
                    tv_sao_num.setText(Html.fromHtml("请至少扫<font color=red>(0提)</font>完成验货"));
                    tv_sao_num.setVisibility(View.VISIBLE);
                    ct_check_ok.setVisibility(View.VISIBLE);
                }

            }

            // The received line is set on every card, including products from outside the order,
            // which show whatever counts their entry holds.
            tv_code_num.setText("实收：" + item.getInputBoxCount() + "件 (" + item.getInputBarCount() + "提)");

            RecyclerView rv_code = helper.getView(R.id.rv_code);
            rv_code.setVisibility(View.GONE);
            // The nested code list shows only when the product has codes.
            if (item.getCheckCodeInfos() != null && item.getCheckCodeInfos().size() > 0) {
                rv_code.setVisibility(View.VISIBLE);
                rv_code.setLayoutManager(new MyLinearLayoutManager(mContext));
                if (rv_code.getItemDecorationCount() == 0) {
                    rv_code.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
                }

                // Over 60 codes, the nested list is capped at dp500. Otherwise the cap is lifted
                // only if a recycled card still has it, and other heights are left alone.
                if (item.getCheckCodeInfos().size() > 60) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_code.getLayoutParams();
                    layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.dp500);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_code.getLayoutParams();
                    if (layoutParams.height == mContext.getResources().getDimensionPixelSize(R.dimen.dp500)) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        rv_code.invalidate();
                    }
                }

                // A fresh adapter is built over the product's own code list on each bind, so
                // removing through it edits that list directly.
                BaseQuickAdapter codeAdapter = new BaseQuickAdapter<CheckCodeOneInfo, BaseViewHolder>(R.layout.item_code_product_new, item.getCheckCodeInfos()) {
                    @Override
                    protected void convert(BaseViewHolder helper1, CheckCodeOneInfo item2) {
                        TextView tv_code = helper1.getView(R.id.tv_code);

                        // Each code row reads sequence number, type label and code on a single
                        // line.
                        tv_code.setText(item2.getCodeIndex() + " "+ ("2".equals(item2.getCodeType()) ? "提码" : "箱码") + "：" + item2.getCode());
                        String marker = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(marker) && (marker.equals("UBX") || marker.contains("UBX"))) {
                            int padding = getResources().getDimensionPixelSize(R.dimen.dp11);
                            helper1.getView(R.id.tv_code).setPadding(0, padding, 0, padding);
                        }

                        RecyclerView rv_error_code =  helper1.getView(R.id.rv_error_code);
                        rv_error_code.setVisibility(View.GONE);

                        helper1.addOnClickListener(R.id.tv_delete);

                        tv_code.setTextColor(mContext.getResources().getColor(R.color.color666666));
                        // A code flagged isOuted "2" under a product of this order is drawn red
                        // with its own tag. It also hides the product's done mark, even when the
                        // counts are met.
                        if ("2".equals(item2.getIsOuted()) && item.isOuted()) {//非实发数码
                            ct_check_ok.setVisibility(View.GONE);
                            ErrorCode errorCode = new ErrorCode();
                            errorCode.setTubiaokey("非实发数码");
                            errorCode.setErrorinfo("本产品的实发数码中没有此数码！请确认到货产品正确性，避免错误签收影响返利等。如误扫了错误数码，您可删除该数码，重新扫码抽查。");

                            List<ErrorCode> outBarerrorsList = new ArrayList<>();
                            outBarerrorsList.add(errorCode);
                            tv_code.setTextColor(mContext.getResources().getColor(R.color.red));
                            rv_error_code.setVisibility(View.VISIBLE);
                            rv_error_code.setLayoutManager(new GridLayoutManager(mContext, 3));
                            rv_error_code.setAdapter(new BaseQuickAdapter<ErrorCode, BaseViewHolder>(R.layout.item_img_textview, outBarerrorsList) {
                                @Override
                                protected void convert(BaseViewHolder helper, ErrorCode item2) {
                                    TextView tv = helper.getView(R.id.tv_barCode);
                                    tv.setText(item2.getTubiaokey());
                                    tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                                    tv.getPaint().setAntiAlias(true);//抗锯齿
                                    tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MaterialDialogUtil.showAlertT(mContext, item2.getTubiaokey(), item2.getErrorinfo(),"确定",true);
                                        }
                                    });
                                }
                            });
                        }


                    }
                };
                rv_code.setAdapter(codeAdapter);
                codeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    CheckCodeOneInfo tappedCode = (CheckCodeOneInfo) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.tv_delete:
                            if (tappedCode == null) {
                                return;
                            }

                            MaterialDialogUtil.showCustomInput(mContext, false, "删除条码", "删除", tappedCode.getCode(),
                                    (dialog, input) -> {
                                        try {
                                            // Removing through the adapter deletes the code from
                                            // the product's list. EventBus delivers MAIN-mode
                                            // events in place when posting from the main thread,
                                            // so deleteCodeInList runs at once and its recount
                                            // sees the shortened list.
                                            adapter.remove(position);
                                            EventBus.getDefault().post(tappedCode);

                                            // The counters drop by the type recorded on the code:
                                            // "2" takes away a pack, any other type a box.
                                            // notifyItemChanged then rebinds the card, so the hint
                                            // and done mark reflect the new counts.
                                            if ("2".equals(tappedCode.getCodeType())) {
                                                item.setBarCount(item.getBarCount() - 1);
                                            } else {
                                                item.setBoxCount(item.getBoxCount() - 1);
                                            }
                                            notifyItemChanged(helper.getLayoutPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                            break;
                    }
                });

            }

        }
    }
}
