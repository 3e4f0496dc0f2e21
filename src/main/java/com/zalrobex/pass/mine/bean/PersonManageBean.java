/*
 * Holds one page of person records plus its paging counters, and lets the whole page travel
 * between Android components as a Parcel. The outer object writes its counters, then the search
 * flag as a byte, then the record list. Each RecordsBean in that list is written and rebuilt
 * through its own writeToParcel and CREATOR. In both classes reading must follow the exact order
 * of writing, because a Parcel holds values by position, not by name.
 */
package com.zalrobex.pass.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PersonManageBean implements Parcelable {
    /**
     * total, size, current and pages are held as String, not as numbers, so any arithmetic on them
     * needs parsing first, and each may be null when unset.
     */
    private String total;
    private String size;
    private String current;
    private boolean searchCount;
    private String pages;
    /**
     * setRecords stores the list it is given as is, so a caller changing that list later also
     * changes this bean.
     */
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One person row; its Parcel layout is userName, loginAccount, isEnable, phoneNum, roleName,
     * channelCode, channelName, email, createTime, pid, remark.
     */
    public static class RecordsBean implements Parcelable {
        private String channelCode;
        private String channelName;
        private String createTime;
        private String email;
        private String pid;
        /**
         * Kept as an int rather than a boolean, so an unset value reads as 0 and is sent with
         * writeInt.
         */
        private int isEnable;
        private String loginAccount;
        private String phoneNum;
        private String remark;
        private String roleName;
        private String userName;

        public String getChannelCode() {
            return channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCreateTime() {
            return createTime;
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

        public String getRemark() {
            return remark;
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setRemark(String remark) {
            this.remark = remark;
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
            dest.writeString(this.createTime);
            dest.writeString(this.pid);
            dest.writeString(this.remark);
        }

        public RecordsBean() {
        }

        /**
         * Protected, so rebuilding from a parcel goes through CREATOR, which Android finds by
         * looking up the public static field of that exact name.
         */
        protected RecordsBean(Parcel in) {
            this.userName = in.readString();
            this.loginAccount = in.readString();
            this.isEnable = in.readInt();
            this.phoneNum = in.readString();
            this.roleName = in.readString();
            this.channelCode = in.readString();
            this.channelName = in.readString();
            this.email = in.readString();
            this.createTime = in.readString();
            this.pid = in.readString();
            this.remark = in.readString();
        }

        public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.size);
        dest.writeString(this.current);
        // Writes true as byte 1 and false as byte 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.searchCount ? (byte) 1 : (byte) 0);
        dest.writeString(this.pages);
        // writeList writes the list size and then each element; because RecordsBean is Parcelable,
        // each element is written with its class name and its own writeToParcel.
        dest.writeList(this.records);
    }

    public PersonManageBean() {
    }

    protected PersonManageBean(Parcel in) {
        this.total = in.readString();
        this.size = in.readString();
        this.current = in.readString();
        this.searchCount = in.readByte() != 0;
        this.pages = in.readString();
        // A fresh list is created before readList appends into it, so records read from a parcel
        // is never null.
        this.records = new ArrayList<RecordsBean>();
        // The RecordsBean class loader lets the parcel resolve the class names stored by writeList
        // back to RecordsBean and its CREATOR.
        in.readList(this.records, RecordsBean.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild a page sent with writeToParcel, so this field must
     * stay public, static and named CREATOR.
     */
    public static final Creator<PersonManageBean> CREATOR = new Creator<PersonManageBean>() {
        @Override
        public PersonManageBean createFromParcel(Parcel source) {
            return new PersonManageBean(source);
        }

        @Override
        public PersonManageBean[] newArray(int size) {
            return new PersonManageBean[size];
        }
    };
}
