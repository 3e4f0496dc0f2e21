/*
 * Shows the details of one stock-in document. It reads the document id and date from the launching
 * Intent, then posts the id with the user's organization id to the details endpoint. From the
 * response it fills the header fields and two lists: goods expected to be stocked in and goods
 * already received. Tapping a received row opens SeeCodeActivity for that goods item. The error
 * row appears only when the response flags errors, and it opens ExceptionCodeActivity for the same
 * document, so billid is shared by the request, the header and both onward screens.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.CompleteIntoAdapter;
import com.zalrobex.pass.langjiu.adapter.OrderGoodsAdapter;
import com.zalrobex.pass.langjiu.bean.IntoVoucherDetailsBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

public class InOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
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
    @BindView(R.id.tv_associate_id)
    TextView tvAssociateId;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_organ)
    TextView tvOrgan;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.lv_total_count)
    MyListView lvTotalCount;
    @BindView(R.id.tv_received_count)
    TextView tvReceivedCount;
    @BindView(R.id.lv_received_count)
    MyListView lvReceivedCount;
    @BindView(R.id.rl_has_error)
    RelativeLayout rlHasError;
    /**
     * Reused by both click handlers; it holds only the Intent built by the most recent navigation.
     */
    private Intent intent;
    /**
     * Document id from the "billid" extra, null if the caller did not supply it; the header shows
     * this value rather than one from the response.
     */
    private String billid;
    /**
     * Taken from the "date" extra and shown as-is; the response bean is not consulted for the
     * date.
     */
    private String date;
    /**
     * Rows of the received list, kept so the item click handler can map a clicked position to its
     * goods; assigned only after a successful response.
     */
    private List<IntoVoucherDetailsBean.ReceivedListBean> receivedListBeen;

    /**
     * Sends dealerid and billid and, on success, hands the parsed bean to setView; on failure it
     * shows the failure text as a long toast. Because billid is read here, the request relies on
     * initViews having stored it first.
     */
    private void getDataFromNet() {
        Kalle.post(NetworkConstants.DOCUMENT_LOOK_DETAILS)
                .param("dealerid", UserSpUtils.getUser().getOrgid())
                .param("billid", billid)
                .tag(this)
                .perform(new DialogCallback<IntoVoucherDetailsBean>(this){

                    @Override
                    public void onResponse(SimpleResponse<IntoVoucherDetailsBean, String> response) {

                        if(response.isSucceed()){
                            setView(response.succeed());
                        }else{
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setView(IntoVoucherDetailsBean bean) {
        tvOrderId.setText(billid);
        tvDate.setText(date);
        tvShipper.setText(bean.getShipper());
        tvStatus.setText(bean.getStatus());
        tvAssociateId.setText(bean.getAssociateid());
        tvType.setText(bean.getType());
        tvPattern.setText(bean.getPattern());
        tvOperator.setText(bean.getOperator());
        tvOrgan.setText(bean.getOrgan());

        tvTotalCount.setText("应入库商品："+ bean.getTotalcount());
        // The expected-goods list gets its own adapter and is not kept in a field, since no click
        // handler reads it.
        lvTotalCount.setAdapter(new OrderGoodsAdapter(bean.getTotallist()));

        tvReceivedCount.setText("已入库商品："+ bean.getReceivedcount());
        // Stored before building the adapter so that list positions in the click handler index the
        // same list the adapter displays.
        receivedListBeen = bean.getReceivedList();
        CompleteIntoAdapter adapter = new CompleteIntoAdapter(receivedListBeen);
        lvReceivedCount.setAdapter(adapter);

        /**
         * 判断是否有异常数据,如果有就显示异常码按钮
         */
        if(!"0".equals(bean.getHaserror())){
            // Any value other than "0" counts as having errors, e.g. "1", an empty string or null
            // all reveal the row; nothing here hides it again.
            rlHasError.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * Scanned codes are ignored on this screen.
     */
    @Override
    protected void sannerData(String code) {

    }

    @Override
    protected void initViews() {
        // The title reads as stock-in document details; the right-hand text is left empty.
        initTitleBar("入库单详情","");
        billid = getIntent().getStringExtra("billid");
        date = getIntent().getStringExtra("date");
    }

    @Override
    protected void setListener() {
        // The position indexes receivedListBeen directly, which matches only because the adapter
        // was built from that same list in setView.
        lvReceivedCount.setOnItemClickListener((parent, view, position, id) -> {
            //点击查看详细信息
            intent = new Intent(this, SeeCodeActivity.class);
            // The receiving screen must read these exact keys; note "billId" here differs in case
            // from the "billid" key sent to ExceptionCodeActivity.
            intent.putExtra("billId",billid);
            intent.putExtra("goodsId",receivedListBeen.get(position).getGoodsid());
            intent.putExtra("goodsName",receivedListBeen.get(position).getName());
            intent.putExtra("goodsCount",receivedListBeen.get(position).getCount());
            startActivity(intent);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_order_details;
    }


    @OnClick({R.id.rl_has_error})
    public void onViewClicked(View view) {
        // Returns without acting when isFastTwiceClick reports true for this view.
        if(isFastTwiceClick(view)) return;
        // Only rl_has_error is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rl_has_error:
                intent = new Intent(this, ExceptionCodeActivity.class);
                intent.putExtra("billid",billid);
                startActivity(intent);
                break;
        }
    }
}
