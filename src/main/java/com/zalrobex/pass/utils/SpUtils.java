/*
 * Stores two separate product carts, "car" and "winecar", in per-organisation SharedPreferences
 * files. Each cart is one JSON array of ShareProductBean under the key "num". The add methods read
 * the stored list, append to it and write the whole list back. The get methods return null when
 * nothing has been saved, and the clean methods wipe the file. The file name includes
 * User.getInstance().getOrgId(), so each organisation sees its own carts and switching
 * organisation switches carts.
 */
package com.zalrobex.pass.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.login.bean.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpUtils {
    /**
     * Appends one item without checking for an equal item already in the cart, so adding the same
     * product twice stores it twice.
     */
    public static void putPurchaseCar(Context context, ShareProductBean ppBean) {
        Gson gson = new Gson();
        List<ShareProductBean> sBeanList = getPurchaseCar(context);
        if (sBeanList == null) {
            sBeanList = new ArrayList<>();
        }
        sBeanList.add(ppBean);

        String strJson = gson.toJson(sBeanList);

        SharedPreferences sp = context.getSharedPreferences("car" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("num", strJson);
        // commit writes synchronously, so a following getPurchaseCar sees the new list.
        editor.commit();
    }

    /**
     * Same read, append and write steps as putPurchaseCar, but adds every item of the given list
     * in order.
     */
    public static void putPurchaseCarList(Context context, List<ShareProductBean> sListBean) {
        Gson gson = new Gson();

        List<ShareProductBean> sBeanList = getPurchaseCar(context);
        if (sBeanList == null) {
            sBeanList = new ArrayList<>();
        }
        sBeanList.addAll(sListBean);

        String strJson = gson.toJson(sBeanList);
        SharedPreferences sp = context.getSharedPreferences("car" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("num", strJson);
        editor.commit();
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check for null.
     */
    public static List<ShareProductBean> getPurchaseCar(Context context) {
        Gson gson = new Gson();
        SharedPreferences sp = context.getSharedPreferences("car" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        String strJson = sp.getString("num", null);
        // The TypeToken keeps the generic element type, so Gson builds ShareProductBean objects
        // rather than maps.
        Type type = new TypeToken<List<ShareProductBean>>() {
        }.getType();
        if (strJson != null) {
            return gson.fromJson(strJson, type);
        }
        return null;
    }

    public static void cleanPurchaseCar(Context context) {
        SharedPreferences sp = context.getSharedPreferences("car" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Clears the whole per-organisation file, not just the "num" key.
        editor.clear();
        editor.commit();
    }

    /**
     * Same as putPurchaseCar, but for the separate "winecar" file.
     */
    public static void putPurchaseWineCar(Context context, ShareProductBean ppBean) {
        Gson gson = new Gson();
        List<ShareProductBean> sBeanList = getPurchaseWineCar(context);
        if (sBeanList == null) {
            sBeanList = new ArrayList<>();
        }
        sBeanList.add(ppBean);

        String strJson = gson.toJson(sBeanList);

        SharedPreferences sp = context.getSharedPreferences("winecar" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("num", strJson);
        editor.commit();
    }

    public static void putPurchaseWineCarList(Context context, List<ShareProductBean> sListBean) {
        Gson gson = new Gson();

        List<ShareProductBean> sBeanList = getPurchaseWineCar(context);
        if (sBeanList == null) {
            sBeanList = new ArrayList<>();
        }
        sBeanList.addAll(sListBean);

        String strJson = gson.toJson(sBeanList);
        SharedPreferences sp = context.getSharedPreferences("winecar" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("num", strJson);
        editor.commit();
    }

    /**
     * Null when the wine cart has never been saved.
     */
    public static List<ShareProductBean> getPurchaseWineCar(Context context) {
        Gson gson = new Gson();
        SharedPreferences sp = context.getSharedPreferences("winecar" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        String strJson = sp.getString("num", null);
        Type type = new TypeToken<List<ShareProductBean>>() {
        }.getType();
        if (strJson != null) {
            return gson.fromJson(strJson, type);
        }
        return null;
    }

    public static void cleanPurchaseWineCar(Context context) {
        SharedPreferences sp = context.getSharedPreferences("winecar" + User.getInstance().getOrgId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }
}
