/*
 * Creates or edits a staff account. The intent's classFlag picks add mode (1, the default) or edit
 * mode, and in edit mode the passed record prefills the fields and supplies its role names. Fields
 * are entered through input dialogs that only accept text passing the verify helpers. A paged,
 * pull-to-refresh role list lets the user tick roles, whose codes collect in oldRoleCodeList. On
 * save, params() joins those codes and checks required fields, then sends the add or update
 * request; success posts "addSuc" on EventBus and closes the screen, while a "qxResh" message
 * reloads the role list.
 */
package com.zalrobex.pass.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.mine.adapter.RoleLimitAdapter;
import com.zalrobex.pass.mine.bean.PersonManageBean;
import com.zalrobex.pass.mine.bean.RoleLimitBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.DialogCustom;
import com.zalrobex.pass.view.InputDialog;
import com.zalrobex.pass.view.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增/编辑员工
 */

public class NewAddPersonnalActivity extends BaseActivity {
    @BindView(R.id.et_nap_username)
    SettingBar etNapUsername;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_forbid)
    ImageView ivForbid;
    @BindView(R.id.et_nap_realname)
    SettingBar etNapRealname;
    @BindView(R.id.et_nap_email)
    SettingBar etNapEmail;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.et_nap_phone)
    SettingBar etNapPhone;
    @BindView(R.id.et_bz)
    SettingBar etBz;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_relax)
    TextView tvRelax;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    /**
     * Page counter for the role list. It is reset to 1 on refresh, raised before each load-more
     * and lowered again when that load fails, so a retry asks for the same page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String searchName = "";
    /**
     * Backing list handed to the role adapter at creation; initData replaces its contents for page
     * 1 and appends to it for later pages.
     */
    List<RoleLimitBean.RecordsBean> roleRecords = new ArrayList<>();
    private RoleLimitAdapter roleLimitAdapter;
    /**
     * 1 means add mode and any other value means edit mode; it is read once in initViews, with 1
     * as the default when the extra is missing.
     */
    private int classFlag;
    /**
     * Record of the staff member being edited, assigned only in edit mode; its pid identifies the
     * account for update, delete and password reset.
     */
    private PersonManageBean.RecordsBean recordsBean;
    /**
     * Scratch copy of oldRoleCodeList that params() rebuilds on each call before joining it.
     */
    private List<String> selectRole = new ArrayList<>();
    /**
     * roleStr and the three strings below are written by params() and read by the add and update
     * requests, so they are only current right after params() returns true.
     */
    private String roleStr;
    String username, realName, phone;
    /**
     * Passed unchanged to RoleLimitActivity by the link set up in linkRoleLimit.
     */
    private Bundle bundle = new Bundle();
    /**
     * Role names of the edited record, split from its comma-separated roleName; initData matches
     * loaded roles against these by name.
     */
    private List<String> oldRoleList = new ArrayList<>();
    /**
     * Codes of the currently ticked roles, fed both by name matching in initData and by taps in
     * the list; params() builds roleStr from it.
     */
    private List<String> oldRoleCodeList = new ArrayList<>();
    /**
     * Set to 0 after picking 男 and to 1 after picking 女 in the gender dialog.
     */
    private int genderFlag;
    /**
     * Account state sent with add and update, 1 for enabled and 0 for disabled; it starts enabled,
     * and setOldView overwrites it from the record.
     */
    private int stateFlag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_personnal;
    }

    /**
     * Pull-down restarts from page 1 through myReFresh, and pull-up moves to the next page and
     * requests it; initData's failure paths undo that increment.
     */
    private void addRefreshListener() {
        refresh.setOnRefreshListener(refreshLayout -> myReFresh())
                .setOnLoadMoreListener(refreshLayout -> {
                    pageNum++;
                    initData();
                });
    }

    /**
     * Turns the text from character 12 to its end into a link that opens RoleLimitActivity with
     * the shared bundle. The text must hold at least 12 characters, otherwise setSpan throws
     * IndexOutOfBoundsException.
     */
    private void linkRoleLimit(String totalString, TextView tv) {
        SpannableStringBuilder builder = new SpannableStringBuilder(totalString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The link only navigates once a username is present; otherwise it shows a toast
                // asking for one.
                if (!ObjectUtils.isEmpty(etNapUsername.getRightText().toString())) {

                    JumperUtils.JumpTo(activity, RoleLimitActivity.class, bundle);
                } else {
                    ToastUtils.showShort("请输入用户名");
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the linked part in the app's main color with an underline, instead of the
                // default link style.
                ds.setColor(getResources().getColor(R.color.mainColor));
                ds.setUnderlineText(true);
            }
        };
        builder.setSpan(clickableSpan, 12, tv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击后的颜色为透明，否则会一直出现高亮
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(builder);
        //开始响应点击事件
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initViews() {
        // Example: no extra or classFlag 1 gives the 新增员工 title with the second bottom bar hidden.
        // classFlag 2 gives 编辑员工, hides the first bar and turns the title's right text into a 保存
        // button, which is handled as tv_right_text.
        classFlag = getIntent().getIntExtra("classFlag", 1);
        if (classFlag == 1) {
            initTitleBar("新增员工");
            llBottom2.setVisibility(View.GONE);
        } else {
            initTitleBar("编辑员工");
            llBottom1.setVisibility(View.GONE);
            tvRightText.setVisibility(View.VISIBLE);
            tvRightText.setBackground(null);
            tvRightText.setText("保存");
            tvRightText.setTextColor(getResources().getColor(R.color.check_detail_tab1));
            recordsBean = getIntent().getParcelableExtra("bean");
            // Prefill only runs when a record was passed; without one, edit mode starts with empty
            // fields.
            if (!ObjectUtils.isEmpty(recordsBean)) {
                setOldView(recordsBean);
            }
        }
        // Set up after the mode branch so the link works in both modes; initAdapter then attaches
        // the role list and its refresh listeners.
        linkRoleLimit(tvRelax.getText().toString(), tvRelax);
        initAdapter();
    }

    private void initAdapter() {
        rlvList.setLayoutManager(new LinearLayoutManager(activity));
        roleLimitAdapter = new RoleLimitAdapter(roleRecords, 1);
        rlvList.setAdapter(roleLimitAdapter);
        roleLimitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an item's ll_all area flips its selection; the switch ignores other
                // child views.
                RoleLimitBean.RecordsBean bean = (RoleLimitBean.RecordsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                            // Unchecking removes the code, and checking appends it. This list is
                            // where save takes the selected role codes from.
                            oldRoleCodeList.remove(bean.getRoleCode());
                        } else {
                            bean.setSelect(true);
                            oldRoleCodeList.add(bean.getRoleCode());
                        }
                        // Only the tapped row is redrawn, to show its new check state.
                        roleLimitAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
        addRefreshListener();
    }

    private void myReFresh() {
        // Resets paging and the no-more-data flag, so load-more works again after the list had
        // reached its end.
        pageNum = 1;
        refresh.setNoMoreData(false);//恢复没有更多数据的原始状态
        initData();
        // Ends the refresh animation after a fixed 1.5 s delay, independent of when the request
        // returns.
        refresh.finishRefresh(1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(String msg) {
        if ("qxResh".equals(msg)) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected void initData() {
        // Requests one page of roles with the current searchName, pageNum and pageSize. onError
        // and onFail both step pageNum back when it is above 1. For example, a failed load of page
        // 3 leaves pageNum at 2, so the next pull-up asks for page 3 again.
        HttpUtils.getInstance().apiClass.postJiaoseManage(searchName, pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                if (pageNum > 1)
                    pageNum--;
                refresh.finishLoadMore();
            }

            @Override
            public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                super.onFail(httpResultBean, code, msg);
                if (pageNum > 1)
                    pageNum--;
                refresh.finishLoadMore();
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // Empty data, or a result whose records are null, leaves the list unchanged.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    RoleLimitBean mBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), RoleLimitBean.class);
                    List<RoleLimitBean.RecordsBean> records = mBean.getRecords();

                    if (records != null) {
                        // Page 1 replaces the list and scrolls back to the top; any other page
                        // appends.
                        if (pageNum == 1) {
                            roleRecords.clear();
                            rlvList.scrollToPosition(0);
                        }
                        roleRecords.addAll(records);
                        // The edited user's record only carries role names, so preselection
                        // matches by name and collects the matching role code once. The scan covers
                        // every loaded record, not only the page just received.
                        if (oldRoleList.size() > 0) {
                            for (int i = 0; i < roleRecords.size(); i++) {
                                for (int j = 0; j < oldRoleList.size(); j++) {
                                    // Example: a record with roleName "A,B" marks every loaded
                                    // role named A or B as selected, and adds each such role code
                                    // to oldRoleCodeList at most once.
                                    if (roleRecords.get(i).getRoleName().equals(oldRoleList.get(j))) {
                                        RoleLimitBean.RecordsBean bean = roleRecords.get(i);
                                        bean.setSelect(true);
                                        if (!oldRoleCodeList.contains(bean.getRoleCode()))
                                            oldRoleCodeList.add(bean.getRoleCode());
                                        roleRecords.set(i, bean);
                                    }
                                }
                            }
                        }
                        Utils.rvNotifyItemRangeChanged(roleLimitAdapter, roleRecords, records);
                        // An empty page marks the end of the data, so further pull-ups stop;
                        // otherwise the load-more state is closed normally.
                        if (records.size() == 0)
                            refresh.finishLoadMoreWithNoMoreData();
                        else
                            refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.tv_right_text, R.id.lly_gender, R.id.btn_save, R.id.btn_delete, R.id.btn_reset, R.id.iv_forbid, R.id.iv_start, R.id.et_nap_username, R.id.et_nap_realname, R.id.et_nap_email, R.id.et_nap_phone, R.id.et_bz})
    public void onViewClicked(View view) {
        // Drops the click whenever isFastTwiceClick returns true for this view.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            // Deletion only runs after the confirmation dialog. The screen closes only when the
            // response code is 200; otherwise just the returned message is shown.
            case R.id.btn_delete:
                new MessageDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("确定要删除？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                HttpUtils.getInstance().apiClass.postDeletePersonnal(recordsBean.getPid(), new SimpleCallBack<HttpResultBean>() {
                                    @Override
                                    public void onSuccess(HttpResultBean httpResultBean) {
                                        ToastUtils.showShort(httpResultBean.getMsg());
                                        if (httpResultBean.getCode() == 200) {
                                            activity.finish();
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {

                                    }
                                });
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.btn_reset:
                // Password reset sends the edited record's pid and only shows the returned
                // message; the screen stays open.
                HttpUtils.getInstance().apiClass.postResetUserInfoPsw(recordsBean.getPid(), new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean httpResultBean) {
                        ToastUtils.showShort(httpResultBean.getMsg());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
                break;
            // The two icons act as a radio pair: the tapped one shows the selected image, the
            // other shows the unselected one, and stateFlag follows (0 for forbid, 1 for start).
            case R.id.iv_forbid:
                ivStart.setBackground(getResources().getDrawable(R.mipmap.no_select));
                ivForbid.setBackground(getResources().getDrawable(R.mipmap.select));
                stateFlag = 0;
                break;
            case R.id.iv_start:
                ivStart.setBackground(getResources().getDrawable(R.mipmap.select));
                ivForbid.setBackground(getResources().getDrawable(R.mipmap.no_select));
                stateFlag = 1;
                break;
            // Each field click opens an InputDialog prefilled with the field's current value. The
            // field is only updated when the matching verify method accepts the input, and that
            // method shows a hint toast when it rejects it.
            case R.id.et_nap_username:
                new InputDialog.Builder(activity)
                        .setTitle("请输入用户名")
                        .setContent(etNapUsername.getRightText())
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                if (verifyUsername(content))
                                    etNapUsername.setRightText(content);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.et_nap_realname:
                new InputDialog.Builder(activity)
                        .setTitle("请输入真实姓名")
                        .setContent(etNapRealname.getRightText())
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                if (verifyRealName(content))
                                    etNapRealname.setRightText(content);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.et_nap_email:
                new InputDialog.Builder(activity)
                        .setTitle("请输入邮箱")
                        .setContent(etNapEmail.getRightText())
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                if (verifyEmail(content)) {
                                    etNapEmail.setRightText(content);
                                }

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.lly_gender:
                showGenderDialog();
                break;
            case R.id.et_nap_phone:
                new InputDialog.Builder(activity)
                        .setTitle("请输入手机号")
                        .setContent(etNapPhone.getRightText())
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                if (verifyPhone(content))
                                    etNapPhone.setRightText(content);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            // The remark is stored without any check, so any text is accepted.
            case R.id.et_bz:
                new InputDialog.Builder(activity)
                        .setTitle("请输入备注")
                        .setContent(etBz.getRightText())
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                etBz.setRightText(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            // Save button for add mode. params() must run first, because it fills username,
            // realName, phone and roleStr, which are read when the request arguments are built.
            // Email and remark are read straight from their bars.
            case R.id.btn_save:
                if (params()) {
                    HttpUtils.getInstance().apiClass.postAddPersonnal(etNapEmail.getRightText().toString(), stateFlag, username,
                            phone, etBz.getRightText().toString(), realName, roleStr, new SimpleCallBack<HttpResultBean>() {
                                @Override
                                public void onSuccess(HttpResultBean httpResultBean) {
                                    ToastUtils.showLong("" + httpResultBean.getMsg());
                                    EventBus.getDefault().post("addSuc");
                                    finish();
                                }

                                @Override
                                public void onError(ApiException e) {
                                }
                            });
                }
                break;
            // Save for edit mode: it sends the same fields as add plus the record's pid, with the
            // same success handling.
            case R.id.tv_right_text:
                if (params()) {
                    HttpUtils.getInstance().apiClass.postUpdataPersonnal(etNapEmail.getRightText().toString(), stateFlag, username,
                            phone, etBz.getRightText().toString(), realName, roleStr, recordsBean.getPid(), new SimpleCallBack<HttpResultBean>() {
                                @Override
                                public void onSuccess(HttpResultBean httpResultBean) {
                                    ToastUtils.showLong("" + httpResultBean.getMsg());
                                    EventBus.getDefault().post("addSuc");
                                    finish();
                                }

                                @Override
                                public void onError(ApiException e) {
                                }
                            });
                }
                break;
        }
    }

    private boolean params() {
        // Starts from an empty list on each call, so repeated saves don't pile up duplicate codes.
        selectRole.clear();
        if (oldRoleCodeList.size() > 0)
            selectRole.addAll(oldRoleCodeList);
        StringBuffer stringBuffer = new StringBuffer();
        if (selectRole.size() > 0) {
            // Joins the codes with commas and no trailing separator, e.g. ["R1","R2","R3"] gives
            // "R1,R2,R3". No codes gives an empty roleStr, which fails the role check below.
            for (int i = 0; i < selectRole.size(); i++) {
                stringBuffer.append(selectRole.get(i));
                if (i < selectRole.size() - 1)
                    stringBuffer.append(",");
            }
        }
        roleStr = stringBuffer.toString();
        username = etNapUsername.getRightText().toString();
        realName = etNapRealname.getRightText().toString();
        phone = etNapPhone.getRightText().toString();

        // The checks run in this order and stop at the first missing value, each with its own
        // toast; email and remark are optional here.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort("请输入用户名");
            return false;
        } else if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入真实姓名");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (TextUtils.isEmpty(roleStr)) {
            ToastUtils.showShort("请选择角色");
            return false;
        }
        return true;
    }


    private void setOldView(PersonManageBean.RecordsBean recordsBean) {
        // Copies the record into the bars; these values don't pass through the verify helpers.
        etNapUsername.setRightText(recordsBean.getLoginAccount());
        etNapRealname.setRightText(recordsBean.getUserName());
        etNapPhone.setRightText(recordsBean.getPhoneNum());
        etNapEmail.setRightText(recordsBean.getEmail());
        // isEnable 1 shows the start icon as selected and sets stateFlag 1; any other value shows
        // forbid as selected and sets 0.
        if (recordsBean.getIsEnable() == 1) {
            ivStart.setBackground(getResources().getDrawable(R.mipmap.select));
            ivForbid.setBackground(getResources().getDrawable(R.mipmap.no_select));
            stateFlag = 1;
        } else {
            ivStart.setBackground(getResources().getDrawable(R.mipmap.no_select));
            ivForbid.setBackground(getResources().getDrawable(R.mipmap.select));
            stateFlag = 0;
        }
        etBz.setRightText(recordsBean.getRemark());
        String roleName = recordsBean.getRoleName();
        // Example: "A,B" becomes the list [A, B], while a single "A" is appended to the existing
        // list.
        if (!ObjectUtils.isEmpty(roleName)) {
            if (roleName.contains(","))
                oldRoleList = Arrays.asList(roleName.split(","));
            else
                oldRoleList.add(roleName);
        }

    }

    /**
     * Offers two choices in a three-slot dialog with the third slot hidden; picking one sets the
     * gender text and genderFlag, then dismisses the dialog. Back presses and outside taps can't
     * cancel it, so a choice is needed to close it.
     */
    private void showGenderDialog() {
        DialogCustom customDialog = new DialogCustom(activity, R.layout.select_tip_thr_layout);
        TextView tvone = customDialog.findViewById(R.id.dalog_tv_one);
        TextView tvtwo = customDialog.findViewById(R.id.dalog_tv_two);
        TextView tvthr = customDialog.findViewById(R.id.dalog_tv_three);
        tvthr.setVisibility(View.GONE);
        tvone.setText("男");
        tvtwo.setText("女");
        customDialog.findViewById(R.id.dalog_tv_one).setOnClickListener(v -> {
            tvGender.setText("男");
            genderFlag = 0;
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.dalog_tv_two).setOnClickListener(v -> {
            tvGender.setText("女");
            genderFlag = 1;
            customDialog.dismiss();
        });
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    /**
     * Same three-slot dialog for the account state: 禁用 sets stateFlag 0 and 启用 sets it to 1. It
     * changes only the flag, not the start and forbid icons.
     */
    private void showTeminalDialog() {
        DialogCustom customDialog = new DialogCustom(activity, R.layout.select_tip_thr_layout);
        TextView tvone = customDialog.findViewById(R.id.dalog_tv_one);
        TextView tvtwo = customDialog.findViewById(R.id.dalog_tv_two);
        TextView tvthr = customDialog.findViewById(R.id.dalog_tv_three);
        tvthr.setVisibility(View.GONE);
        tvone.setText("禁用");
        tvtwo.setText("启用");
        customDialog.findViewById(R.id.dalog_tv_one).setOnClickListener(v -> {

            stateFlag = 0;
            customDialog.dismiss();
        });
        customDialog.findViewById(R.id.dalog_tv_two).setOnClickListener(v -> {

            stateFlag = 1;
            customDialog.dismiss();
        });
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    private boolean verifyEmail(String email) {
        // Delegates to the library's email pattern and shows a hint toast when the input doesn't
        // match.
        if (RegexUtils.isEmail(email)) {
            return true;
        } else {
            ToastUtils.showShort("请输入正确的邮箱地址");
            return false;
        }
    }

    private boolean verifyPhone(String phone) {

        // Uses the library's simple mobile-number pattern; a rejected number leaves the phone bar
        // unchanged.
        if (RegexUtils.isMobileSimple(phone)) {
            return true;
        } else {
            ToastUtils.showShort("请输入11位数字");
            return false;
        }
    }

    private boolean verifyRealName(String realname) {
        // Empty input returns false without a toast. Otherwise the whole name must be 2 to 12
        // characters, each a Han character, letter or underscore: "张三" and "Tom" pass, while "T"
        // and "Tom1" fail.
        if (!StringUtils.isEmpty(realname)) {
            if (realname.length() <= 12 && realname.length() >= 2 && RegexUtils.isMatch("^[\\u4e00-\\u9fa5_a-zA-Z]{2,12}", realname)) {
                return true;
            } else {
                ToastUtils.showShort("请输入2-12位汉字或字母组合");
                return false;
            }
        }
        return false;
    }

    private boolean verifyUsername(String username) {
        if (!StringUtils.isEmpty(username)) {
            // The whole username must be 6 to 12 ASCII letters or digits: "abc123" passes, "abc12"
            // is too short, and "abc_123" has a disallowed character.
            if (RegexUtils.isMatch("^[a-zA-Z0-9]{6,12}", username)) {
                return true;
            } else {
                ToastUtils.showShort("请输入6-12位数字或字母组合");
                return false;
            }
        }
        return false;
    }
}
