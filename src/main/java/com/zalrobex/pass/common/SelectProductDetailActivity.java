/*
 * Shows one product from the intent's "bean" extra in a full-window screen, where the user picks a
 * count, a unit ("箱" or "提"), a gift flag and a remark, then hands the edited bean back over
 * EventBus. initViews reads the extras, wires the gift switch, fills the views through setView and
 * limits the remark to maxLength characters. updateDW keeps isDwCase, the two unit tabs and the
 * bean's unit name in step. On confirm or add-to-cart, onViewClicked converts the count to the
 * smallest unit using the last factor of the pack-scale expression. It then posts either a
 * ShareProductNewBean wrapping the bean or the bean itself, and finishes.
 */
package com.zalrobex.pass.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.adapter.SelectDetailAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.DWbean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductNewBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.SpUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zalrobex.pass.view.DialogCustom;
import com.zalrobex.pass.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ButterKnife binds the annotated fields in onCreate, so none of them may be used before that
 * call.
 */
public class SelectProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.item_iv_close)
    ImageView itemIvClose;
    @BindView(R.id.item_iv_product_pic)
    ImageView itemIvProductPic;
    @BindView(R.id.item_tv_product_name)
    TextView itemTvProductName;
    @BindView(R.id.item_tv_product_code)
    TextView itemTvProductCode;
    @BindView(R.id.item_tv_product_type)
    TextView itemTvProductType;
    @BindView(R.id.item_tv_product_scale)
    TextView itemTvProductScale;
    @BindView(R.id.item_tv_product_num)
    EditText itemTvProductNum;
    /**
     * Gift toggle; its on state matches a gifts value of 1 on the bean.
     */
    @BindView(R.id.sv_prohibit_switchview)
    SwitchView svProhibitSwitchview;
    @BindView(R.id.item_et_product_bz)
    EditText itemEtProductBz;
    /**
     * This confirm/cancel bar replaces the add-to-cart button when the source extra is
     * "purchaseOrder".
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_add_car)
    TextView btAddCar;
    @BindView(R.id.tv_ping)
    TextView tvPing;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;
    @BindView(R.id.tv_text_number)
    TextView mTvTextNumber;
    /**
     * The product passed in; it is edited in place, and this same object is posted back.
     */
    private ShareProductBean recordsBean;
    /**
     * True while the "箱" tab is selected. Only updateDW sets it, and it decides whether the count
     * is multiplied by the pack factor.
     */
    private boolean isDwCase = false;
    /**
     * Unit choices shown by the getDW list dialog.
     */
    private List<DWbean> dWbeanList = new ArrayList<>();
    /**
     * 0是非赠品，1是赠品
     */
    private int isSong = 0;

    /**
     * Quantity in the smallest unit, worked out on confirm or add.
     */
    private int minNum;
    /**
     * Working value for the minus and plus buttons.
     */
    private int selectNumber;
    /**
     * 单位选择的位置
     */
    private int dwPosition;
    /**
     * The addType intent extra, passed through unchanged on the confirm event.
     */
    private int addType;
    /**
     * The source intent extra; it is replaced with "product_detail" when the confirm event is
     * built.
     */
    private String source = "";

    /**
     * Remark length before the current edit, saved in beforeTextChanged.
     */
    int beforeLength;
    int maxLength = 200;

    /**
     * Start index of the latest remark edit, saved in onTextChanged and used when trimming.
     */
    int changeStart = 0;

    /**
     * 计算品规规格
     */
    private Double calculateChest(int count, String gui) {
        // Splits on a literal '*' and takes the last of two or three factors as the units per box;
        // any other shape uses 1. Integer division then drops part boxes: a count of 25 with
        // "1*12" gives 25/12 = 2, returned as 2.0. A non-numeric factor throws
        // NumberFormatException, and a factor of 0 throws ArithmeticException.
        String[] cs = gui.split("\\*");
        int len = 1;
        if (cs.length == 2) {
            len = Integer.parseInt(cs[1]);
        } else if (cs.length == 3) {
            len = Integer.parseInt(cs[2]);
        }
        int xiangNum = count / len;
        return (double) xiangNum;
    }

    private void getDW() {
        // Opens a centered dialog listing dWbeanList. A tap on an item's dalog_lly_one view
        // applies that unit through updateDW, then writes the tapped name to the bean, so the
        // tapped name replaces whatever updateDW stored.
        DialogCustom dialog = new DialogCustom(this, R.layout.info_tip_layout, "center");
        RecyclerView listView = dialog.findViewById(R.id.info_rlv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<DWbean, BaseViewHolder> selectDetailAdapter = new SelectDetailAdapter(SelectProductDetailActivity.this, dWbeanList);
        selectDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DWbean dwBean = (DWbean) adapter.getItem(position);
                // Stored for a click on any child view, even one the switch below ignores.
                dwPosition = position;
                switch (view.getId()) {
                    case R.id.dalog_lly_one:
                        updateDW(dwBean.getUnitName());

                        recordsBean.setMinScaleName(dwBean.getUnitName());
                        dialog.dismiss();
                        break;
                }
            }
        });
        listView.setAdapter(selectDetailAdapter);
        dialog.show();
    }


    private void setView(ShareProductBean recordsBean) {
        // Fills the product views and picks the starting unit and count from the bean. With a
        // saved unit, a name containing "提" shows packNum as it is, and any other name shows
        // packNum in whole boxes. The decimal part of the Double's text is cut off, so 2.0 shows
        // as 2. With no saved unit the "箱" tab is chosen and the count text is not set here.
        GlideUtils.setImageSrc(this, itemIvProductPic, recordsBean.getProductImages());
        itemTvProductName.setText(recordsBean.getProductName());
        itemTvProductCode.setText("编码：" + TextCN.changeNull(recordsBean.getProductCode()));
        itemTvProductType.setText("规格：" + TextCN.changeNull(recordsBean.getProductModel()));
        itemTvProductScale.setText("包装比例：" + TextCN.changeNull(recordsBean.getPackScaleDesc()));
        itemTvProductNum.setSelection(itemTvProductNum.length());
        if (!ObjectUtils.isEmpty(recordsBean.getMinScaleName())) {
            updateDW(recordsBean.getMinScaleName());
            if (recordsBean.getMinScaleName().contains("提")) {
                itemTvProductNum.setText(recordsBean.getPackNum() + "");
            } else {
                itemTvProductNum.setText(String.valueOf(calculateChest(recordsBean.getPackNum(), recordsBean.getPackScaleExpression())).split("\\.")[0]);
            }
        } else {
            updateDW("箱");
        }
        // Added after the starting setText calls above, so the starting value skips the 99999 and
        // zero checks.
        itemTvProductNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /**
                 * 光标默认在最前边，设置将光标移动到最后
                 * */
                itemTvProductNum.setSelection(s.toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s)) {
                    // Above 99999 the last character is removed, so 123456 becomes 12345; a value
                    // of 0, such as "00", is replaced by 1. Each setText runs this watcher again,
                    // and the new text passes both checks, so the repeat stops there.
                    if (Integer.parseInt(s.toString()) > 99999) {
                        itemTvProductNum.setText(s.delete(s.length() - 1, s.length()).toString());
                        ToastUtils.showShort("最多只能选择99999个");
                    } else {
                        if (Integer.valueOf(s.toString()) == 0) {
                            itemTvProductNum.setText("1");
                        }
                    }
                    itemTvProductNum.setSelection(itemTvProductNum.length());
                }
            }
        });

    }

    /**
     * Highlights one unit tab, dims the other and records the choice. "箱" selects the box tab and
     * sets isDwCase. Any other non-empty name clears isDwCase, selects the "提" tab and stores "提"
     * on the bean only when packScaleDesc is non-empty. An empty name highlights the "提" tab but
     * stores "箱" and leaves isDwCase unchanged.
     */
    private void updateDW(String minScaleName) {
        if (!StringUtils.isEmpty(minScaleName)) {
            if (minScaleName.equals("箱")) {
                isDwCase = true;
                tvXiang.setTextColor(getResources().getColor(R.color.check_detail_tab1));
                tvXiang.setBackground(getResources().getDrawable(R.mipmap.danwei2));
                tvPing.setTextColor(getResources().getColor(R.color.color666666));
                tvPing.setBackground(getResources().getDrawable(R.mipmap.danwei1));
                recordsBean.setMinScaleName("箱");
            } else {
                isDwCase = false;
                tvPing.setTextColor(getResources().getColor(R.color.check_detail_tab1));
                tvPing.setBackground(getResources().getDrawable(R.mipmap.danwei2));
                tvXiang.setTextColor(getResources().getColor(R.color.color666666));
                tvXiang.setBackground(getResources().getDrawable(R.mipmap.danwei1));
                if (!StringUtils.isEmpty(recordsBean.getPackScaleDesc())) {
                    if (recordsBean.getPackScaleDesc().contains("提")) {
                        recordsBean.setMinScaleName("提");
                    } else {
                        recordsBean.setMinScaleName("提");
                    }
                }
            }
        } else {
            tvPing.setTextColor(getResources().getColor(R.color.check_detail_tab1));
            tvPing.setBackground(getResources().getDrawable(R.mipmap.danwei2));
            tvXiang.setTextColor(getResources().getColor(R.color.color666666));
            tvXiang.setBackground(getResources().getDrawable(R.mipmap.danwei1));
            recordsBean.setMinScaleName("箱");
        }
    }


    protected void initViews() {
        // addType is 0 when the extra is absent; source may be null, which the isEmpty check
        // covers.
        addType = getIntent().getIntExtra("addType", 0);
        source = getIntent().getStringExtra("source");
        if (!ObjectUtils.isEmpty(source) && source.equals("purchaseOrder")) {
            btAddCar.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }

        // Read before the gift switch and setView, because both of them use it.
        recordsBean = (ShareProductBean) getIntent().getSerializableExtra("bean");
        // The switch starts from the bean's gift flag, which is written again on each toggle.
        svProhibitSwitchview.setOpened(recordsBean.getGifts() == 1);
        svProhibitSwitchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Sets the switch state directly and stores 1 (on) or 0 (off) in both isSong and
                // the bean's gifts.
                svProhibitSwitchview.setOpened(true);
                isSong = 1;
                recordsBean.setGifts(isSong);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                svProhibitSwitchview.setOpened(false);
                isSong = 0;
                recordsBean.setGifts(isSong);
            }
        });

        SpUtils.getPurchaseCar(this);

        if (!ObjectUtils.isEmpty(recordsBean)) {
            setView(recordsBean);
        }

        // Keeps the remark to maxLength by deleting the overflow from the end of the text just
        // inserted. For example, with 195 characters and 10 pasted at index 50, the length is 205,
        // moveLength is 10 and the overflow is 5. Characters 55 to 60 are deleted, so the first
        // five pasted characters stay and the cursor goes to 55.
        itemEtProductBz.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length > maxLength) {
                    int moveLength = length - beforeLength;//移动的长度
                    int oversizeCount = length - maxLength;//超出的字数
                    int newSelectIndex = moveLength - oversizeCount + changeStart;//新的选中的起始位置

                    //新的选中文字的截止位置
                    int newSelectEndIndex = changeStart + moveLength;

                    Editable editable = s.delete(newSelectIndex, newSelectEndIndex);
                    // setText runs this watcher again; at 200 characters the length check fails,
                    // so it does not repeat.
                    itemEtProductBz.setText(editable.toString());
                    itemEtProductBz.setSelection(newSelectIndex);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // For each edit this runs before onTextChanged and afterTextChanged, so
                // beforeLength and changeStart describe that edit when afterTextChanged trims.
                beforeLength = s.length();
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The counter shows the current length, such as 37/200. During an oversized edit
                // it briefly counts the untrimmed text, and the trimming setText updates it again.
                mTvTextNumber.setText(s.length() + "/" + maxLength);
                changeStart = start;

            }
        });

    }

    public boolean isFastTwiceClick(View view) {
        // onViewClicked drops the click when this reports true.
        return NoDoubleClickListener.isFastTwiceClick(view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutId and must be set before ButterKnife.bind, which looks
        // up the annotated views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setTitle(null);
        //设置布局的宽度
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置布局的位置
        getWindow().setGravity(Gravity.CENTER);

        // Runs last because it reads both the bound views and the intent.
        initViews();
    }


    @OnClick({R.id.item_btn_product_j, R.id.item_btn_product_add, R.id.item_iv_close, R.id.btn_add_car, R.id.tv_xiang, R.id.tv_ping, R.id.bt_confirm, R.id.bt_cancel})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_confirm:
                // Confirm and add-to-cart follow the same steps: reject an empty or non-positive
                // count, save the remark and count, convert the count to the smallest unit, then
                // post and finish. In the box unit with "1*12" (last factor 12), a count of 3
                // gives packNum 36 and selectBig 36/3 = 12. In the "提" unit, packNum equals the
                // count and selectBig is 1.
                if (!StringUtils.isEmpty(itemTvProductNum.getText())) {
                    if (Integer.parseInt(itemTvProductNum.getText().toString()) <= 0) {
                        ToastUtils.showShort("最小数量为1");
                        return;
                    }

                    recordsBean.setRemarks(itemEtProductBz.getText().toString());
                    recordsBean.setSelectNum(Integer.valueOf(itemTvProductNum.getText().toString()));
                    // dwPosition is set again here from isDwCase, 0 for boxes and 1 otherwise,
                    // which replaces any position picked in getDW.
                    if (isDwCase) {
                        //是箱
                        dwPosition = 0;
                        minNum = Integer.valueOf(itemTvProductNum.getText().toString());
                        if (recordsBean.getPackScaleExpression().split("\\*").length == 2) {
                            minNum = Integer.valueOf(itemTvProductNum.getText().toString()) * Integer.parseInt(recordsBean.getPackScaleExpression().split("\\*")[1]);
                        } else if (recordsBean.getPackScaleExpression().split("\\*").length == 3) {
                            minNum = Integer.valueOf(itemTvProductNum.getText().toString()) * Integer.parseInt(recordsBean.getPackScaleExpression().split("\\*")[2]);
                        }
                    } else {
                        //是提
                        dwPosition = 1;
                        minNum = Integer.valueOf(itemTvProductNum.getText().toString());
                    }
                    recordsBean.setDwPositon(dwPosition);
                    recordsBean.setPackNum(minNum);
                    // selectNum is at least 1 here, so the division cannot be by zero; the result
                    // is the number of smallest units per entered item.
                    recordsBean.setSelectBig(minNum / recordsBean.getSelectNum());
                    // This path posts a one-item list wrapped with source "product_detail" and
                    // addType; add-to-cart below posts the bare bean instead.
                    ShareProductNewBean bean = new ShareProductNewBean();
                    source = "product_detail";
                    bean.setSource(source);
                    bean.setAddType(addType);
                    List<ShareProductBean> list = new ArrayList<>();
                    list.add(recordsBean);
                    bean.setList(list);
                    // Posted before finish, so every edit to the bean is already made when the
                    // event is sent.
                    EventBus.getDefault().post(bean);
                    finish();
                } else {
                    ToastUtils.showShort("数量不能为空");
                }
                break;
            case R.id.btn_add_car:
                if (!StringUtils.isEmpty(itemTvProductNum.getText())) {
                    if (Integer.parseInt(itemTvProductNum.getText().toString()) <= 0) {
                        ToastUtils.showShort("最小数量为1");
                        return;
                    }

                    recordsBean.setRemarks(itemEtProductBz.getText().toString());
                    recordsBean.setSelectNum(Integer.valueOf(itemTvProductNum.getText().toString()));
                    if (isDwCase) {
                        //是箱
                        dwPosition = 0;
                        minNum = Integer.valueOf(itemTvProductNum.getText().toString());
                        if (recordsBean.getPackScaleExpression().split("\\*").length == 2) {
                            minNum = Integer.valueOf(itemTvProductNum.getText().toString()) * Integer.parseInt(recordsBean.getPackScaleExpression().split("\\*")[1]);
                        } else if (recordsBean.getPackScaleExpression().split("\\*").length == 3) {
                            minNum = Integer.valueOf(itemTvProductNum.getText().toString()) * Integer.parseInt(recordsBean.getPackScaleExpression().split("\\*")[2]);
                        }
                    } else {
                        //是提
                        dwPosition = 1;
                        minNum = Integer.valueOf(itemTvProductNum.getText().toString());
                    }
                    recordsBean.setDwPositon(dwPosition);
                    recordsBean.setPackNum(minNum);
                    recordsBean.setSelectBig(minNum / recordsBean.getSelectNum());
                    EventBus.getDefault().post(recordsBean);
                    finish();
                } else {
                    ToastUtils.showShort("数量不能为空");
                }
                break;
            case R.id.item_btn_product_j:
                // Minus never goes below 1: a count of 1 stays 1, and a larger count drops by one.
                // The text watcher then checks the new value.
                if (!StringUtils.isEmpty(itemTvProductNum.getText())) {
                    if (Integer.parseInt(itemTvProductNum.getText().toString()) > 0) {
                        selectNumber = Integer.parseInt(itemTvProductNum.getText().toString());
                        if (selectNumber == 1) {
                            selectNumber = 1;
                        } else {
                            selectNumber--;
                        }
                        itemTvProductNum.setText(selectNumber + "");
                    } else {
                        ToastUtils.showShort("最小数量为1");
                    }
                } else {
                    ToastUtils.showShort("数量不能为空");
                }
                break;
            case R.id.item_btn_product_add:
                // Plus adds one. Going from 99999 to 100000 is caught by the text watcher, which
                // removes the last digit, giving 10000, and shows a toast.
                if (!StringUtils.isEmpty(itemTvProductNum.getText())) {
                    if (Integer.parseInt(itemTvProductNum.getText().toString()) > 0) {
                        selectNumber = Integer.parseInt(itemTvProductNum.getText().toString());
                        selectNumber += 1;
                        itemTvProductNum.setText(selectNumber + "");
                    } else {
                        ToastUtils.showShort("最小数量为1");
                    }
                } else {
                    ToastUtils.showShort("数量不能为空");
                }
                break;
            case R.id.item_iv_close:
                finish();
                break;
            // The unit tabs change only the unit; the count already entered is not converted.
            case R.id.tv_xiang:
                updateDW("箱");
                break;
            case R.id.tv_ping:
                updateDW("提");
                break;
        }
    }

    protected int getLayoutId() {
        // Protected, so a subclass may return another layout, which must still hold every id bound
        // above.
        return R.layout.activity_select_product_detail;
    }

}
