/*
 * Holds one page of check records as a plain serializable bean: the outer object carries the
 * paging counters and a list of Records, and each Records entry carries the fields of one check
 * row plus a select flag. No method computes anything; every getter returns its field as stored
 * and every setter overwrites it, so the values are whatever a caller or a deserializer put in.
 * Until set, the long counters read 0, searchCount reads false and records is null. No
 * serialVersionUID is declared, so the serialization runtime derives one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.io.Serializable;
import java.util.List;

public class CheckListResultBean implements Serializable {

	/**
	 * current, pages, size and total are independent longs: nothing here derives pages from total
	 * and size or checks that current lies within pages, so each holds exactly the value last set.
	 */
	private long current;
	private long pages;
	/**
	 * Elements are the nested Records class below; the list stays null until setRecords is called,
	 * so code that iterates it has to handle that case.
	 */
	private List<Records> records;
	/**
	 * Reads false until setSearchCount is called; no other field depends on it.
	 */
	private boolean searchCount;
	private long size;
	private long total;

	public long getCurrent() {
		return current;
	}

	public long getPages() {
		return pages;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from the returned list
	 * changes this bean's contents.
	 */
	public List<Records> getRecords() {
		return records;
	}

	public long getSize() {
		return size;
	}

	public long getTotal() {
		return total;
	}

	public boolean isSearchCount() {
		return searchCount;
	}

	public void setCurrent(long current) {
		this.current = current;
	}

	public void setPages(long pages) {
		this.pages = pages;
	}

	/**
	 * Keeps the caller's reference, so later changes the caller makes to that list show through
	 * getRecords; passing null clears the records.
	 */
	public void setRecords(List<Records> records) {
		this.records = records;
	}

	public void setSearchCount(boolean searchCount) {
		this.searchCount = searchCount;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	/**
	 * Static nested, so a Records entry can be built and serialized without an outer page object;
	 * it has the same 24 data fields as CheckOrderDetailResultBean.CheckList plus select, but the
	 * two share no supertype and cannot be assigned to each other.
	 */
	public static class Records implements Serializable {

		private long accountId;
		private long channelArchiveId;
		private String channelArchiveName;
		private String channelArchiveType;
		private String channelCode;
		/**
		 * channelType is an int while channelArchiveType and checkerType are strings; no set of
		 * allowed values is enforced for any of them.
		 */
		private int channelType;
		private String checkerCode;
		/**
		 * checkerFreezingMoney and money are plain doubles with no range check; negative values
		 * are stored unchanged, and both read 0.0 until set.
		 */
		private double checkerFreezingMoney;
		private long checkerId;
		private String checkerName;
		private String checkerType;
		/**
		 * createTime and updateTime are kept as text with no parsing or format check, so any
		 * string, including null, is accepted.
		 */
		private String createTime;
		private long creatorId;
		private long id;
		private double money;
		private String no;
		private String orgCode;
		private long orgId;
		private String orgName;
		private String rcheckApplyNo;
		private String rcheckVerifyNo;
		private String status;
		private String updateTime;
		private long updaterId;

		/**
		 * select sits apart from the row data and is read and written only through isSelect and
		 * setSelect; it starts false for every new entry.
		 */
		private boolean select;

		public long getAccountId() {
			return accountId;
		}

		public long getChannelArchiveId() {
			return channelArchiveId;
		}

		public String getChannelArchiveName() {
			return channelArchiveName;
		}

		public String getChannelArchiveType() {
			return channelArchiveType;
		}

		public String getChannelCode() {
			return channelCode;
		}

		public int getChannelType() {
			return channelType;
		}

		public String getCheckerCode() {
			return checkerCode;
		}

		public double getCheckerFreezingMoney() {
			return checkerFreezingMoney;
		}

		public long getCheckerId() {
			return checkerId;
		}

		public String getCheckerName() {
			return checkerName;
		}

		public String getCheckerType() {
			return checkerType;
		}

		public String getCreateTime() {
			return createTime;
		}

		public long getCreatorId() {
			return creatorId;
		}

		public long getId() {
			return id;
		}

		public double getMoney() {
			return money;
		}

		public String getNo() {
			return no;
		}

		public String getOrgCode() {
			return orgCode;
		}

		public long getOrgId() {
			return orgId;
		}

		public String getOrgName() {
			return orgName;
		}

		public String getRcheckApplyNo() {
			return rcheckApplyNo;
		}

		public String getRcheckVerifyNo() {
			return rcheckVerifyNo;
		}

		public String getStatus() {
			return status;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public long getUpdaterId() {
			return updaterId;
		}

		public boolean isSelect() {
			return select;
		}

		public void setAccountId(long accountId) {
			this.accountId = accountId;
		}

		public void setChannelArchiveId(long channelArchiveId) {
			this.channelArchiveId = channelArchiveId;
		}

		public void setChannelArchiveName(String channelArchiveName) {
			this.channelArchiveName = channelArchiveName;
		}

		public void setChannelArchiveType(String channelArchiveType) {
			this.channelArchiveType = channelArchiveType;
		}

		public void setChannelCode(String channelCode) {
			this.channelCode = channelCode;
		}

		public void setChannelType(int channelType) {
			this.channelType = channelType;
		}

		public void setCheckerCode(String checkerCode) {
			this.checkerCode = checkerCode;
		}

		public void setCheckerFreezingMoney(double checkerFreezingMoney) {
			this.checkerFreezingMoney = checkerFreezingMoney;
		}

		public void setCheckerId(long checkerId) {
			this.checkerId = checkerId;
		}

		public void setCheckerName(String checkerName) {
			this.checkerName = checkerName;
		}

		public void setCheckerType(String checkerType) {
			this.checkerType = checkerType;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setCreatorId(long creatorId) {
			this.creatorId = creatorId;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setMoney(double money) {
			this.money = money;
		}

		public void setNo(String no) {
			this.no = no;
		}

		public void setOrgCode(String orgCode) {
			this.orgCode = orgCode;
		}

		public void setOrgId(long orgId) {
			this.orgId = orgId;
		}

		public void setOrgName(String orgName) {
			this.orgName = orgName;
		}

		public void setRcheckApplyNo(String rcheckApplyNo) {
			this.rcheckApplyNo = rcheckApplyNo;
		}

		public void setRcheckVerifyNo(String rcheckVerifyNo) {
			this.rcheckVerifyNo = rcheckVerifyNo;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setUpdaterId(long updaterId) {
			this.updaterId = updaterId;
		}
	}
}
