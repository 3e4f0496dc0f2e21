/*
 * Displays one ContentManageResultBean.Records row in the item_content_manage layout, showing its
 * creation date, its name and an icon chosen by content type. setListener attaches nothing, so the
 * holder handles no taps of its own.
 */
package com.zalrobex.pass.langjiu.ui.main.content;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.ContentManageResultBean;
import com.zalrobex.pass.langjiu.viewholder.BaseViewHolder;
import com.zalrobex.pass.utils.TextCN;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 内容管理
 *
 */
public class ContentManageHolder extends BaseViewHolder<ContentManageResultBean.Records> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.image)
    ImageView imageView;
    /**
     * Formats dates as year-month-day; each holder has its own instance, used only from bindData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public ContentManageHolder(ViewGroup parent) {
        super(parent, R.layout.item_content_manage);
        // Runs after super, whose constructor provides itemView, so the bound fields are ready
        // before bindData is called.
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(ContentManageResultBean.Records records) {
        // createTime is taken as epoch milliseconds, turned into a Date, then formatted with sdf.
        tvDate.setText(sdf.format(TimeUtils.millis2Date(records.getCreateTime())));
        tvName.setText(TextCN.changeNull(records.getContentName()));
        // Types 1 and 2 use the same icons as the detail screen; any other type sets nothing here,
        // leaving whatever background the view already has.
        if (records.getContentType() == 1) {
            imageView.setBackground(getContext().getResources().getDrawable(R.mipmap.peixunliebiao));
        } else if (records.getContentType() == 2) {
            imageView.setBackground(getContext().getResources().getDrawable(R.mipmap.zhengcefabu));
        }
    }

    @Override
    public void setListener(ContentManageResultBean.Records records) {

    }
}
