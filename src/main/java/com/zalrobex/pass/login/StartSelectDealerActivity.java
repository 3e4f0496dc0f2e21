/*
 * Lets the user pick one dealer from the list passed in the starting Intent under "bean", with the
 * title bar's back area hidden. A tap on an item's rly_select area copies the dealer's channel,
 * organization, contact and level data into the User singleton. It then calls postCutDealer with
 * the dealer's code and id. Success opens MainActivity and finishes this screen. Failure shows the
 * error message in a toast and leaves the list open for another pick. If the extra is missing, the
 * screen finishes at once.
 */
package com.zalrobex.pass.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.login.bean.SelectDealerBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.JumperUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class StartSelectDealerActivity extends BaseActivity {


    @BindView(R.id.rlv_select_dealer)
    RecyclerView rlvSelectDealer;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private SelectDealerAdapter selectDealerAdapter;
    private static final int OUT_TIME = 2000;
    private List<SelectDealerBean.ChannelArchivesVoListBean> channelArchivesVoListBeanList;
    @Override
    protected void initViews() {
        initTitleBar("选择经销商");
        rlBack.setVisibility(View.GONE);
        // A missing extra yields null and closes the screen. An empty list still builds the
        // adapter and simply shows no rows.
        channelArchivesVoListBeanList =  getIntent().getParcelableArrayListExtra("bean");
        if(null!=channelArchivesVoListBeanList){
            initAdapter(channelArchivesVoListBeanList);
        }else{
            finish();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_select_dealer;
    }

    @Override
    protected void setListener() {

    }

    private void initAdapter(List<SelectDealerBean.ChannelArchivesVoListBean> list) {
        rlvSelectDealer.setLayoutManager(new LinearLayoutManager(this));
        selectDealerAdapter = new SelectDealerAdapter(activity, list);
        rlvSelectDealer.setAdapter(selectDealerAdapter);
        // Child clicks are used rather than item clicks because the adapter registers only
        // rly_select for clicks.
        selectDealerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFastTwiceClick(view)) {
                    return;
                }
                SelectDealerBean.ChannelArchivesVoListBean dealer = (SelectDealerBean.ChannelArchivesVoListBean) adapter.getItem(position);
                if (view.getId() == R.id.rly_select) {
                    // User is updated before the request. So it already holds this dealer even if
                    // postCutDealer fails, and a later pick overwrites these values.
                    User.getInstance().setChannelId(dealer.getPId());
                    User.getInstance().setChannelCode(dealer.getChannelCode());
                    User.getInstance().setChannelName(dealer.getChannelName());
                    User.getInstance().setChannelType(dealer.getChannelType());

                    User.getInstance().setOrgId(dealer.getOrgId());
                    User.getInstance().setContacts(dealer.getContacts());
                    User.getInstance().setPhone(dealer.getPhone());

                    User.getInstance().setChannelLevelId(dealer.getChannelLevelId());
                    User.getInstance().setChannelLevelName(dealer.getChannelLevelName());

                    reginLogin(dealer.getPId(),dealer.getChannelCode());
                }
            }
        });
    }

    /**
     * At the call the code comes first, then the id, which is the reverse of this method's
     * parameter order.
     */
    private void reginLogin(String pId, String channelCode) {
        HttpUtils.getInstance().apiClass.postCutDealer(channelCode,pId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                JumperUtils.JumpTo(activity, MainActivity.class);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(StartSelectDealerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
