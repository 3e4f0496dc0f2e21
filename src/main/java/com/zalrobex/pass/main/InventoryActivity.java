/*
 * Hosts a single StockFragment in the fl_main container under a stock title bar. The field starts
 * null and is set only here, so the first initViews adds a new fragment, and the show branch runs
 * only if initViews has already run once.
 */
package com.zalrobex.pass.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.main.fragment.StockFragment;

/**
 * Description : 库存
 */
public class InventoryActivity extends BaseActivity {

    private FragmentManager fm;
    private StockFragment stockFragment;

    @Override
    protected void initViews() {
        initTitleBar(R.string.stock);
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (stockFragment != null) {
            transaction.show(stockFragment);
        } else {
            stockFragment = new StockFragment();
            transaction.add(R.id.fl_main, stockFragment);
        }
        // commit schedules the transaction rather than running it at once, so the fragment
        // attaches when the manager processes pending work.
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void initData() {

    }
}
