/*
 * Deletes scanned codes on the server, either one code typed or scanned into the input field or
 * the whole list passed in through the intent, by posting a DeleteCodeRequestBean. initViews fills
 * the request from the incoming CheckCodeNewBean, the radio group switches between single and all
 * modes, and the confirm button runs deleteSingle or, after a dialog, deleteAll. After a
 * successful delete the local list is updated and onBackPressed posts it on EventBus, so listeners
 * get the remaining codes.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.CaptureAnotherActivity;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.request.DeleteCodeRequestBean;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.view.DialogCustom;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteCodeActivity extends BaseActivity {

    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.rg_delete_class)
    RadioGroup rgDeleteClass;
    @BindView(R.id.dalog_tv_sure)
    Button dalogTvSure;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    /**
     * 删除方式：1:单码删除  2:全部删除
     */
    private int deletMethod = 1;
    /**
     * Shared by both delete calls. Its context fields are set once in initViews and only its codes
     * change afterwards: a one-element list in deleteSingle, or the full list once all mode is
     * chosen.
     */
    private DeleteCodeRequestBean deleteCodeRequestBean = new DeleteCodeRequestBean();
    /**
     * Replaced in initViews by the "codes" extra. It is what onBackPressed posts, so every
     * successful delete updates it first.
     */
    private List<String> codes = new ArrayList<>();
    private CheckCodeNewBean checkCodeNewBean;
    private Bundle bundle;

    /**
     * Any String posted on the default EventBus lands in the input field on the main thread,
     * except the "cleans" event, which is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProducts(String event) {
        if (StringUtils.equals(event, "cleans")) {
            return;
        }
        usernameEt.setText(event);
    }

    @Override
    protected void initData() {
        // Choosing all hides and disables the input, sets deletMethod to 2 and points the request
        // at the full list, which deleteAll relies on; with three codes the button reads 确认删除（3).
        // Choosing single restores the input, and its codes are then set on each click.
        rgDeleteClass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_delete_single:
                        llInput.setVisibility(View.VISIBLE);
                        deletMethod = 1;
                        usernameEt.setEnabled(true);
                        dalogTvSure.setText("确认删除");
                        break;
                    case R.id.rb_delete_all:
                        llInput.setVisibility(View.GONE);
                        deletMethod = 2;
                        usernameEt.setEnabled(false);
                        dalogTvSure.setText("确认删除（" + codes.size() + ")");
                        deleteCodeRequestBean.setCodes(codes);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        initTitleBar("删除条码");
        checkCodeNewBean = (CheckCodeNewBean) getIntent().getSerializableExtra("bean");
        deleteCodeRequestBean.setBussinessType(checkCodeNewBean.getBussinessType());
        // BuyerId is copied only when it is not empty; otherwise the request keeps its own value.
        if (!ObjectUtils.isEmpty(checkCodeNewBean.getBuyerId()))
            deleteCodeRequestBean.setBuyerId(checkCodeNewBean.getBuyerId());
        deleteCodeRequestBean.setClientKey(checkCodeNewBean.getClientKey());
        deleteCodeRequestBean.setInOrOut(checkCodeNewBean.getInOrOut());
        deleteCodeRequestBean.setIsOrdered(checkCodeNewBean.getIsOrdered());
        deleteCodeRequestBean.setIsOrderedNo(checkCodeNewBean.getIsOrderedNo());
        deleteCodeRequestBean.setSellerId(checkCodeNewBean.getSellerId());
        deleteCodeRequestBean.setActPrizeIds(checkCodeNewBean.getActPrizeIds());
        codes = getIntent().getStringArrayListExtra("codes");
    }

    @Override
    public void onBackPressed() {
        // Reports the list, with any removals, before closing. Both success handlers call this, so
        // every way out posts the list.
        EventBus.getDefault().post(codes);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner is set up again on each resume.
        super.initScanner();
    }

    @Override
    protected void sannerData(String resultString) {
        // A scan is used only while this activity is on top. It is normalised the same way
        // deleteSingle normalises typed text.
        if (Utils.isTop(DeleteCodeActivity.class, activity)) {
            usernameEt.setText(Utils.handleBarCodeWithWebsite(resultString));
        }
    }

    @OnClick({R.id.dalog_tv_sure, R.id.iv_scan_code})
    public void onViewClicked(View view) {
        // Drops a second tap on the same view that comes too quickly.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_scan_code:
                bundle = new Bundle();
                bundle.putString("scan_type", "deleteCode");
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                break;
            case R.id.dalog_tv_sure:
                if (deletMethod == 1) {
                    deleteSingle();
                } else {
                    // An empty list gets a toast instead of the dialog, so no delete-all request
                    // is sent for an empty list.
                    if (codes.size() > 0)
                        showDeleteAllDialog();
                    else
                        ToastUtils.showShort("没有数码！");
                }
                break;
        }
    }

    /**
     * The dialog ignores back presses and outside touches, so only its sure button, which runs
     * deleteAll, or its cancel button closes it.
     */
    private void showDeleteAllDialog() {
        DialogCustom dialogCustom = new DialogCustom(this.activity, R.layout.dialog_common);
        dialogCustom.findViewById(R.id.dalog_tv_sure).setOnClickListener(view -> {
            deleteAll();
            dialogCustom.dismiss();
        });
        dialogCustom.findViewById(R.id.dalog_tv_cancle).setOnClickListener(view -> {
            dialogCustom.dismiss();
        });
        dialogCustom.setCancelable(false);
        dialogCustom.setCanceledOnTouchOutside(false);
        dialogCustom.show();
    }

    /**
     * 单码删除
     */
    private void deleteSingle() {
        String code = Utils.handleBarCodeWithWebsite(usernameEt.getText().toString().trim());
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("提示:请扫描或输入删除数码");
        } else {
            List<String> strings = new ArrayList<>();
            strings.add(code);
            deleteCodeRequestBean.setCodes(strings);
            HttpUtils.getInstance().apiClass.postDeleteSingleCode(deleteCodeRequestBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort("删除失败：" + e.getMessage());
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    // Any other response code shows nothing and keeps the screen open.
                    if (response.getCode() == 200) {
                        ToastUtils.showShort("删除成功");
                        // Only the first match is removed: [A, B, A] becomes [B, A] after deleting
                        // A.
                        if (codes.contains(code))
                            codes.remove(code);
                        onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * 全部删除
     */
    private void deleteAll() {
        HttpUtils.getInstance().apiClass.postDeleteAllCode(deleteCodeRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("删除失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean response) {
                if (response.getCode() == 200) {
                    ToastUtils.showShort("删除成功");
                    // The list is emptied before onBackPressed so listeners receive an empty list;
                    // the label then reads 确认删除（0).
                    codes.clear();
                    dalogTvSure.setText("确认删除（" + codes.size() + ")");
                    onBackPressed();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_code;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
