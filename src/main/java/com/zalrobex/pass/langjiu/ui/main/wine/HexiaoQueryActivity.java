/*
 * Collects filter values for the list screen and returns them by posting one GetMyCashRequestBean
 * on EventBus when confirm is pressed, then finishes. Two date pickers, built once in initViews,
 * write yyyy-MM-dd strings into the bean's start and end times. An input dialog sets the number,
 * and a menu dialog sets the status. Each choice updates the matching SettingBar's right-hand text
 * and the bean together, so the values shown match the values posted. HexiaoActivity receives the
 * bean and copies its four filter fields into its own request.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.request.GetMyCashRequestBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.InputDialog;
import com.zalrobex.pass.view.MenuDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HexiaoQueryActivity extends BaseActivity {

    @BindView(R.id.sb_start_date)
    SettingBar sbCommitDate;
    @BindView(R.id.sb_end_date)
    SettingBar sbEndDate;
    @BindView(R.id.sb_order_no)
    SettingBar sbOrderNo;
    @BindView(R.id.sb_state)
    SettingBar sbState;

    private TimePickerView timePickerView;
    private TimePickerView timePickerView1;
    /**
     * A fixed locale makes the picked dates format the same way whatever the device language is,
     * as a zero-padded year-month-day with no time part.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Starts empty each time this screen opens, so any filter left unset is posted with the bean's
     * default value.
     */
    private GetMyCashRequestBean bean = new GetMyCashRequestBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_query;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initTitleBar("查询");

        //初始化时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (Date date, View v) -> {// 选中事件回调
            sbCommitDate.setRightText(sdf.format(date));
            bean.setStartTime(sdf.format(date));
        }).setType(new boolean[]{true, true, true, false, false, false});

        timePickerView = timePickerBuilder.build();

        //初始化时间选择器
        TimePickerBuilder timePickerBuilder1 = new TimePickerBuilder(this, (Date date, View v) -> {// 选中事件回调
            sbEndDate.setRightText(sdf.format(date));
            bean.setEndTime(sdf.format(date));
        }).setType(new boolean[]{true, true, true, false, false, false});

        timePickerView1 = timePickerBuilder1.build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void get(BaseEvent ev) {

    }

    @OnClick({R.id.bt_reset, R.id.sb_state, R.id.sb_order_no, R.id.bt_sure, R.id.sb_start_date, R.id.sb_end_date})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_sure:
                // Posts before finishing. HexiaoActivity's main-thread subscriber copies the
                // filters and triggers a refresh.
                EventBus.getDefault().post(bean);
                activity.finish();
                break;
            case R.id.bt_reset://重置
                // Reset clears the start date and the number, in both the bar text and the bean.
                sbCommitDate.setRightText("");
                sbOrderNo.setRightText("");
                bean.setStartTime("");
                bean.setNo("");
                break;
            case R.id.sb_start_date://提交时间
                timePickerView.show();
                break;
            case R.id.sb_end_date://结束时间
                timePickerView1.show();
                break;
            case R.id.sb_order_no://单号
                // On confirm, the entered text is stored unchanged as both the displayed number
                // and the bean's number.
                new InputDialog.Builder(activity)
                        .setTitle("请输入单号")
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                sbOrderNo.setRightText(content);
                                bean.setNo(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;

            case R.id.sb_state://审核状态
                // The order of this list defines the status codes chosen below.
                List<String> items = new ArrayList<String>();
                items.add("全部");
                items.add("待审");
                items.add("审核通过");
                items.add("审核拒绝");
                MenuDialog.Builder builder = new MenuDialog.Builder(activity)
                        .setGravity(Gravity.CENTER)
                        .setList(items)
                        .setListener(new MenuDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object o) {
                                sbState.setRightText(items.get(position));
                                // Position 0 posts an empty status. Any other position maps to
                                // position minus one: the third entry, at position 2, gives status
                                // "1".
                                if (position == 0) {
                                    bean.setStatus("");
                                } else {
                                    bean.setStatus((position - 1) + "");
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        });
                builder.show();
                break;
        }
    }
}
