/*
 * Keeps the user's profile in the "userInfo" SharedPreferences file. setUser writes fourteen
 * string fields of a UserBean, getUser reads the same keys back into a new UserBean, and
 * cleatUserInfo wipes the file.
 */
package com.zalrobex.pass.langjiu.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.zalrobex.pass.langjiu.bean.UserBean;
import com.zalrobex.pass.main.MyApplication;

public class UserSpUtils {
    /**
     * Opened once when the class loads, with mode 0 (private to the app), so MyApplication must
     * already have an instance by then.
     */
    private static SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("userInfo", 0);

    @SuppressLint("NewApi")
    public static void cleatUserInfo() {
        // Removes every key in this file, not only those setUser writes. apply updates memory at
        // once and writes to disk in the background.
        sp.edit().clear().apply();
    }

    /**
     * 读取用户数据
     */
    public static UserBean getUser() {
        // Each read defaults to "", so a fresh install or cleared file yields a UserBean whose
        // fields are all empty strings and never null.
        String orgType = sp.getString("orgType", "");
        String dealerid = sp.getString("dealerid", "");
        String orgid = sp.getString("orgid", "");
        String img = sp.getString("img", "");
        String name = sp.getString("name", "");
        String address = sp.getString("address", "");
        String linkman = sp.getString("linkman", "");
        String phone = sp.getString("phone", "");
        String gender = sp.getString("gender", "");
        String qq = sp.getString("qq", "");
        String email = sp.getString("email", "");
        String initialInStatus = sp.getString("initialInStatus", "");
        String isFx = sp.getString("isFx", "");
        String isDs = sp.getString("isDs", "");
        UserBean userBean = new UserBean();
        userBean.setOrgType(orgType);
        userBean.setDealerid(dealerid);
        userBean.setOrgid(orgid);
        userBean.setImg(img);
        userBean.setName(name);
        userBean.setAddress(address);
        userBean.setLinkman(linkman);
        userBean.setPhone(phone);
        userBean.setGender(gender);
        userBean.setQq(qq);
        userBean.setEmail(email);
        userBean.setInitialInStatus(initialInStatus);
        userBean.setIsFx(isFx);
        userBean.setIsDs(isDs);
        return userBean;
    }

    public static boolean isDS() {
        UserBean user = UserSpUtils.getUser();
        // getUser always returns a new object, so the result depends only on isDs being exactly
        // "0"; an empty or missing value gives false.
        if (user != null && "0".equals(user.getIsDs())) {
            return true;
        }
        return false;
    }

    /**
     * 保存用户数据
     */
    @SuppressLint("NewApi")
    public static void setUser(UserBean userBean) {
        // A null getter value makes putString drop that key, and getUser then reads it back as an
        // empty string.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("orgType", userBean.getOrgType());
        editor.putString("dealerid", userBean.getDealerid());
        editor.putString("orgid", userBean.getOrgid());
        editor.putString("img", userBean.getImg());
        editor.putString("name", userBean.getName());
        editor.putString("address", userBean.getAddress());
        editor.putString("linkman", userBean.getLinkman());
        editor.putString("phone", userBean.getPhone());
        editor.putString("gender", userBean.getGender());
        editor.putString("qq", userBean.getQq());
        editor.putString("email", userBean.getEmail());
        editor.putString("initialInStatus", userBean.getInitialInStatus());
        editor.putString("isFx", userBean.getIsFx());
        editor.putString("isDs", userBean.getIsDs());
        // apply is asynchronous, but reads in this process see the new values immediately.
        editor.apply();
    }


}
