/*
 * Builds the "mine" tab: a header with the user's name, role and channel, a wine-ticket figure,
 * and a three-column grid of function buttons. Taps on bound views and grid items open other
 * screens, a call dialog, logout, an update check or a dealer switch. initData rebuilds the grid
 * and sends two requests whose callbacks fill the header and store userInfo and
 * mineWineOrBalanceResultBean. Those fields are later handed to detail screens, so they hold the
 * last successful response, or null before one arrives. initData runs on every onResume and
 * whenever the fragment is shown again.
 */
package com.zalrobex.pass.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.bean.result.MineWineOrBalanceResultBean;
import com.zalrobex.pass.langjiu.ui.main.wine.WineTicketActivity;
import com.zalrobex.pass.login.LoginActivity;
import com.zalrobex.pass.login.ModifyPassWordActivity;
import com.zalrobex.pass.login.StartSelectDealerActivity;
import com.zalrobex.pass.login.bean.SelectDealerBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.main.UserConfig;
import com.zalrobex.pass.main.adapter.MineFunctionBtnAdapter;
import com.zalrobex.pass.main.bean.HomePageBtnBean;
import com.zalrobex.pass.mine.AboutUsActivity;
import com.zalrobex.pass.mine.PersonalManageActivity;
import com.zalrobex.pass.mine.RoleLimitActivity;
import com.zalrobex.pass.mine.UserInfoActivity;
import com.zalrobex.pass.mine.bean.UserInfo;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.AppUpdata;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.MatisseUtils;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.MessageDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.compress.FileUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 我的页面
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.mine_iv_head)
    CircleImageView mineIvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_channel_role)
    TextView tvChannelRole;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    /**
     * Bound to ll_all; initView gives it a rounded background.
     */
    @BindView(R.id.ll_all)
    LinearLayout cardWineTicket;
    @BindView(R.id.sb_staff_manage)
    SettingBar sbStaffManage;
    @BindView(R.id.sb_role_permission)
    SettingBar sbRolePermission;
    @BindView(R.id.tv_wine_num)
    TextView tvWineNum;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.rlv_mine_function)
    RecyclerView rlvMineFunction;//底部按钮集合
    /**
     * Set only by the user-detail callback in initData, then passed to UserInfoActivity from the
     * personal-info tap.
     */
    private UserInfo userInfo;
    /**
     * Replaced with a fresh Bundle before each jump, so extras from an earlier tap never carry
     * over.
     */
    private Bundle bundle = new Bundle();
    private MineFunctionBtnAdapter mineFunctionBtnAdapter;
    /**
     * Cleared and refilled on every initData call; the grid adapter is built on this same list.
     */
    List<HomePageBtnBean> homePageBtns = new ArrayList<>();
    /**
     * Set only by the balance callback; passed as-is to WineTicketActivity, so it is null until a
     * request succeeds.
     */
    private MineWineOrBalanceResultBean mineWineOrBalanceResultBean;
    /**
     * These three strings are sent unchanged as parameters of getWineTicketOrBalance.
     */
    private String moneyType = "1";
    private String monthOrYear = "0";
    private String channelArchiveType = "1";
    /**
     * Parsed once, when the fragment is constructed; Long.parseLong throws NumberFormatException
     * if the channel id is null or not numeric.
     */
    private long channelArchiveId = Long.parseLong(User.getInstance().getChannelId());

    @Override
    protected int getLayoutId() {
        return R.layout.mine_layout;
    }

    /**
     * Click entry point for the views wired up by MineFragment_ViewBinding; ids without a case
     * fall through to default and do nothing.
     */
    @OnClick({R.id.ll_personal, R.id.ll_wine, R.id.ll_money, R.id.bt_exit, R.id.sb_staff_manage, R.id.sb_role_permission, R.id.sb_service_phone,
            R.id.sb_about_us, R.id.sb_modify_psw, R.id.sb_check_update, R.id.btn_change_login, R.id.iv_setting})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any dispatch, so one tap cannot open a screen or
        // dialog twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_wine:
                bundle = new Bundle();
                // May put null if the balance request has not yet succeeded.
                bundle.putSerializable("bean", mineWineOrBalanceResultBean);
                JumperUtils.JumpTo(getContext(), WineTicketActivity.class, bundle);
                break;
            case R.id.ll_personal:
                bundle = new Bundle();
                bundle.putParcelable("bean", userInfo);
                JumperUtils.JumpTo(activity, UserInfoActivity.class, bundle);
                break;
            case R.id.btn_change_login:
                haveDealer();//查询是否存在下级经销商
                break;
            case R.id.bt_exit:
                exitDialog();//退出登录
                break;
            case R.id.sb_staff_manage:
                JumperUtils.JumpTo(activity, PersonalManageActivity.class);
                break;
            case R.id.sb_role_permission:
                JumperUtils.JumpTo(activity, RoleLimitActivity.class);
                break;
            case R.id.sb_service_phone:
                // Goes through a confirmation dialog and a permission request before dialling.
                callPhone("010-55501234");
                break;
            case R.id.sb_about_us:
                JumperUtils.JumpTo(activity, AboutUsActivity.class);
                break;
            case R.id.sb_modify_psw:
                JumperUtils.JumpTo(activity, ModifyPassWordActivity.class);
                break;
            case R.id.sb_check_update:
                //手动检测版本更新
                new AppUpdata().getUpgrade(getActivity(), 2);
                break;
            default:
                break;
        }
    }

    /**
     * On confirm, clears EasyHttp's common headers so later requests do not carry the old
     * session's headers. It then finishes every activity and opens LoginActivity; cancel does
     * nothing.
     */
    private void exitDialog() {
        new MessageDialog.Builder(getActivity())
                .setMessage("确定退出登录？")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        EasyHttp.getInstance().getCommonHeaders().clear();
                        ActivityUtils.finishAllActivities();
                        JumperUtils.JumpTo(activity, LoginActivity.class);
                        activity.finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Asks for storage and camera permission together; RxPermissions' request emits true only when
     * all requested permissions are granted. The picker result goes to the host activity under
     * MainActivity.PERSON_REQUEST_CODE, not to this fragment.
     */
    private void getPics(final boolean useCamera) {
        new RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            if (useCamera) {
                                MatisseUtils.getCamera(activity, MainActivity.PERSON_REQUEST_CODE);
                            } else {
                                MatisseUtils.getSingleImage(activity, MainActivity.PERSON_REQUEST_CODE);
                            }
                        } else {
                            Toast.makeText(activity, "获取权限失败！", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Clearing first keeps repeated calls (each resume) from stacking up duplicate entries;
        // after this step the list always holds exactly six.
        homePageBtns.clear();
        homePageBtns.add(new HomePageBtnBean("员工管理", R.mipmap.mine_record));
        homePageBtns.add(new HomePageBtnBean("角色权限", R.mipmap.mine_setting));
        homePageBtns.add(new HomePageBtnBean("客服电话", R.mipmap.mine_tel));
        homePageBtns.add(new HomePageBtnBean("关于我们", R.mipmap.mine_about));
        homePageBtns.add(new HomePageBtnBean("修改密码", R.mipmap.mine_psw));
        homePageBtns.add(new HomePageBtnBean("检测更新", R.mipmap.kucunxiangqing));
        // A new adapter and layout manager are attached on every call, replacing the previous
        // ones.
        initAdapterInfo();
        // Header text changes only when the response has data; empty data or an error leaves the
        // previous values on screen.
        HttpUtils.getInstance().apiClass.postUserDetail(User.getInstance().getChannelId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                if (!ObjectUtils.isEmpty(t.getData())) {
                    userInfo = GsonUtil.getRealBeanFromT(t.getData(), UserInfo.class);
                    tvName.setText(userInfo.getUserName());
                    tvChannelRole.setText(userInfo.getRoleName());
                    tvChannelName.setText(userInfo.getChannelName());
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
        HttpUtils.getInstance().apiClass.getWineTicketOrBalance(channelArchiveId, channelArchiveType,
                moneyType, monthOrYear, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean t) {
                        if (!ObjectUtils.isEmpty(t.getData())) {
                            mineWineOrBalanceResultBean = GsonUtil.getRealBeanFromT(t.getData(), MineWineOrBalanceResultBean.class);
                            // String concatenation turns the value into text, so a null use-money
                            // shows as "null".
                            tvWineNum.setText("" + mineWineOrBalanceResultBean.getUseMoney());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Two steps: a confirmation dialog, then a CALL_PHONE permission request. ACTION_CALL places
     * the call directly instead of opening the dialer. A denied permission shows a toast, and a
     * permission error is swallowed by the empty handler.
     */
    public void callPhone(final String phone) {
        new MessageDialog.Builder(getActivity())
                .setMessage("是否要拨打" + phone + "？")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        new RxPermissions(MineFragment.this)
                                .request("android.permission.CALL_PHONE")
                                .subscribe(granted -> {
                                    if (granted) {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        // The tel: scheme makes the intent resolve to the phone
                                        // app with the given number.
                                        Uri data = Uri.parse("tel:" + phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(activity, "获取权限失败！", Toast.LENGTH_LONG).show();
                                    }
                                }, throwable -> {
                                });
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Queries sub-dealers for the current channel id. When isDelegate is "1", the dealer list is
     * handed to StartSelectDealerActivity and the host activity is finished. Any other value shows
     * a "no sub-dealer" toast, and a response with empty data does nothing.
     */
    private void haveDealer() {
        HttpUtils.getInstance().apiClass.postSelectDealer(Long.parseLong(User.getInstance().getChannelId()),
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean t) {
                        if (!ObjectUtils.isEmpty(t.getData())) {
                            SelectDealerBean dealerBean = GsonUtil.getRealBeanFromT(t.getData(), SelectDealerBean.class);
                            if ("1".equals(dealerBean.getIsDelegate())) {
                                Bundle bundle = new Bundle();
                                // The raw cast needs the returned list to be an ArrayList at
                                // runtime.
                                bundle.putParcelableArrayList("bean", (ArrayList) dealerBean.getChannelArchivesVoList());
                                JumperUtils.JumpTo(activity, StartSelectDealerActivity.class, bundle);
                                // Finishing the host removes the current main screen from the back
                                // stack once the selection screen opens.
                                activity.finish();
                            } else {
                                ToastUtils.showLong("没有下级经销商！");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showLong("查询经销商失败！");
                    }
                });
    }

    @Override
    protected void initView() {
        Utils.setBgRadius(cardWineTicket, 20);
        // Only applies when the permission list is non-empty; then both bars start hidden and each
        // is shown if its key appears. Example: a list holding only YGGL shows staff management
        // and keeps role permission hidden.
        if (UserConfig.twoMeLevl.size() > 0) {
            sbStaffManage.setVisibility(View.GONE);
            sbRolePermission.setVisibility(View.GONE);
            for (int i = 0; i < UserConfig.twoMeLevl.size(); i++) {
                if (UserConfig.YGGL.equals(UserConfig.twoMeLevl.get(i))) {
                    sbStaffManage.setVisibility(View.VISIBLE);
                }
                if (UserConfig.JSQX.equals(UserConfig.twoMeLevl.get(i))) {
                    sbRolePermission.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Showing a fragment through a hide/show transaction does not call onResume, so data is
     * refreshed here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Grid taps dispatch on each item's image resource id, so each entry's icon must differ from
     * the others or its taps reach the wrong case.
     */
    private void initAdapterInfo() {
        rlvMineFunction.setLayoutManager(new GridLayoutManager(activity, 3));
        mineFunctionBtnAdapter = new MineFunctionBtnAdapter(activity, homePageBtns);
        mineFunctionBtnAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomePageBtnBean item = (HomePageBtnBean) adapter.getItem(position);
            // Only taps on the item's fc_lly_btnitem child are handled; other child clicks are
            // ignored.
            if (view.getId() == R.id.fc_lly_btnitem) {
                //业务模块点击
                if (isFastTwiceClick(view)) {
                    return;
                }
                switch (item.getImg()) {
                    case R.mipmap.mine_record://员工管理
                        JumperUtils.JumpTo(activity, PersonalManageActivity.class);
                        break;
                    case R.mipmap.mine_setting://角色权限
                        JumperUtils.JumpTo(activity, RoleLimitActivity.class);
                        break;
                    case R.mipmap.mine_psw://修改密码
                        JumperUtils.JumpTo(activity, ModifyPassWordActivity.class);
                        break;
                    case R.mipmap.mine_tel://客服电话
                        callPhone("010-55501234");
                        break;
                    case R.mipmap.mine_about://关于我们
                        JumperUtils.JumpTo(activity, AboutUsActivity.class);
                        break;
                    case R.mipmap.kucunxiangqing://检测更新
                        new AppUpdata().getUpgrade(getActivity(), 2);
                        break;
                }
            }
        });
        rlvMineFunction.setAdapter(mineFunctionBtnAdapter);
    }

    /**
     * Uses only the first picked path, and path.get(0) throws if the result is empty. The image is
     * compressed to a file, and that file's path is shown in the header view.
     */
    public void getHead(Intent data) {
        List<String> path = Matisse.obtainPathResult(data);
        File file = FileUtil.getFileByPath(path.get(0));
        String latestPath = MatisseUtils.compressToFile(activity, file).getPath();
        GlideUtils.setImageSrc(activity, mineIvHead, latestPath);
    }
}
