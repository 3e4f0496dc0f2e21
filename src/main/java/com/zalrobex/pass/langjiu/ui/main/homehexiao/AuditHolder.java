/*
 * Shows one audit record as a list row. The constructor hands the parent and the item layout id to
 * the base holder and then binds the view fields. bindData fills them from one AuditList: five
 * label texts are fixed, and their matching value texts come from the record. The status code
 * picks a status caption, and the record's prize entries are copied into AuditPrizeListBean items
 * for a nested vertical list. The same holder can be bound again for another record, so each bind
 * rewrites every view it touches.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.adapter.AuditPrizeListAdapter;
import com.zalrobex.pass.langjiu.bean.result.AuditPrizeListBean;
import com.zalrobex.pass.langjiu.bean.result.ChannelAuditListResultBean;
import com.zalrobex.pass.langjiu.viewholder.BaseViewHolder;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;

public class AuditHolder extends BaseViewHolder<ChannelAuditListResultBean.AuditList> {


    @BindView(R.id.tv_order_id)
    TextView tvOrderId;//订单编号
    @BindView(R.id.tv_trade_type)
    TextView tvTradeType;
    @BindView(R.id.ct_code_type)
    TextView ctCodeType;//制码类型
    @BindView(R.id.to_right)
    TextView tvToRight;
    @BindView(R.id.ll_04)
    LinearLayout ll04;
    @BindView(R.id.ll_05)
    LinearLayout ll05;

    @BindView(R.id.tv_name01)
    TextView tvName01;
    @BindView(R.id.tv_name02)
    TextView tvName02;
    @BindView(R.id.tv_name03)
    TextView tvName03;
    @BindView(R.id.tv_name04)
    TextView tvName04;
    @BindView(R.id.tv_name05)
    TextView tvName05;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;

    @BindView(R.id.img_status)
    ImageView img_status;            //核销状态
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    public AuditHolder(ViewGroup parent) {
        super(parent, R.layout.item_audit_record);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Maps each prize entry, in order, to a new AuditPrizeListBean holding only its id, name and
     * count. It then attaches a fresh adapter and a vertical LinearLayoutManager, replacing
     * whatever the nested list showed before.
     */
    private void initAdapter(final List<ChannelAuditListResultBean.AuditPrizeVo> filterList) {
        List<AuditPrizeListBean> list = filterList.stream().map(new Function<ChannelAuditListResultBean.AuditPrizeVo, AuditPrizeListBean>() {
            @Override
            public AuditPrizeListBean apply(ChannelAuditListResultBean.AuditPrizeVo entity) {

                AuditPrizeListBean prizeIdVo = new AuditPrizeListBean();
                prizeIdVo.setPrizeId(entity.getPrizeId());
                prizeIdVo.setPrizeName(entity.getPrizeName());
                prizeIdVo.setPrizeNum(entity.getPrizeNum());
                return prizeIdVo;

            }
        }).collect(Collectors.toList());
        AuditPrizeListAdapter prizeAdapter = new AuditPrizeListAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(prizeAdapter);

    }

    /**
     * The N requirement matches the java.util.stream call reached through initAdapter, which needs
     * API level 24.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void bindData(ChannelAuditListResultBean.AuditList data) {
        img_status.setBackground(getContext().getResources().getDrawable(R.mipmap.auditlogo));
        tvOrderId.setText(data.getOrderNo());

        tvName01.setText("奖品数量：");
        tvName02.setText("中奖产品：");
        tvName03.setText("核销业务：");
        tvName04.setText("核销时间：");
        tvName05.setText("核销记录：");

        // Appending an empty string turns a numeric count into text, so it is shown as a number
        // rather than passed to the setText overload that takes a string resource id.
        tv01.setText(data.getAuditPrizeNum() + "");//奖品数量
        tv02.setText(data.getAuitProductName());//中奖产品
        tv03.setText(data.getBauitPName());//核销业务
        tv04.setText(data.getAuditTime());//核销时间
        tv05.setText(data.getOrderNum() + "");//核销记录

        // Status "1" shows 未提交 and "2" shows 待审核; any other value, such as "3" or null, falls
        // through to 已核销.
        if (StringUtils.equals("1",data.getAuitStatus())){
            tvToRight.setText("未提交");
        }else if (StringUtils.equals("2",data.getAuitStatus())){
            tvToRight.setText("待审核");
        }else {
            tvToRight.setText("已核销");
        }

        // With no prizes (a null or empty list) the adapter is cleared, so a reused row does not
        // keep showing the prizes of the record it held before.
        if (!ObjectUtils.isEmpty(data.getAutitprizeVoList())) {
            initAdapter(data.getAutitprizeVoList());
        } else {
            recyclerView.setAdapter(null);
        }


    }


    @Override
    public void setListener(ChannelAuditListResultBean.AuditList data) {

    }
}
