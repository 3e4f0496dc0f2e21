/*
 * Supplies the three groups of home-screen menu entries, each a HomePageBtnBean pairing a label
 * with an icon resource. Most labels come from the given context's string resources, and the lists
 * are rebuilt on every call.
 */
package com.zalrobex.pass.utils;

import android.content.Context;

import com.zalrobex.pass.R;
import com.zalrobex.pass.main.bean.HomePageBtnBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataUtils {

    /**
     * Four entries, returned in the order they are declared.
     */
    public static List<HomePageBtnBean> getHomeMenuData1(Context mContext) {
        HomePageBtnBean[] HomePageBtnBean1 = new HomePageBtnBean[]{

                new HomePageBtnBean(mContext.getResources().getString(R.string.home_purchase_ins), R.mipmap.caigouruku),
                new HomePageBtnBean(mContext.getResources().getString(R.string.home_sale_outs), R.mipmap.xiaoshouchuku),
                new HomePageBtnBean(mContext.getResources().getString(R.string.recycling_in), R.mipmap.caigoudingdan),
                new HomePageBtnBean(mContext.getResources().getString(R.string.terminal_exchange), R.mipmap.xiaoshoudingdan),
        };

        // Copied into an ArrayList because Arrays.asList is fixed-size, so callers can add or
        // remove entries.
        return new ArrayList<>(Arrays.asList(HomePageBtnBean1));
    }

    /**
     * Four entries, in declaration order.
     */
    public static List<HomePageBtnBean> getHomeMenuData2(Context mContext) {
        HomePageBtnBean[] HomePageBtnBean2 = new HomePageBtnBean[]{


                new HomePageBtnBean(mContext.getResources().getString(R.string.home_other_ins), R.mipmap.qitaruku),
                new HomePageBtnBean(mContext.getResources().getString(R.string.home_other_outs), R.mipmap.qitachuku),
                new HomePageBtnBean(mContext.getResources().getString(R.string.home_big_date_outs), R.mipmap.dariqichuku),
                new HomePageBtnBean(mContext.getResources().getString(R.string.home_replenishment_outs), R.mipmap.buhuochuku)

        };

        return new ArrayList<>(Arrays.asList(HomePageBtnBean2));

    }

    /**
     * Six entries. The last three use fixed labels rather than string resources, so they do not
     * follow the resource locale.
     */
    public static List<HomePageBtnBean> getHomeMenuData3(Context mContext) {
        HomePageBtnBean[] HomePageBtnBean3 = new HomePageBtnBean[]{

                new HomePageBtnBean(mContext.getResources().getString(R.string.home_next_sees), R.mipmap.xiajichakan),
                new HomePageBtnBean(mContext.getResources().getString(R.string.home_product_searcjs), R.mipmap.chanpinchaxun),
                new HomePageBtnBean(mContext.getResources().getString(R.string.content_manage), R.mipmap.neirongguanli),


                new HomePageBtnBean("库存", R.mipmap.kucun),
                new HomePageBtnBean("核销", R.mipmap.hexiao),
                new HomePageBtnBean("核销记录", R.mipmap.hexiaojilu)
        };

        return new ArrayList<>(Arrays.asList(HomePageBtnBean3));

    }
}
