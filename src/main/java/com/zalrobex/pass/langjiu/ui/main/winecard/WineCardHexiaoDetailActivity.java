/*
 * Shows details for one wine card record. The header values come from the serialized list item
 * passed in the intent, and the product rows come from a network request keyed by the outId extra.
 * initViews reads both extras, fills the header and builds the adapter over productList.
 * initData's callback then fills that same list and refreshes the adapter, so it depends on outId
 * and the adapter being set first. Tapping a row's detail button opens SeeCodeNewActivity with
 * that row's product and the loaded order number, and tapping tvStretch shows or hides the
 * llChangeable section.
 */
package com.zalrobex.pass.langjiu.ui.main.winecard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.JkProductListAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoDetailNew;
import com.zalrobex.pass.langjiu.bean.WineCardListBean;
import com.zalrobex.pass.langjiu.ui.main.in.SeeCodeNewActivity;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class WineCardHexiaoDetailActivity extends BaseActivity {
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
    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;
    /**
     * Item read from the intent under the key bean; when it is absent or empty, the header texts
     * keep their layout values.
     */
    private WineCardListBean.WineList wineList;
    private JkProductListAdapter jkProductListAdapter;
    /**
     * Shared with the adapter by reference: the adapter is built on this list, so adding to it and
     * then notifying updates the rows on screen.
     */
    private List<SalesOutDocumentInfoDetailNew.Product> productList = new ArrayList<>();
    /**
     * Set only in onSuccess, and productList is filled only from it, so if any row exists then
     * this field is non-null.
     */
    private SalesOutDocumentInfoDetailNew sc;
    private String outId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wine_card_hexiao_detail;
    }

    @Override
    protected void initData() {
        // The request runs asynchronously; its onSuccess uses outId and jkProductListAdapter,
        // which initViews sets.
        HttpUtils.getInstance().apiClass.getOutstockdbdetail(activity, 1000, outId, new SimpleCallBack<HttpResultBean>(this) {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    sc = GsonUtil.getRealBeanFromT(bean.getData(), SalesOutDocumentInfoDetailNew.class);
                    if (!ObjectUtils.isEmpty(sc)) {
                        // Appends rather than replaces, so each successful response adds its
                        // products after any rows already shown.
                        productList.addAll(sc.getProduct());
                        jkProductListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure only shows the message, and the list stays as it was, which is empty
                // on the first load.
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        initTitleBar("酒卡兑换");
        outId = getIntent().getStringExtra("outId");
        wineList = (WineCardListBean.WineList) getIntent().getSerializableExtra("bean");
        // Each nullable text goes through TextCN.changeNull, while the flow number is set as it
        // comes.
        if (!ObjectUtils.isEmpty(wineList)) {
            tvLiushuihao.setText(wineList.getAlcoholCardFlowNo());
            tv01.setText(TextCN.changeNull(wineList.getChannelName()));
            tv02.setText(TextCN.changeNull(wineList.getUserName()));
            tv03.setText(TextCN.changeNull(wineList.getExchangeTime()));
            tv04.setText(TextCN.changeNull(wineList.getAlcoholCardCode()));
            tv05.setText(TextCN.changeNull(wineList.getAlcoholCardName()));
            // Status codes 1, 2 and 3 each pick a fixed label; any other value leaves tv06's text
            // unchanged.
            switch (wineList.getAlcoholCard()) {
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
        jkProductListAdapter = new JkProductListAdapter(activity, productList);
        jkProductListAdapter.setFinish(true);
        recycleProduct.setLayoutManager(new LinearLayoutManager(activity));
        recycleProduct.setAdapter(jkProductListAdapter);
        jkProductListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        jkProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the detail button of a row reacts; clicks on other child views fall through
                // with no action.
                if (view.getId() == R.id.bt_detail) {
                    SalesOutDocumentInfoDetailNew.Product product = productList.get(position);
                    Bundle bundle = new Bundle();
                    // plan is the row's out quantity converted to an int with Integer.valueOf.
                    bundle.putInt("plan", Integer.valueOf(product.getOutNum()));
                    // sc is non-null here because rows exist only after onSuccess has set it.
                    bundle.putString("orderNO", sc.getBase().getNo());
                    bundle.putString("productId", product.getProductId());
                    // Puts the code in parentheses before the name; for example, code A1 and name
                    // B give (A1)B.
                    bundle.putString("productName", "(" + product.getProductCode() + ")" + product.getProductName());
                    bundle.putString("orderType", "1");
                    bundle.putInt("isSend", 2);
                    bundle.putInt("inOrOut", 3);
                    JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.tv_stretch})
    public void onViewClicked(View view) {
        // A second click that comes in quick succession is ignored before any toggling happens.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_stretch:
                // If the label equals the first literal, the section expands; otherwise the else
                // branch collapses it. The label text is the only state the toggle keeps.
                if (StringUtils.equals("展开", tvStretch.getText())) {
                    tvStretch.setText("收起");
                    Drawable signContent = getResources().getDrawable(R.mipmap.icon_top_g);
                    tvStretch.setCompoundDrawablesWithIntrinsicBounds(null, null, signContent, null);
                    llChangeable.setVisibility(View.VISIBLE);
                } else {
                    tvStretch.setText("展开");
                    Drawable signContent = getResources().getDrawable(R.mipmap.icon_down_g);
                    tvStretch.setCompoundDrawablesWithIntrinsicBounds(null, null, signContent, null);
                    llChangeable.setVisibility(View.GONE);
                }
                break;
        }
    }
}
