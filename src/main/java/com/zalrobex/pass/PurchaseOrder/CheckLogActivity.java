/*
 * Shows a screen titled 查看日志 with a vertical RecyclerView bound to rv_bar_code; the layout id,
 * title and layout manager are supplied through the BaseActivity hooks, while initData and
 * setListener are empty, so no adapter is attached here.
 */
package com.zalrobex.pass.PurchaseOrder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrobex.pass.PurchaseOrder.bean.EndingLog;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：查看日志
 * <p>
 */
public class CheckLogActivity extends BaseActivity {

    /**
     * Created empty in the constructor and not filled or read anywhere in this class.
     */
    private List<EndingLog> endingLogList;
    @BindView(R.id.rv_bar_code)
    RecyclerView rvBarCode;

    public CheckLogActivity() {
        endingLogList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_log;
    }

    @Override
    protected void initViews() {
        initTitleBar("查看日志");
        rvBarCode.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
