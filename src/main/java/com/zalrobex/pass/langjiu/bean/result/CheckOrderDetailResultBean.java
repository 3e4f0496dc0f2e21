/*
 * Describes one check order in full as a serializable bean: top-level order fields, a checkList of
 * CheckList entries, and two lists of RebateList entries, rebateList and freezeRebateList, that
 * share one element type. Every accessor only reads or replaces a field, so the object holds no
 * derived totals and enforces no link between its money figures or between its lists. CheckList is
 * a static nested class that can stand alone, while RebateList is an inner class whose instances
 * each belong to an enclosing order bean. Lists start null and are stored by reference, so callers
 * share the very list objects the setters received.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.io.Serializable;
import java.util.List;

public class CheckOrderDetailResultBean implements Serializable {

	/**
	 * Order-level fields overlap CheckList's but are not the same set: this level adds
	 * channelArchiveCode, dmoney, freezmoney, remakes and the three lists, and has no channelCode,
	 * channelType, orgCode or orgName.
	 */
	private long accountId;
	private String channelArchiveCode;
	private long channelArchiveId;
	private String channelArchiveName;
	private String channelArchiveType;
	private String checkerCode;
	private double checkerFreezingMoney;
	private long checkerId;
	private String checkerName;
	private String checkerType;
	/**
	 * createTime and updateTime are strings stored without parsing or format checks.
	 */
	private String createTime;
	private long creatorId;
	/**
	 * dmoney and freezmoney are separate from money and checkerFreezingMoney; no method here adds,
	 * subtracts or compares any of them, so each is whatever was last set, 0.0 by default.
	 */
	private double dmoney;
	private double freezmoney;
	private long id;
	private double money;
	private String no;
	private long orgId;
	private String rcheckApplyNo;
	private String rcheckVerifyNo;
	private String remakes;
	private String status;
	private String updateTime;
	private long updaterId;
	/**
	 * checkList, rebateList and freezeRebateList are each null until set; an empty list and a null
	 * list are different states, and nothing here turns one into the other.
	 */
	private List<CheckList> checkList;
	private List<RebateList> rebateList;
	private List<RebateList> freezeRebateList;

	public long getAccountId() {
		return accountId;
	}

	public String getChannelArchiveCode() {
		return channelArchiveCode;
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
	/**
	 * Returns the stored list itself, so edits through it change this order's entries directly.
	 */
	public List<CheckList> getCheckList() {
		return checkList;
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

	public double getDmoney() {
		return dmoney;
	}

	/**
	 * freezeRebateList and rebateList are two separate fields of the same RebateList type; nothing
	 * here stops one element from being placed in both.
	 */
	public List<RebateList> getFreezeRebateList() {
		return freezeRebateList;
	}

	public double getFreezmoney() {
		return freezmoney;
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

	public long getOrgId() {
		return orgId;
	}

	public String getRcheckApplyNo() {
		return rcheckApplyNo;
	}

	public String getRcheckVerifyNo() {
		return rcheckVerifyNo;
	}

	/**
	 * Returns the live rebateList, not a copy; it is null until setRebateList is called.
	 */
	public List<RebateList> getRebateList() {
		return rebateList;
	}

	public String getRemakes() {
		return remakes;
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

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public void setChannelArchiveCode(String channelArchiveCode) {
		this.channelArchiveCode = channelArchiveCode;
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

	/**
	 * Stores the caller's list reference without copying; passing null clears the entries.
	 */
	public void setCheckList(List<CheckList> checkList) {
		this.checkList = checkList;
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

	public void setDmoney(double dmoney) {
		this.dmoney = dmoney;
	}

	/**
	 * Replaces freezeRebateList only; rebateList keeps its current value.
	 */
	public void setFreezeRebateList(List<RebateList> freezeRebateList) {
		this.freezeRebateList = freezeRebateList;
	}

	public void setFreezmoney(double freezmoney) {
		this.freezmoney = freezmoney;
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

	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}

	public void setRcheckApplyNo(String rcheckApplyNo) {
		this.rcheckApplyNo = rcheckApplyNo;
	}

	public void setRcheckVerifyNo(String rcheckVerifyNo) {
		this.rcheckVerifyNo = rcheckVerifyNo;
	}

	/**
	 * Replaces rebateList only; freezeRebateList keeps its current value.
	 */
	public void setRebateList(List<RebateList> rebateList) {
		this.rebateList = rebateList;
	}

	public void setRemakes(String remakes) {
		this.remakes = remakes;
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

	/**
	 * Static nested and serializable on its own; its field set matches CheckListResultBean.Records
	 * except that it has no select flag.
	 */
	public static class CheckList implements Serializable {

		private long accountId;
		private long channelArchiveId;
		private String channelArchiveName;
		private String channelArchiveType;
		private String channelCode;
		/**
		 * channelType is an int here while the type fields beside it are strings; no set of
		 * allowed values is enforced.
		 */
		private int channelType;
		private String checkerCode;
		/**
		 * Each entry carries its own checkerFreezingMoney, which no code here ties to the
		 * order-level field of the same name.
		 */
		private double checkerFreezingMoney;
		private long checkerId;
		private String checkerName;
		private String checkerType;
		/**
		 * Time fields are strings as in the outer bean, stored without parsing.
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

	/**
	 * Non-static inner class, so each instance holds a hidden reference to an enclosing
	 * CheckOrderDetailResultBean and must be created through one, as order.new RebateList(),
	 * rather than with a bare new RebateList().
	 */
	public class RebateList implements Serializable {

		/**
		 * barCode, codeType, productCode, rebateNo and schemeCode are plain strings; none is
		 * trimmed, validated or required to be non-null.
		 */
		private String barCode;
		private String codeType;
		/**
		 * createDate is text with no format check, not a numeric timestamp.
		 */
		private String createDate;
		private String productCode;
		private long productId;
		private String productName;
		/**
		 * quantity is a double, so fractional amounts such as 1.5 are held as given; no sign or
		 * range check is made.
		 */
		private double quantity;
		private String rebateNo;
		private long rebateRecordId;
		private String schemeCode;
		private String schemeName;
		/**
		 * triggerAction is a bare int with no allowed values enforced; it reads 0 until set.
		 */
		private int triggerAction;
		/**
		 * Set to false explicitly, the same value a boolean field gets by default, so every new
		 * entry starts unflagged; only setFlag changes it.
		 */
		private boolean flag = false;


		public String getBarCode() {
			return barCode;
		}

		public String getCodeType() {
			return codeType;
		}

		public String getCreateDate() {
			return createDate;
		}

		public String getProductCode() {
			return productCode;
		}

		public long getProductId() {
			return productId;
		}

		public String getProductName() {
			return productName;
		}

		public double getQuantity() {
			return quantity;
		}

		public String getRebateNo() {
			return rebateNo;
		}

		public long getRebateRecordId() {
			return rebateRecordId;
		}

		public String getSchemeCode() {
			return schemeCode;
		}

		public String getSchemeName() {
			return schemeName;
		}

		public int getTriggerAction() {
			return triggerAction;
		}

		public boolean isFlag() {
			return flag;
		}

		public void setBarCode(String barCode) {
			this.barCode = barCode;
		}

		public void setCodeType(String codeType) {
			this.codeType = codeType;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public void setFlag(boolean flag) {
			this.flag = flag;
		}

		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}

		public void setProductId(long productId) {
			this.productId = productId;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public void setQuantity(double quantity) {
			this.quantity = quantity;
		}

		public void setRebateNo(String rebateNo) {
			this.rebateNo = rebateNo;
		}

		public void setRebateRecordId(long rebateRecordId) {
			this.rebateRecordId = rebateRecordId;
		}

		public void setSchemeCode(String schemeCode) {
			this.schemeCode = schemeCode;
		}

		public void setSchemeName(String schemeName) {
			this.schemeName = schemeName;
		}

		public void setTriggerAction(int triggerAction) {
			this.triggerAction = triggerAction;
		}
	}
}
