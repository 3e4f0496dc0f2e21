/*
 * One request path serves two purposes. For the code the screen was opened with, showResult
 * refills the product texts, the box's code list and the first trace list. For a picked bottle
 * code, showBarcodeTrace touches only the second trace list. Each list object is handed to its
 * adapter once in initViews, and afterwards it is only cleared, refilled and notified. Sections
 * stay hidden until a result gives them rows.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.BarCodeAdapter;
import com.zalrobex.pass.langjiu.adapter.TraceResultNewAdapter;
import com.zalrobex.pass.langjiu.bean.BarCodeInfoBean;
import com.zalrobex.pass.langjiu.bean.InspectResultsBeanNew;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述： 稽查结果
 * Shows what the server knows of one code (extra "inputInspect", from InputQrCodeInspectActivity,
 * ScanCodeActivity or BaseScanCodeActivity): product data, the bottle codes of a box code, and its
 * in/out and unpacking records. Tapping a bottle code inside an unpacking record
 * (TraceResultNewChaiXiangAdapter posts a BarCodeInfoBean) loads that code's records into the
 * second list. Both queries use the legacy inspector call (Kalle, NetworkConstants.INSPECT).
 */
public class InspectCorrectResultsNewActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    //查询数码的物流信息
    @BindView(R.id.rv_trace_result)
    RecyclerView rvTraceResult;
    //所选提码的物流信息
    @BindView(R.id.rv_trace_result_barcode)
    RecyclerView rv_trace_result_barcode;
    //箱内提码
    @BindView(R.id.rv_bar_code)
    RecyclerView rv_bar_code;
    @BindView(R.id.tv_productname)
    TextView tvProductname;
    @BindView(R.id.tv_scx)
    TextView tvScx;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    @BindView(R.id.tv_strScrq)
    TextView tvStrScrq;
    @BindView(R.id.tv_boxCode)
    TextView tvBoxCode;
    @BindView(R.id.tv_pch)
    TextView tvPch;
    @BindView(R.id.tv_no_logistics_info)
    TextView tvNoLogisticsInfo;
    @BindView(R.id.tv_tel)
    TextView tv_tel;

    /**
     * These lists are final because the adapters keep these same instances; replacing one would
     * leave its adapter showing stale rows.
     */
    private final List<InspectResultsBeanNew.InspectorDetailVoList> traceList = new ArrayList<>();
    private final List<InspectResultsBeanNew.InspectorDetailVoList> barcodeTraceList = new ArrayList<>();
    private final List<InspectResultsBeanNew.ChildrenCode> boxCodes = new ArrayList<>();
    private TraceResultNewAdapter traceAdapter;
    private TraceResultNewAdapter barcodeTraceAdapter;
    private BarCodeAdapter barCodeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_correct_results_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        initTitleBar("稽查结果");

        traceAdapter = new TraceResultNewAdapter(this, traceList);
        setUpList(rvTraceResult, traceAdapter);
        barcodeTraceAdapter = new TraceResultNewAdapter(this, barcodeTraceList);
        setUpList(rv_trace_result_barcode, barcodeTraceAdapter);
        barCodeAdapter = new BarCodeAdapter(this, boxCodes);
        setUpList(rv_bar_code, barCodeAdapter);

        // Each list sits in its own titled section; a section shows only when it has rows.
        showSection(rv_bar_code, false);
        showSection(rv_trace_result_barcode, false);
        // The no-logistics note and the phone line also wait for a result; if the first query
        // fails they stay hidden.
        tvNoLogisticsInfo.setVisibility(View.GONE);
        tv_tel.setVisibility(View.GONE);
    }

    /**
     * With nested scrolling off, the enclosing NestedScrollView does the scrolling, so the three
     * lists move as one page.
     */
    private void setUpList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    /**
     * The list's parent is its section (a title and the list).
     */
    private static void showSection(RecyclerView list, boolean show) {
        ((View) list.getParent()).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // An empty or missing extra stops here with a toast; nothing is queried and every section
        // stays hidden.
        String code = getIntent().getStringExtra("inputInspect");
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入要查询的数码");
            return;
        }
        query(code, false);
    }

    /**
     * @param barcode false for the code this screen was opened with, true for a bottle code picked
     *                in an unpacking record (only its records are shown, in the second list)
     */
    private void query(String code, boolean barcode) {
        // The callback captures code and barcode, so each response is shown for the code it asked
        // about, even when a bottle query overlaps another.
        Kalle.post(NetworkConstants.INSPECT)
                .param("code", code)
                .tag(this)
                .perform(new DialogCallback<InspectResultsBeanNew>(this) {
                    @Override
                    public void onResponse(SimpleResponse<InspectResultsBeanNew, String> response) {
                        // The answer can arrive after the activity is destroyed; this check keeps
                        // it from writing to released views.
                        if (isDestroyed()) return;
                        // With JsonConverter, a code-1 answer whose "data" is null has both
                        // succeed() and failed() null and ends here with the default toast. A
                        // code-3 answer has succeed() set and passes, so its msg is not shown.
                        if (!response.isSucceed() || response.succeed() == null) {
                            ToastUtils.showShort(TextUtils.isEmpty(response.failed()) ? "未查到该数码信息" : response.failed());
                            return;
                        }
                        if (barcode) {
                            showBarcodeTrace(code, response.succeed());
                        } else {
                            showResult(code, response.succeed());
                        }
                    }
                });
    }

    private void showResult(String code, InspectResultsBeanNew bean) {
        tvProductname.setText(orNone(bean.getProductName()));
        tvScx.setText("生产线：" + orNone(bean.getScx()));
        tvBc.setText("班次：" + orNone(bean.getBc()));
        tvStrScrq.setText("生产日期：" + orNone(bean.getStrScrq()));
        tvPch.setText("批次号：" + orNone(bean.getPch()));
        // Example: query "A1" with boxCode "B9" gives two lines, "查询数码：A1" then "所属箱码：B9". If
        // boxCode is empty or equals "A1", only the first line appears.
        tvBoxCode.setText("查询数码：" + code
                + (TextUtils.isEmpty(bean.getBoxCode()) || code.equals(bean.getBoxCode()) ? "" : "\n所属箱码：" + bean.getBoxCode()));

        boxCodes.clear();
        if (bean.getChildrenCode() != null) {
            boxCodes.addAll(bean.getChildrenCode());
        }
        barCodeAdapter.notifyDataSetChanged();
        // The box code section shows only when the queried code returned child codes.
        showSection(rv_bar_code, !boxCodes.isEmpty());

        traceList.clear();
        if (bean.getInspectorDetailVoList() != null) {
            traceList.addAll(bean.getInspectorDetailVoList());
        }
        traceAdapter.notifyDataSetChanged();
        // The empty note takes the place of an empty trace list.
        tvNoLogisticsInfo.setVisibility(traceList.isEmpty() ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(bean.getTel())) {
            tv_tel.setVisibility(View.GONE);
        } else {
            tv_tel.setText("如有疑问，请拨打：" + bean.getTel());
            tv_tel.setVisibility(View.VISIBLE);
        }
        // Each new main result is shown from the top of the page.
        nestedScrollView.scrollTo(0, 0);
    }

    private void showBarcodeTrace(String code, InspectResultsBeanNew bean) {
        barcodeTraceList.clear();
        if (bean.getInspectorDetailVoList() != null) {
            barcodeTraceList.addAll(bean.getInspectorDetailVoList());
        }
        barcodeTraceAdapter.notifyDataSetChanged();
        // The old rows were already cleared above, so an empty answer also removes an earlier
        // bottle code's records before the section is hidden.
        if (barcodeTraceList.isEmpty()) {
            showSection(rv_trace_result_barcode, false);
            ToastUtils.showShort("提码 " + code + " 暂无物流信息");
            return;
        }
        showSection(rv_trace_result_barcode, true);
        View section = (View) rv_trace_result_barcode.getParent();
        // post runs after the section, just made visible, has been laid out, so getTop() gives its
        // new position rather than the one it had while gone.
        nestedScrollView.post(() -> nestedScrollView.smoothScrollTo(0, section.getTop()));
    }

    private static String orNone(String s) {
        // Null and empty both become "无", so every label shows some value.
        return TextUtils.isEmpty(s) ? "无" : s;
    }

    /**
     * A bottle code picked in an unpacking record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBarCodePicked(BarCodeInfoBean event) {
        // Events without a code are ignored; otherwise the bottle code's records replace only the
        // second list.
        if (event != null && !TextUtils.isEmpty(event.getCode())) {
            query(event.getCode(), true);
        }
    }
}
