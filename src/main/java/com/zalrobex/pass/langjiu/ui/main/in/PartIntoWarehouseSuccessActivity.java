/*
 * Displays the outcome of a partial warehouse intake: initViews reads an int type and an
 * IntoWarehouseBean from the launching intent, and initData fills the header rows from the bean
 * and picks the list adapter by type. initData dereferences the bean and reads type without
 * checks, so it depends on initViews having run first. Type 1 lists the bean's error entries and
 * type 2 its shortage entries. Type 3 lists a merged list built here, in which each error reason
 * is converted to a shortage-style entry and placed ahead of the original shortages.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.IntoWarehouseErrorQrCodeAdapter;
import com.zalrobex.pass.langjiu.adapter.IntoWarehouseShortageQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;

import java.util.ArrayList;
import java.util.List;

public class PartIntoWarehouseSuccessActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.ll_error_msg)
    LinearLayout llErrorMsg;
    @BindView(R.id.lv_error_qr_code)
    ListView lvErrorQrCode;
    @BindView(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;
    @BindView(R.id.tv_status)
    TextView tvStatus;


    /**
     * 1, 2 or 3 selects the list content in initData; any other value, including the -1 default
     * when the extra is absent, leaves the list without an adapter.
     */
    private int type;
    /**
     * Merged list for type 3; it stays empty unless the bean has both errors and shortages.
     */
    private List<IntoWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    private IntoWarehouseBean intoWarehouseBean;

    public PartIntoWarehouseSuccessActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_qr_code;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Merging happens only when both lists are non-null and non-empty; with either one
        // missing, type 3 shows an empty list.
        if (intoWarehouseBean.getErrorlist() != null && !intoWarehouseBean.getErrorlist().isEmpty() && intoWarehouseBean.getShortagelist() != null && !intoWarehouseBean.getShortagelist().isEmpty()) {
            errorCodeList.clear();
            List<IntoWarehouseBean.ErrorlistBean> errorlist = intoWarehouseBean.getErrorlist();
            for (int i = 0; i < errorlist.size(); i++) {
                IntoWarehouseBean.ShortagelistBean listBean = new IntoWarehouseBean.ShortagelistBean();
                listBean.setReason(errorlist.get(i).getReason());
                // each reason gets its own list of codes
                strList = new ArrayList<>();
                for (int j = 0; j < errorlist.get(i).getList().size(); j++) {
                    IntoWarehouseBean.ErrorlistBean.ListBean codeEntry = errorlist.get(i).getList().get(j);
                    if (!TextUtils.isEmpty(codeEntry.getBarcode())) {
                        strList.add(codeEntry.getBarcode());
                    } else {
                        // Entries without a barcode show the name and total count separated by two
                        // tabs, e.g. name A with count 6 becomes A, two tabs, 6.
                        strList.add(codeEntry.getName() + "\t\t" + codeEntry.getTotalcount());
                    }
                }
                listBean.setList(strList);
                errorCodeList.add(listBean);
            }
            // Shortage entries follow the converted error entries, so error reasons come first in
            // the merged list.
            errorCodeList.addAll(intoWarehouseBean.getShortagelist());
        }

        tvOrderId.setText("入库单号：" + intoWarehouseBean.getOrderid());
        tvDate.setText("入库时间：" + intoWarehouseBean.getDate());
        tvGoodsCount.setText("入库数量：" + intoWarehouseBean.getGoodscount());
        tvTarget.setText("收货单位：" + intoWarehouseBean.getDealer());
        tvDeliveryMode.setVisibility(View.GONE);
        tvStatus.setText("状态：" + intoWarehouseBean.getStatus());

        switch (type) {
            case 1:
                lvErrorQrCode.setAdapter(new IntoWarehouseErrorQrCodeAdapter(intoWarehouseBean.getErrorlist()));
                break;
            case 2:
                lvErrorQrCode.setAdapter(new IntoWarehouseShortageQrCodeAdapter(intoWarehouseBean.getShortagelist()));
                break;
            case 3:
                lvErrorQrCode.setAdapter(new IntoWarehouseShortageQrCodeAdapter(errorCodeList));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.part_into_warehouse_success);
        type =getIntent().getIntExtra("type",-1);
        // This extra must be present, since initData reads the bean with no null check.
        intoWarehouseBean = (IntoWarehouseBean)getIntent().getSerializableExtra("intoWarehouseBean");
        llErrorMsg.setVisibility(View.VISIBLE);
    }

}
