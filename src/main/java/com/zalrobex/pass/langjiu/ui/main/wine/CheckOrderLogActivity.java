/*
 * Screen showing the log of one verification order. initViews reads the order id and a serialized
 * record from the intent and fills the header with the record's number, status, channel and
 * amount. initData posts the id with "0" to fetch log entries and shows them in a list. When more
 * than one entry comes back, a synthetic "核销完成" entry of type "5" is put at the top. initData
 * reads id, which initViews assigns, so it depends on initViews having run first.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.CheckOrderLogListAdapter;
import com.zalrobex.pass.langjiu.bean.result.CheckListResultBean;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderLogBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.TextCN;
import com.zalrobex.pass.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class CheckOrderLogActivity extends BaseActivity {
    @BindView(R.id.recycle_log)
    RecyclerView recycleLog;
    private CheckOrderLogListAdapter checkOrderLogListAdapter;
    private List<CheckOrderLogBean> checkOrderLogBeanList;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.to_right)
    TextView tvStatus;
    @BindView(R.id.tv_hexiao_money)
    TextView tvHexiaoMoney;
    @BindView(R.id.tv_product_classify)
    TextView tvProductClassify;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * The order passed in the intent under "bean". It is used only to fill the header.
     */
    private CheckListResultBean.Records records;
    /**
     * Order id from the intent extra "id"; it is 0 when the extra is missing, and 0 is then what
     * gets sent to the log request.
     */
    private long id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_order_log;
    }

    @Override
    protected void initData() {
        HttpUtils.getInstance().apiClass.postCheckSeeLog(id, "0", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    checkOrderLogBeanList = GsonUtil.getRealListFromT(httpResultBean.getData(), CheckOrderLogBean[].class);
                    if (ObjectUtils.isEmpty(checkOrderLogBeanList)) {
                        return;
                    }
                    // The synthetic first row is added only when there are two or more entries.
                    // For example, three entries from the server become four rows, while a single
                    // entry is shown as it is.
                    if (checkOrderLogBeanList.size() > 1) {
                        CheckOrderLogBean checkOrderLogBean = new CheckOrderLogBean();
                        checkOrderLogBean.setCreatorName("核销完成");
                        checkOrderLogBean.setType("5");
                        checkOrderLogBeanList.add(0, checkOrderLogBean);
                    }

                    // A new adapter is created on each successful load, replacing any earlier
                    // list.
                    checkOrderLogListAdapter = new CheckOrderLogListAdapter(activity, checkOrderLogBeanList);
                    recycleLog.setLayoutManager(new LinearLayoutManager(activity));
                    recycleLog.setAdapter(checkOrderLogListAdapter);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        initTitleBar("确认日志");
        // Rounds the corners of the header block and the list with radius 20.
        Utils.setBgRadius(ll1, 20);
        Utils.setBgRadius(recycleLog, 20);
        id = getIntent().getLongExtra("id", 0L);
        records = (CheckListResultBean.Records) getIntent().getSerializableExtra("bean");
        // Without a record the header views keep their layout defaults, but id has already been
        // read, so the log can still load.
        if (ObjectUtils.isEmpty(records)) {
            return;
        }
        tvOrderId.setText(records.getNo());
        // Only statuses "0" and "1" set the label; any other value leaves the layout's default
        // text.
        if (records.getStatus().equals("0")) {
            tvStatus.setText("待确认");
        } else if (records.getStatus().equals("1")) {
            tvStatus.setText("核销完成");
        }
        // Shown as "【code】name", with each part passed through TextCN.changeNull first.
        tvName.setText("【" + TextCN.changeNull(records.getChannelCode()) + "】" + TextCN.changeNull(records.getChannelArchiveName()));
        // Money is appended to "元" as it is, with no formatting.
        tvHexiaoMoney.setText(records.getMoney() + "元");
    }
}
