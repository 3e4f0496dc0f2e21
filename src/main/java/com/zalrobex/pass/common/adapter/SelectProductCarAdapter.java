/*
 * Renders cart rows with product name, unit and an editable quantity. Minus and plus buttons and
 * typed text all write the quantity back to the row's ShareProductBean as selectNum. Typed changes
 * also recompute packNum from the unit and pack expression. Each row's text watcher is kept in the
 * field's tag so it can be removed when the view is rebound.
 */
package com.zalrobex.pass.common.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;

import java.util.List;

/**
 * 选中产品后的状态（列表样式，显示选中的个数）
 */
public class SelectProductCarAdapter extends BaseQuickAdapter<ShareProductBean,BaseViewHolder> {
    private Context context;
    /**
     * Scratch value shared by the click handlers of every row; it holds no state between clicks.
     */
    private  int number;

    public SelectProductCarAdapter(Context context, List<ShareProductBean> list) {
        super(R.layout.shop_car_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProductBean item) {
        helper.addOnClickListener(R.id.tv_cut).addOnClickListener(R.id.tv_add);
        helper.setText(R.id.tv_name,item.getProductName()).setText(R.id.tv_dw,item.getMinScaleName());

        EditText etNum = helper.getView(R.id.tv_num);
        // Removes the watcher left by an earlier bind of this recycled view; otherwise the setText
        // below would write into the previously bound item.
        if (etNum.getTag() instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        // No watcher is attached at this point, so showing "1" for a zero count leaves the item's
        // selectNum at 0 until the user edits it.
        if(item.getSelectNum()!=0){
            etNum.setText(item.getSelectNum()+"");
        }else {
            etNum.setText("1");
        }
        etNum.setSelection(etNum.length());
        helper.getView(R.id.tv_cut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field counts as 1. Minus stops at 1,
                // so 1 stays 1 and 5 becomes 4.
                number = TextUtils.isEmpty(etNum.getText()) ? 1 : Integer.parseInt(etNum.getText().toString());
                if (number == 1){
                    number = 1;
                }else {
                    number--;
                }
                // setText runs this row's watcher, which also applies the limit and recomputes
                // packNum.
                etNum.setText(number+"");
                item.setSelectNum(number);
            }
        });
        helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus has no check of its own; the watcher run by setText applies the 99999
                // limit.
                number = TextUtils.isEmpty(etNum.getText()) ? 1 : Integer.parseInt(etNum.getText().toString());
                number++;
                etNum.setText(number+"");
                item.setSelectNum(number);
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end of the text after each change.
                etNum.setSelection(s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field records 1 in the item but leaves the field empty and packNum
                // unchanged.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(context,"数量不能为小于1",Toast.LENGTH_SHORT).show();
                    item.setSelectNum(1);
                }else {
                    // Text beyond int range counts as over the limit.
                    int num;
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        num = Integer.MAX_VALUE;
                    }
                    // Over the limit the last typed character is dropped, so typing 123456 leaves
                    // 12345, and re-setting the text runs this watcher again on the shorter value.
                    if (num > 99999){
                        etNum.setText(s.delete(s.length()-1, s.length()));
                        ToastUtils.showShort("最多只能选择99999个");
                    }else {
                        // Parsing cannot fail here, because a failed parse above sets num to
                        // Integer.MAX_VALUE and takes the branch above.
                        int value = Integer.valueOf(s.toString());
                        // A typed 0 is recorded as 1 while the field still shows 0.
                        if (value == 0){
                            item.setSelectNum( 1);
                        }else {
                            item.setSelectNum(value);
                        }
                        // When the unit name contains 提, the pack count equals the quantity;
                        // otherwise it is the quantity times the number after the first "*" in the
                        // pack expression, e.g. "1*12" with quantity 3 gives 36.
                        if (item.getMinScaleName().contains("提")){
                            item.setPackNum(item.getSelectNum());
                        }else {
                            // The expression must contain a "*" followed by an integer, otherwise
                            // indexing or parsing throws.
                            item.setPackNum(item.getSelectNum() * Integer.parseInt(item.getPackScaleExpression().split("\\*")[1]));
                        }
                    }
                }
            }
        };
        etNum.addTextChangedListener(watcher);
        // The tag is read at the next bind of this view to remove this watcher before new values
        // are set.
        etNum.setTag(watcher);
    }
}
