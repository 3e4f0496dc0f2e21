/*
 * Holds one user's account details and lets them travel between Android components as a Parcel.
 * writeToParcel writes the nine fields in a fixed order, and the protected constructor, reached
 * through CREATOR, reads them back in that same order. The first eight fields follow the same
 * order as the person rows in PersonManageBean. Those rows then write createTime before pid and
 * remark after it, so a parcel from one class cannot be read as the other.
 */
package com.zalrobex.pass.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    private String userName;
    private String loginAccount;
    /**
     * An int rather than a boolean, so it reads 0 until set and is written with writeInt.
     */
    private int isEnable;
    private String phoneNum;
    private String roleName;
    private String channelCode;
    private String channelName;
    private String email;
    private String pid;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getEmail() {
        return email;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPid() {
        return pid;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.loginAccount);
        dest.writeInt(this.isEnable);
        dest.writeString(this.phoneNum);
        dest.writeString(this.roleName);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelName);
        dest.writeString(this.email);
        dest.writeString(this.pid);
    }

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        this.userName = in.readString();
        this.loginAccount = in.readString();
        this.isEnable = in.readInt();
        this.phoneNum = in.readString();
        this.roleName = in.readString();
        this.channelCode = in.readString();
        this.channelName = in.readString();
        this.email = in.readString();
        this.pid = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild a UserInfo from a parcel;
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
