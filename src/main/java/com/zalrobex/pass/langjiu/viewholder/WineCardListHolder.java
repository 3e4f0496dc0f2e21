/*
 * Shows one wine-card exchange record in a row with a collapsible detail area. bindData fills in
 * the flow number, five detail texts and a status label. setListener makes tvStretch show or hide
 * llChangeable. The expanded state is kept only in tvStretch's text and the area's visibility, not
 * on the record. bindData does not touch them, so they stay with the view across binds.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.WineCardListBean;
import com.zalrobex.pass.utils.TextCN;

public class WineCardListHolder extends BaseViewHolder<WineCardListBean.WineList> {

    @BindView(R.id.tv_liushuihao)
    TextView tvLiushuihao;
    @BindView(R.id.tv_stretch)
    TextView tvStretch;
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
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.ll_changeable)
    LinearLayout llChangeable;


    /**
     * Inflates item_wine_card_hexiao through the base class, then binds the annotated fields
     * against itemView.
     */
    public WineCardListHolder(ViewGroup parent) {
        super(parent, R.layout.item_wine_card_hexiao);
        ButterKnife.bind(this,itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(WineCardListBean.WineList bean) {
        // Every value passes through TextCN.changeNull before display.
        tvLiushuihao.setText("兑换流水号："+ TextCN.changeNull(bean.getAlcoholCardFlowNo()));
        tv01.setText(TextCN.changeNull(bean.getChannelName()));
        tv02.setText(TextCN.changeNull(bean.getUserName()));
        tv03.setText(TextCN.changeNull(bean.getExchangeTime()));
        tv04.setText(TextCN.changeNull(bean.getAlcoholCardCode()));
        tv05.setText(TextCN.changeNull(bean.getAlcoholCardName()));
        // Only codes 1, 2 and 3 set a label. Any other value leaves tv06 as the previous bind left
        // it.
        switch (bean.getAlcoholCard()){
            case 1:
                tv06.setText("未兑换");
                break;
            case 2:
                tv06.setText("已兑换");
                break;
            case 3:
                tv06.setText("过期兑换");
                break;
        }
    }

    @Override
    public void setListener(WineCardListBean.WineList bean) {
        tvStretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current label decides the direction. Exactly "展开" expands: the label becomes
                // 收起, the up icon is set and the area is shown. Any other text collapses. Each
                // branch replaces only the right-hand drawable.
                if (StringUtils.equals("展开",tvStretch.getText())){
                    tvStretch.setText("收起");
                    Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_top_g);
                    tvStretch.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    llChangeable.setVisibility(View.VISIBLE);
                } else {
                    tvStretch.setText("展开");
                    Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_down_g);
                    tvStretch.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    llChangeable.setVisibility(View.GONE);
                }

            }
        });
    }
}
