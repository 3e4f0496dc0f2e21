/*
 * Carries a delegate flag string and a list of channel records, where each record is a flat set of
 * channel, class, grade, level, organization, contact, master-channel and region fields. The outer
 * class and the nested record both implement Android's Parcelable, so the whole structure can
 * travel in an Intent or Bundle as one value. Writing runs outer-first: writeToParcel stores the
 * flag, then hands the list to Parcel.writeList, which writes each record through that record's
 * own writeToParcel. Reading reverses this through the two CREATOR objects and the protected
 * Parcel constructors, and each constructor must read values in exactly the order its
 * writeToParcel wrote them.
 */
package com.zalrobex.pass.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain holder with no validation. Either field may be null, and the list stays null until it is
 * set, but after rebuilding from a Parcel the list is always a non-null ArrayList.
 */
public class SelectDealerBean implements Parcelable{

    /**
     * Kept as a String and never parsed or checked here; it is the first value parcelled.
     */
    private String isDelegate;//是否委托代询
    private List<ChannelArchivesVoListBean> channelArchivesVoList;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean and what it will parcel.
     */
    public List<ChannelArchivesVoListBean> getChannelArchivesVoList() {
        return channelArchivesVoList;
    }

    public String getIsDelegate() {
        return isDelegate;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here.
     */
    public void setChannelArchivesVoList(List<ChannelArchivesVoListBean> channelArchivesVoList) {
        this.channelArchivesVoList = channelArchivesVoList;
    }

    public void setIsDelegate(String isDelegate) {
        this.isDelegate = isDelegate;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors, which is true for both
        // fields here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag first, then list: this order is the parcel format, and the Parcel constructor reads
        // in the same order.
        dest.writeString(this.isDelegate);
        // writeList records the element count, then each element tagged with its type, and writes
        // each record as a Parcelable through its own writeToParcel.
        dest.writeList(this.channelArchivesVoList);
    }

    /**
     * Leaves both fields null; values come from the setters.
     */
    public SelectDealerBean() {
    }

    /**
     * Rebuilds the bean from a Parcel produced by writeToParcel and must take values in the same
     * order, flag first and list second.
     */
    protected SelectDealerBean(Parcel in) {
        this.isDelegate = in.readString();

        // A fresh list is needed because readList appends into a list passed in rather than
        // returning one.
        this.channelArchivesVoList = new ArrayList<ChannelArchivesVoListBean>();
        // The class loader lets the parcel find ChannelArchivesVoListBean and its CREATOR for each
        // element. A loader that cannot see that class would fail to rebuild the records.
        in.readList(this.channelArchivesVoList , ChannelArchivesVoListBean.class.getClassLoader());

    }

    /**
     * Android looks up this public static field to unparcel the type. createFromParcel delegates
     * to the protected constructor, and newArray sizes typed arrays.
     */
    public static final Creator<SelectDealerBean> CREATOR = new Creator<SelectDealerBean>() {
        @Override
        public SelectDealerBean createFromParcel(Parcel source) {
            return new SelectDealerBean(source);
        }

        @Override
        public SelectDealerBean[] newArray(int size) {
            return new SelectDealerBean[size];
        }
    };

    /**
     * One channel record with 27 String fields and 2 int fields, all of them parcelled. pId and
     * pid are separate fields with separate accessors; the parcel carries pId first and pid last.
     */
    public static class ChannelArchivesVoListBean implements Parcelable{
        private String pId;
        private String detailedAddress;
        private String channelCode;
        private String channelName;
        /**
         * Int fields default to 0 when never set, so an unset channelType reads the same as a real
         * 0.
         */
        private int channelType;
        private String channelClassId;
        private String channelClassCode;
        private String channelClassName;
        private String channelGradeId;
        private String channelGradeCode;
        private String channelGradeName;
        private String channelLevelId;
        private String channelLevelName;
        private String orgId;
        private String orgCode;
        private String orgName;
        private String contacts;
        private String phone;
        private String masterChannelId;
        private String masterChannelCode;
        private String masterChannelName;
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private int archivesStatus;
        private String pid;

        /**
         * Lets records be built empty and filled by setters, alongside the Parcel constructor
         * below.
         */
        public ChannelArchivesVoListBean() {
        }

        public int getArchivesStatus() {
            return archivesStatus;
        }

        public String getChannelClassCode() {
            return channelClassCode;
        }

        public String getChannelClassId() {
            return channelClassId;
        }

        public String getChannelClassName() {
            return channelClassName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getChannelGradeCode() {
            return channelGradeCode;
        }

        public String getChannelGradeId() {
            return channelGradeId;
        }

        public String getChannelGradeName() {
            return channelGradeName;
        }

        public String getChannelLevelId() {
            return channelLevelId;
        }

        public String getChannelLevelName() {
            return channelLevelName;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getContacts() {
            return contacts;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getMasterChannelCode() {
            return masterChannelCode;
        }

        public String getMasterChannelId() {
            return masterChannelId;
        }

        public String getMasterChannelName() {
            return masterChannelName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        /**
         * getPId and getPid differ only in letter case and return different fields.
         */
        public String getPId() {
            return pId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPid() {
            return pid;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setArchivesStatus(int archivesStatus) {
            this.archivesStatus = archivesStatus;
        }

        public void setChannelClassCode(String channelClassCode) {
            this.channelClassCode = channelClassCode;
        }

        public void setChannelClassId(String channelClassId) {
            this.channelClassId = channelClassId;
        }

        public void setChannelClassName(String channelClassName) {
            this.channelClassName = channelClassName;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setChannelGradeCode(String channelGradeCode) {
            this.channelGradeCode = channelGradeCode;
        }

        public void setChannelGradeId(String channelGradeId) {
            this.channelGradeId = channelGradeId;
        }

        public void setChannelGradeName(String channelGradeName) {
            this.channelGradeName = channelGradeName;
        }

        public void setChannelLevelId(String channelLevelId) {
            this.channelLevelId = channelLevelId;
        }

        public void setChannelLevelName(String channelLevelName) {
            this.channelLevelName = channelLevelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setMasterChannelCode(String masterChannelCode) {
            this.masterChannelCode = masterChannelCode;
        }

        public void setMasterChannelId(String masterChannelId) {
            this.masterChannelId = masterChannelId;
        }

        public void setMasterChannelName(String masterChannelName) {
            this.masterChannelName = masterChannelName;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 29 fields in declaration order. The Parcel constructor reads them back in
         * that same order, so adding, removing or moving a field means changing both methods
         * together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pId);
            dest.writeString(this.detailedAddress);
            dest.writeString(this.channelCode);
            dest.writeString(this.channelName);
            // This writeInt and the one for archivesStatus must line up with readInt at the same
            // positions, the 5th and 28th values; all the other values are strings.
            dest.writeInt(this.channelType);
            dest.writeString(this.channelClassId);
            dest.writeString(this.channelClassCode);
            dest.writeString(this.channelClassName);
            dest.writeString(this.channelGradeId);
            dest.writeString(this.channelGradeCode);
            dest.writeString(this.channelGradeName);
            dest.writeString(this.channelLevelId);
            dest.writeString(this.channelLevelName);
            dest.writeString(this.orgId);
            dest.writeString(this.orgCode);
            dest.writeString(this.orgName);
            dest.writeString(this.contacts);
            dest.writeString(this.phone);
            dest.writeString(this.masterChannelId);
            dest.writeString(this.masterChannelCode);
            dest.writeString(this.masterChannelName);
            dest.writeString(this.provinceCode);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.countyCode);
            dest.writeString(this.countyName);
            dest.writeInt(this.archivesStatus);
            dest.writeString(this.pid);
        }

        /**
         * Reads strictly by position, since the parcel holds no field names. For example, if the
         * readString for channelCode were removed, channelName would receive the channelCode
         * value. channelType would then read an int from where channelName's string was written,
         * and every later field would shift.
         */
        protected ChannelArchivesVoListBean(Parcel in) {
            this.pId = in.readString();
            this.detailedAddress = in.readString();
            this.channelCode = in.readString();
            this.channelName = in.readString();
            this.channelType = in.readInt();
            this.channelClassId = in.readString();
            this.channelClassCode = in.readString();
            this.channelClassName = in.readString();
            this.channelGradeId = in.readString();
            this.channelGradeCode = in.readString();
            this.channelGradeName = in.readString();
            this.channelLevelId = in.readString();
            this.channelLevelName = in.readString();
            this.orgId = in.readString();
            this.orgCode = in.readString();
            this.orgName = in.readString();
            this.contacts = in.readString();
            this.phone = in.readString();
            this.masterChannelId = in.readString();
            this.masterChannelCode = in.readString();
            this.masterChannelName = in.readString();
            this.provinceCode = in.readString();
            this.provinceName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.countyCode = in.readString();
            this.countyName = in.readString();
            this.archivesStatus = in.readInt();
            this.pid = in.readString();
        }

        /**
         * Parcel uses this when the outer bean's readList rebuilds each list element.
         */
        public static final Creator<ChannelArchivesVoListBean> CREATOR = new Creator<ChannelArchivesVoListBean>() {
            @Override
            public ChannelArchivesVoListBean createFromParcel(Parcel source) {
                return new ChannelArchivesVoListBean(source);
            }

            @Override
            public ChannelArchivesVoListBean[] newArray(int size) {
                // Only allocates the slots, which stay null until filled.
                return new ChannelArchivesVoListBean[size];
            }
        };
    }
}
