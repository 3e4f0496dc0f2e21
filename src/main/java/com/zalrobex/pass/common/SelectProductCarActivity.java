/*
 * Shows the selected products passed in as "beanList" and lets the user clear them, close, or
 * confirm them. Confirming derives each product's packNum from its chosen amounts and posts the
 * list on EventBus. Clearing empties the stored purchase cart and posts "cleans".
 * SelectProductActivity handles both events.
 */
package com.zalrobex.pass.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.common.adapter.SelectProductCarAdapter;
import com.zalrobex.pass.utils.SpUtils;
import com.zalrobex.pass.view.NoDoubleClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectProductCarActivity extends AppCompatActivity {
    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(R.id.tv_prodect_num)
    TextView tvProdectNum;

    /**
     * The same list object the adapter displays and the confirm action posts.
     */
    private List<ShareProductBean> selectList;
    private SelectProductCarAdapter selectProductCarAdapter;


    protected void initViews() {
        // A missing extra gives null, which leaves the count label unchanged and gives the adapter
        // a null list.
        selectList = (List<ShareProductBean>)getIntent().getSerializableExtra("beanList");
        if (!ObjectUtils.isEmpty(selectList)) {
            tvProdectNum.setText(selectList.size() + "");
        }
        rlvProductList.setLayoutManager(new LinearLayoutManager(this));
        selectProductCarAdapter = new SelectProductCarAdapter(this, selectList);
        rlvProductList.setAdapter(selectProductCarAdapter);
    }

    public boolean isFastTwiceClick(View view) {
        return NoDoubleClickListener.isFastTwiceClick(view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and the views bound before initViews, which uses the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setTitle(null);
        Window window = this.getWindow();
        // 设置布局参数
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // 设置位置
        window.setGravity(Gravity.CENTER);
        initViews();
    }

    @OnClick({R.id.tv_clean, R.id.item_iv_close, R.id.btn_select_good, R.id.tv_product_clean})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_product_clean:
            case R.id.tv_clean:
                // Only the purchase cart store is cleared here, whatever cart type the list came
                // from.
                SpUtils.cleanPurchaseCar(this);
                EventBus.getDefault().post("cleans");
                finish();
                break;
            case R.id.item_iv_close:
                finish();
                break;
            case R.id.btn_select_good:
                // Example: selectBig 6 and selectNum 3 give packNum 18; selectBig 0 gives packNum
                // equal to selectNum.
                for (int j = 0; j < selectList.size(); j++) {
                    if (selectList.get(j).getSelectBig() != 0) {
                        selectList.get(j).setPackNum(selectList.get(j).getSelectBig() * selectList.get(j).getSelectNum());
                    } else {
                        selectList.get(j).setPackNum(selectList.get(j).getSelectNum());
                    }
                }
                // Posting the list object itself matches the List subscriber in
                // SelectProductActivity, which replaces its selection and stored cart.
                EventBus.getDefault().post(selectList);
                finish();
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_select_product_carl;
    }
}
