/*
 * Collects search filters for purchase orders and returns them to the screen that opened this
 * activity. Date pickers, pick-list dialogs and an input dialog fill the on-screen fields. The
 * search button copies the dates, order number, terminal text, supplier name, state code and pos
 * into a PruchaseSearchBean, posts it on the EventBus and closes the activity. The salesman list
 * is fetched once in initData, and the supplier comes back from SelectTargetPActivity as an
 * EventBus event. Typing in the product field runs a remote fuzzy search whose results appear in a
 * popup under the field.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.PurchaseOrder.adapter.SaleManAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.SimpleProduct;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseSearchBean;
import com.zalrobex.pass.PurchaseOrder.bean.SaleManBean;
import com.zalrobex.pass.PurchaseOrder.bean.SelectSimpleProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.DialogCustom;
import com.zalrobex.pass.view.InputDialog;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseCheckActivity extends BaseActivity {
    @BindView(R.id.tv_busness_type)
    TextView tvBusnessType;
    @BindView(R.id.tv_check_terimal)
    TextView tvCheckTerimal;
    @BindView(R.id.et_check_product)
    EditText etCheckProduct;
    @BindView(R.id.tv_check_ghs)
    TextView tvCheckGhs;
    @BindView(R.id.tv_check_yuy)
    TextView tvCheckYuy;
    @BindView(R.id.tv_data_start)
    SettingBar tvDataStart;
    @BindView(R.id.tv_data_end)
    SettingBar tvDataEnd;
    @BindView(R.id.tv_order_state)
    SettingBar tvOrderState;
    @BindView(R.id.et_purchase_order)
    SettingBar etPurchaseOrder;

    /**
     * Built once in initViews and reused on every tap. Each picker writes the picked day into its
     * own SettingBar using sdf.
     */
    private TimePickerView StartpvTime;
    private TimePickerView EndpvTime;
    /**
     * Stays null until the salesman request succeeds with non-empty data. The salesman click
     * checks for this before opening its dialog.
     */
    private List<SaleManBean> saleManBeanList;
    /**
     * Holds the product dropdown currently on screen, or null before the first one is shown. Each
     * new result list dismisses and replaces it, so at most one dropdown is open at a time.
     */
    private PopupWindow window;
    private String productId;
    /**
     * True only while a picked product name is being written into etCheckProduct. The text watcher
     * checks it so that this write does not start a new search.
     */
    private boolean pickingProduct;
    private int orderType;
    /**
     * The same pattern formats picker dates and parses them back in the search check. A change
     * here has to keep both sides matching.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    //订单状态
    private List<SaleManBean> stateList;
    /**
     * Labels for the order-state dialog. initViews turns each position into a state code, so
     * adding, removing or reordering entries changes the codes sent.
     */
    private String[] statusName = {"全部", "处理中", "已预审", "已确款", "已部分提货", "已全部提货", "订单拒绝", "部分签收", "已全部签收"};

    /**
     * Filled from the supplier event and emptied by cleanSupplier.
     */
    private String supId;
    /**
     * Replaced with a fresh Bundle on each supplier jump, so no extras are carried over from an
     * earlier jump.
     */
    private Bundle bundle = new Bundle();
    private PruchaseSearchBean pruchaseSearchBean = new PruchaseSearchBean();

    private int pos;
    /**
     * Sent to the supplier picker. It is 1 by default and after the 经销商 terminal choice, and 2
     * after the 企业 choice.
     */
    private int typeFlags = 1;  //供货商经销商还是生产商标识

    @Override
    protected boolean isRegisterEventBus() {
        // Must stay true so that getSelectSupplier receives the supplier chosen in
        // SelectTargetPActivity.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_check;
    }

    //清除供货商
    private void cleanSupplier() {
        tvCheckGhs.setText("");
        supId = "";
    }

    /**
     * Runs on the main thread because it writes to a view. The numeric company id is kept as text
     * in supId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectSupplier(ReceiveComResultBean.Records records) {
        tvCheckGhs.setText(records.getCompanyName());
        supId = String.valueOf(records.getCompanyId());
    }

    @Override
    protected void initData() {
        //获取业务员
        HttpUtils.getInstance().apiClass.postSalesManList(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean response) {
                if (!ObjectUtils.isEmpty(response.getData())) {
                    saleManBeanList = GsonUtil.getRealListFromT(response.getData(),
                            SaleManBean[].class);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        initTitleBar("查询");

        //选择时间：年月日
        StartpvTime = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            tvDataStart.setRightText(sdf.format(date));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        //选择时间：年月日
        EndpvTime = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            tvDataEnd.setRightText(sdf.format(date));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();


        // Both extras fall back to -1 when the caller did not supply them. pos is echoed back in
        // the posted bean.
        orderType = getIntent().getIntExtra("orderType", -1);
        pos = getIntent().getIntExtra("pos", -1);

        //订单状态列表
        stateList = new ArrayList<>();
        // State codes are not all equal to the label's position. Positions 0 to 5 use their own
        // index ("0" to "5"). The last three entries are matched by label instead: for example,
        // position 6 "订单拒绝" gets "10", and "部分签收" and "已全部签收" get "8" and "9".
        for (int i = 0; i < statusName.length; i++) {
            SaleManBean bean = new SaleManBean();
            bean.setUserName(statusName[i]);
            if (i < 6) {
                bean.setSalesmanId(String.valueOf(i));
            } else {
                switch (statusName[i]) {
                    case "部分签收":
                        bean.setSalesmanId("8");
                        break;
                    case "已全部签收":
                        bean.setSalesmanId("9");
                        break;
                    case "订单拒绝":
                        bean.setSalesmanId("10");
                        break;
                }
            }
            stateList.add(bean);
        }
        // Starts with code "0", which matches the first label 全部, so a search with no state picked
        // still sends a state.
        pruchaseSearchBean.setState("0");
    }

    @OnClick({R.id.tv_data_start, R.id.tv_data_end, R.id.tv_order_state,
            R.id.et_purchase_order, R.id.lly_busness_type, R.id.lly_check_ghs, R.id.lly_check_terimal, R.id.lly_check_yuy, R.id.btn_record, R.id.btn_search})
    public void onViewClicked(View view) {
        // Ignores a repeated tap on the same view when isFastTwiceClick returns true. This stops a
        // dialog or the supplier screen from opening twice.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_data_start://开始日期
                StartpvTime.show();
                break;
            case R.id.tv_data_end: //结束时间
                EndpvTime.show();
                break;
            case R.id.tv_order_state:  //订单状态
                getState();
                break;
            case R.id.et_purchase_order: //订单编号
                new InputDialog.Builder(activity)
                        .setTitle("请输入单号")
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                etPurchaseOrder.setRightText(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.lly_busness_type: //业务类型
                showBusnessDialog();
                break;
            case R.id.lly_check_ghs: //供货商
                bundle = new Bundle();
                // orderType and typeFlags tell the supplier picker which list to show. Its choice
                // returns through getSelectSupplier and not through an activity result.
                bundle.putInt("orderType", orderType);
                bundle.putInt("typeFlags", typeFlags);
                JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                break;
            case R.id.lly_check_terimal: //供货商终端类型
                showTeminalDialog();
                break;
            case R.id.lly_check_yuy: //业务员
                if (!ObjectUtils.isEmpty(saleManBeanList)) {
                    getSaleManDialog();
                } else {
                    ToastUtils.showLong("没有可选择的业务员！");
                }
                break;
            case R.id.btn_record: //重置
                // Clears every visible filter. The order-state label goes back to 全部 to match the
                // code set just below.
                tvDataStart.setRightText("");
                tvDataEnd.setRightText("");
                etPurchaseOrder.setRightText("");
                tvCheckTerimal.setText("");
                tvBusnessType.setText("");
                tvOrderState.setRightText("全部");
                tvCheckGhs.setText("");
                tvCheckYuy.setText("");
                etCheckProduct.setText("");
                // Replacing the bean drops every value stored on it; the state goes back to "0"
                // (全部), as the label reads.
                pruchaseSearchBean = new PruchaseSearchBean();
                pruchaseSearchBean.setState("0");
                break;
            case R.id.btn_search:
                // Both texts are parsed inside one try block. An empty or unparseable start text
                // throws before the end text is read, which leaves both values at 0. An
                // unparseable end text leaves only end_s at 0.
                String str = tvDataStart.getRightText().toString();
                String end = tvDataEnd.getRightText().toString();
                long start = 0;
                long end_s = 0;
                try {
                    start = sdf.parse(str).getTime();
                    end_s = sdf.parse(end).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The order check runs only when both dates were parsed. A start on the same day
                // as the end is also rejected, because equal millisecond values fail the start >=
                // end_s test.
                if (start != 0 && end_s != 0 && start >= end_s) {
                    ToastUtils.showLong("结束时间必须大于开始时间");
                    return;
                }
                // The bean takes the raw field texts, which may be empty strings. Receivers get
                // the same "yyyy-MM-dd" text the pickers produced.
                pruchaseSearchBean.setStartDate(tvDataStart.getRightText().toString());
                pruchaseSearchBean.setEndData(tvDataEnd.getRightText().toString());
                pruchaseSearchBean.setOrderNo(etPurchaseOrder.getRightText().toString());
                pruchaseSearchBean.setSupType(tvCheckTerimal.getText().toString());
                pruchaseSearchBean.setSupContent(tvCheckGhs.getText().toString());
                pruchaseSearchBean.setPos(pos);
                // Any subscriber for PruchaseSearchBean receives the filters. Calling finish right
                // after means this screen is never shown again with these filters.
                EventBus.getDefault().post(pruchaseSearchBean);
                finish();
                break;
        }
    }

    @Override
    protected void setListener() {
           /* 产品编码模糊搜索*/
        etCheckProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-blank edit sends a product query, and clearing the field closes the
                // dropdown. Setting the text from a dropdown pick is skipped and sends no query.
                if (pickingProduct) {
                    return;
                }
                String show = s.toString().trim();
                if (!ObjectUtils.isEmpty(show)) {
                    selectProduct(show, etCheckProduct);
                } else {
                    if (window != null) {
                        window.dismiss();
                    }
                }

            }
        });
    }


    /**
     * Opens only when saleManBeanList is non-empty. Tapping a row's dalog_lly_one view writes that
     * salesman's name into the salesman field and closes the dialog.
     */
    private void getSaleManDialog() {
        DialogCustom dialog = new DialogCustom(activity, R.layout.info_tip_layout, "center");
        RecyclerView recyclerView = dialog.findViewById(R.id.info_rlv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<SaleManBean, BaseViewHolder> adapter = new SaleManAdapter(activity, saleManBeanList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SaleManBean bean = (SaleManBean) adapter.getItem(position);
                if (view.getId() == R.id.dalog_lly_one) {
                    tvCheckYuy.setText(bean.getUserName());
                    dialog.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    //订单状态
    private void getState() {
        // Reuses SaleManBean as a plain label-and-code pair: getUserName is the state label and
        // getSalesmanId is the state code.
        DialogCustom dialog = new DialogCustom(activity, R.layout.info_tip_layout, "center");
        RecyclerView recyclerView = dialog.findViewById(R.id.info_rlv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<SaleManBean, BaseViewHolder> adapter = new SaleManAdapter(activity, stateList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SaleManBean bean = (SaleManBean) adapter.getItem(position);
                if (view.getId() == R.id.dalog_lly_one) {
                    tvOrderState.setRightText(bean.getUserName());
                    // Only this path and the reset path change the state code. Writing the label
                    // alone would leave the previous code in the bean.
                    pruchaseSearchBean.setState(bean.getSalesmanId());
                    dialog.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    /*选择产品*/
    private void selectProduct(String name, final View view) {
        // Each edit sends its own request, and every reply that has data rebuilds the popup. If
        // replies arrive out of order, the last one to arrive decides which list is shown.
        HttpUtils.getInstance().apiClass.postSelectSimpleProductList(name, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                // Any failed or empty reply closes the stale dropdown so that it does not offer
                // results for older text.
                if (window != null) {
                    window.dismiss();
                }
            }

            @Override
            public void onSuccess(HttpResultBean response) {
                if (!ObjectUtils.isEmpty(response.getData())) {
                    List<SelectSimpleProductBean> selects = GsonUtil.getRealListFromT(response.getData(), SelectSimpleProductBean[].class);
                    showProduct(selects, view);
                } else {
                    if (window != null) {
                        window.dismiss();
                    }
                }
            }

            @Override
            public void onFail(HttpResultBean response, Object code, Object msg) {
                // The parent failure handling runs first, and then the dropdown is closed.
                super.onFail(response, code, msg);
                if (window != null) {
                    window.dismiss();
                }
            }
        });
    }

    /*弹出产品下拉列表*/
    private void showProduct(List<SelectSimpleProductBean> selectProducts, View view) {
        View popupView;
        popupView = activity.getLayoutInflater().inflate(R.layout.info_tip_layout, null);
        RecyclerView rlvList = popupView.findViewById(R.id.info_rlv_list);

        int width = Utils.dip2px(activity, 230);
        // Closes the previous popup before the reference is overwritten. Otherwise the old popup
        // would stay on screen with no way to dismiss it.
        if (window != null) {
            window.dismiss();
        }
        // The popup is 230dp wide and as tall as its content. It is shown 5dp below the product
        // field, so the width stays the same on all screen densities.
        window = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        window.setAnimationStyle(R.style.popup_window_anim);
        // 设置背景颜色
        window.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // 设置可以获取焦点
        window.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        window.setOutsideTouchable(true);
        // 显示在输入框下方
        window.showAsDropDown(view, 0, Utils.dip2px(activity, 5));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rlvList.setLayoutManager(linearLayoutManager);

        // The adapter is attached after the popup is shown, and the list fills the already-visible
        // popup.
        BaseQuickAdapter<SelectSimpleProductBean, BaseViewHolder> adapter = new SimpleProduct(activity, selectProducts);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SelectSimpleProductBean bean = (SelectSimpleProductBean) adapter.getItem(position);
                if (view.getId() == R.id.dalog_lly_one) {
                    // The flag is set around setText because afterTextChanged fires during that
                    // call. It is cleared right after, so later typing searches again.
                    pickingProduct = true;
                    etCheckProduct.setText(bean.getProductName());
                    pickingProduct = false;
                    productId = bean.getProductId();
                    // Moves the cursor to the end of the picked name so that further typing
                    // extends it.
                    etCheckProduct.setSelection(etCheckProduct.length());
                    window.dismiss();
                }
            }
        });

        rlvList.setAdapter(adapter);
    }

    //业务类型
    private void showBusnessDialog() {
        // Only the label on the screen changes. A choice must be made, because the dialog cannot
        // be cancelled or closed by touching outside it.
        DialogCustom dialog = new DialogCustom(activity, R.layout.select_tip_thr_layout);
        TextView firstTv = dialog.findViewById(R.id.dalog_tv_one);
        TextView secondTv = dialog.findViewById(R.id.dalog_tv_two);
        TextView threeTv = dialog.findViewById(R.id.dalog_tv_three);
        firstTv.setText("全部");
        secondTv.setText("普通采购");
        threeTv.setText("直运采购");
        dialog.findViewById(R.id.dalog_tv_one).setOnClickListener(v -> {
            tvBusnessType.setText("全部");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dalog_tv_two).setOnClickListener(v -> {
            tvBusnessType.setText("普通采购");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dalog_tv_three).setOnClickListener(v -> {
            tvBusnessType.setText("直运采购");
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //终端类型
    private void showTeminalDialog() {
        // Like the business-type dialog, it cannot be cancelled. The 全部 choice changes only the
        // label, and keeps typeFlags and any supplier already chosen.
        DialogCustom dialog = new DialogCustom(activity, R.layout.select_tip_thr_layout);
        TextView firstTv = dialog.findViewById(R.id.dalog_tv_one);
        TextView secondTv = dialog.findViewById(R.id.dalog_tv_two);
        TextView threeTv = dialog.findViewById(R.id.dalog_tv_three);
        firstTv.setText("全部");
        secondTv.setText("经销商");
        threeTv.setText("企业");
        dialog.findViewById(R.id.dalog_tv_one).setOnClickListener(v -> {
            tvCheckTerimal.setText("全部");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dalog_tv_two).setOnClickListener(v -> {
            tvCheckTerimal.setText("经销商");
            typeFlags = 1;
            // The supplier list depends on typeFlags, so a supplier picked under the other
            // terminal type is cleared. The user then has to pick one again from the matching
            // list.
            cleanSupplier();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dalog_tv_three).setOnClickListener(v -> {
            tvCheckTerimal.setText("企业");
            typeFlags = 2;
            cleanSupplier();
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


}
