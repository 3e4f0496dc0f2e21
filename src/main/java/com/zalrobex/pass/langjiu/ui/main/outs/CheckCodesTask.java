/*
 * Matches newly scanned codes against a bill's codes, saves each matched code with greenDAO, and
 * either rejects it or adds it to per-product totals. run walks scanCodeInfoList and uses only the
 * first bill entry with an equal code. Rejected codes go to errorList, and every matched bill
 * entry goes to waitList. The product groups are then merged into the activity's
 * send_codeInfoList_Product or queued in sendProductList, and groups from a different division
 * (sybCode) are marked. Last, it clears the scan list and posts UpdateViewTask, which reads these
 * same lists on the UI thread.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.text.TextUtils;

import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.util.UserSpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

class CheckCodesTask implements Runnable {
    /**
     * Codes scanned since the last check; cleared only when a run reaches its end while the
     * activity is not finishing.
     */
    final List scanCodeInfoList;
    final List billCodeInfoList;
    /**
     * Receives scanned codes rejected with status 2; UpdateViewTask appends them to the activity's
     * error list.
     */
    final List errorList;
    /**
     * Receives the bill entry of every matched code, rejected or not; UpdateViewTask removes these
     * from the waiting list.
     */
    final List waitList;
    /**
     * Receives product groups with no entry in the activity's sent list; if it is non-empty,
     * UpdateViewTask makes it that list's content.
     */
    final List sendProductList;
    /**
     * When true, UpdateViewTask schedules the activity's checkCodesRunnable again six seconds
     * later.
     */
    final boolean delayRecheck;
    final SalesOutWarehouseHaveQrCodeNewNewActivity activity;

    CheckCodesTask(SalesOutWarehouseHaveQrCodeNewNewActivity activity, List scanCodeInfoList
            , List billCodeInfoList, List errorList, List waitList, List sendProductList
            , boolean delayRecheck) {
        this.activity = activity;
        this.scanCodeInfoList = scanCodeInfoList;
        this.billCodeInfoList = billCodeInfoList;
        this.errorList = errorList;
        this.waitList = waitList;
        this.sendProductList = sendProductList;
        this.delayRecheck = delayRecheck;
    }

    @Override
    public void run() {
        try {
            CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
            AbstractDao errorCodeDao = GreenDaoManager.getInstance().getDaoSession().getErrorCodeDao();
            AbstractDao errorProductDao = GreenDaoManager.getInstance().getDaoSession().getErrorProductDao();
            // 集合按照商品编号分类
            Map<String, CodeAndDealerInfo> pm_err = new HashMap<>();
            // 异常码集合
            List<ErrorCode> ecs = new ArrayList<>();
            List<ErrorProduct> eps = new ArrayList<>();
            for (CodeInfo ci : (List<CodeInfo>) scanCodeInfoList) { // 遍历新增的扫码集合
                // A code whose errorCode or errorProduct field is null is given ecs or eps; every
                // such code shares the same empty instance.
                if (ci.errorCode == null) {
                    ci.setErrorCode(ecs);
                }
                if (ci.errorProduct == null) {
                    ci.setErrorProduct(eps);
                }
                // Each branch below ends with break, so only the first equal bill entry is used; a
                // scanned code with no equal bill code is neither saved nor listed.
                for (CodeInfo item : (List<CodeInfo>) billCodeInfoList) {

                    if (ci.getCode().equals(item.getCode())) { // 扫码与单据码匹配
                        // ci，扫码得到的码
                        // item，单据中得到的码
                        ci.setBillCode(item.getBillCode());
                        ci.setCodeIndex(item.getCodeIndex());
                        ci.setCodeType(item.getCodeType());

                        ci.setCodeStatus(1);
                        List<ErrorCode> errorCodes = null;
                        try {
                            errorCodes = ci.getErrorCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if ((errorCodes == null || errorCodes.isEmpty())) { // 没有异常码
                            // With no error codes, an empty product code alone rejects the scan;
                            // otherwise it falls through to the save path below.
                            if (TextUtils.isEmpty(ci.getProductCode())) { //商品编号为空，则不匹配
                                ci.setCodeStatus(2);
                                // Copying the id of the stored row for this bill and code makes
                                // insertOrReplace overwrite that row on a rescan instead of adding
                                // one.
                                CodeInfo allCi = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(activity.documentDetails.getBillCode()), new WhereCondition[]{CodeInfoDao.Properties.Code.eq(ci.getCode())}).unique();
                                if (allCi != null) {
                                    ci.setId(allCi.getId()); // 为已有码指定ID
                                }
                                codeInfoDao.insertOrReplace(ci);
                                // The rejected code goes to errorList, but its bill entry still
                                // goes to waitList, so it also leaves the waiting list.
                                errorList.add(ci);
                                waitList.add(item);
                                break;
                            }
                        } else { // 有异常码
                            // Only the first error code is checked: a tubiaokey containing 异, or
                            // an empty product code, rejects the scan; other error codes are saved
                            // with it.
                            ErrorCode ec = errorCodes.get(0);
                            if (TextUtils.isEmpty(ci.getProductCode())//商品编号为空不匹配
                                    || ec.getTubiaokey() != null && ec.getTubiaokey().contains("异")
                            ) {
                                ci.setCodeStatus(2);
                                CodeInfo allCi = codeInfoDao.queryBuilder()
                                        .where(CodeInfoDao.Properties.BillCode.eq(activity.documentDetails.getBillCode()),
                                                new WhereCondition[]{CodeInfoDao.Properties.Code.eq(ci.getCode())}).unique();
                                if (allCi != null) {
                                    ci.setId(allCi.getId()); // 为已有码指定ID
                                }
                                codeInfoDao.insertOrReplace(ci);
                                errorList.add(ci);
                                waitList.add(item);
                                break;
                            }
                        }
                        CodeInfo allCi = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(activity.documentDetails.getBillCode()), new WhereCondition[]{CodeInfoDao.Properties.Code.eq(ci.getCode())}).unique();
                        if (allCi != null) {
                            ci.setId(allCi.getId()); // 为已有码指定ID
                        }
                        codeInfoDao.insertOrReplace(ci);// 保存正确的码
                        // The row's previous error codes are deleted before the new ones are
                        // inserted, so a rescan leaves only the latest set attached.
                        if ((allCi != null) && (allCi.getErrorCode() != null) && (allCi.getErrorCode().size() > 0)) {
                            errorCodeDao.deleteInTx(allCi.getErrorCode());// 取出已有的码的异常码集合，并删除，
                            // 然后插入最新的异常码
                        }
                        if (errorCodes != null && !errorCodes.isEmpty()) {
                            for (ErrorCode ec : errorCodes) {
                                // ci.getId() is read after insertOrReplace, which sets the
                                // entity's key, so each error code links to the saved row.
                                ec.setCodeInfoId(ci.getId());
                                errorCodeDao.insertOrReplace(ec);// 存好异常码
                            }
                        }
                        // Error products are replaced in the same way: the row's old ones are
                        // deleted and the new ones are stored with its id.
                        if ((allCi != null) && (allCi.getErrorProduct() != null) && (allCi.getErrorProduct().size() > 0)) {
                            errorProductDao.deleteInTx(allCi.getErrorProduct());
                        }
                        List<ErrorProduct> errorProducts = null;
                        try {
                            errorProducts = ci.getErrorProduct();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (errorProducts != null && !errorProducts.isEmpty()) {
                            for (ErrorProduct ep : errorProducts) {
                                ep.setCodeInfoId(ci.getId());
                                errorProductDao.insertOrReplace(ep);
                            }
                        }

                        // Accepted codes are grouped by product code. For example, three codes of
                        // one product, two with barOrBoxType "0" and one with any other value,
                        // give boxCount 2 and barCount 1.
                        CodeAndDealerInfo cai = pm_err.get(ci.getProductCode());
                        if (cai != null) { // 已有该商品编号，合并
                            cai.getCodesInfo().add(ci);
                            if ("0".equals(ci.getBarOrBoxType())) {
                                cai.setBoxCount(cai.getBoxCount() + 1);
                            } else {
                                cai.setBarCount(cai.getBarCount() + 1);
                            }
                            if (errorProducts != null && !errorProducts.isEmpty()) {
                                for (ErrorProduct ep : errorProducts) {
                                    // Error products are keyed by tubiaokey, so a later one with
                                    // the same key replaces the earlier one.
                                    cai.getEpMap().put(ep.getTubiaokey(), ep);
                                }
                            }
                        } else {
                            cai = new CodeAndDealerInfo();
                            if ("0".equals(ci.getBarOrBoxType())) {
                                cai.setBoxCount(cai.getBoxCount() + 1);
                            } else {
                                cai.setBarCount(cai.getBarCount() + 1);
                            }
                            // boxNum, sybCode and the product fields come from the first code of
                            // each product; later codes only add to the counts and lists.
                            cai.setBoxNum(ci.getBoxNum());
                            List<CodeInfo> list = new ArrayList<>();
                            list.add(ci);
                            cai.setCodesInfo(list);
                            Map<String, ErrorProduct> epMap = new HashMap<>();
                            if (errorProducts != null && !errorProducts.isEmpty()) {
                                for (ErrorProduct ep : errorProducts) {
                                    epMap.put(ep.getTubiaokey(), ep);
                                }
                            }
                            cai.setEpMap(epMap);
                            cai.setSybCode(ci.getSybCode());
                            cai.setProductCode(ci.getProductCode());
                            cai.setProductName(ci.getProductName());
                            pm_err.put(ci.getProductCode(), cai);
                            // 根据商品编号，存储
                        }

                        waitList.add(item);
                        break;
                    }
                }
            }
            // sybCode holds the first non-empty division code among the groups. Once any group or
            // sent entry differs from it, sameSybInfo stays false, and only the isDS check can set
            // it back to true.
            boolean sameSybInfo = true;
            String sybCode = null;
            for (String key : pm_err.keySet()) { // 遍历每个商品编号
                CodeAndDealerInfo codeAndDealerInfo = pm_err.get(key);
                if (TextUtils.isEmpty(sybCode)) {
                    sybCode = codeAndDealerInfo.getSybCode();
                } else {
                    if (!sybCode.equals(codeAndDealerInfo.getSybCode())) {
                        sameSybInfo = false;
                    }
                }
                boolean match = false;
                // 检查是否跨事业部，并合并到已发集合
                for (CodeAndDealerInfo o : activity.send_codeInfoList_Product) {
                    if (TextUtils.isEmpty(sybCode) || !sybCode.equals(o.getSybCode())) {
                        sameSybInfo = false;
                    }
                    if (UserSpUtils.isDS()) sameSybInfo = true;
                    // On a mismatch, both the sent entry and the new group get a 跨事业部出库 error
                    // product; the sent entry keeps one it already has, and the group's is
                    // overwritten.
                    if (!sameSybInfo) {
                        Map<String, ErrorProduct> epMap = o.getEpMap();
                        if (epMap == null) {
                            epMap = new HashMap<>();
                            o.setEpMap(epMap);
                        }
                        ErrorProduct ep = new ErrorProduct();
                        ep.setTubiaokey("跨事业部出库");
                        ep.setErrorinfo("该产品与其他产品不属于同一个事业部！请一个单据只出一个事业部的产品。");
                        if (epMap.get("跨事业部出库") == null) {
                            epMap.put("跨事业部出库", ep);
                        }
                        if (codeAndDealerInfo.getEpMap() != null) {
                            codeAndDealerInfo.getEpMap().put("跨事业部出库", ep);
                        } else {
                            Map<String, ErrorProduct> epMap2 = new HashMap<>();
                            epMap2.put("跨事业部出库", ep);
                            codeAndDealerInfo.setEpMap(epMap2);
                        }
                    }

                    // A sent entry with the same product code absorbs the group in place: error
                    // products are merged by key, counts added and codes appended. The loop then
                    // stops, so later sent entries are not checked for division.
                    if (!TextUtils.isEmpty(o.getProductCode()) && o.getProductCode().equals(key)) {
                        // o 是已经发货的，只要向已经发货的集合中添加就行了
                        Map<String, ErrorProduct> epMap = o.getEpMap();
                        if (epMap != null) {
                            epMap.putAll(codeAndDealerInfo.getEpMap());
                        } else {
                            o.setEpMap(codeAndDealerInfo.getEpMap());
                        }
                        o.setBarCount(o.getBarCount() + codeAndDealerInfo.getBarCount());
                        o.setBoxCount(o.getBoxCount() + codeAndDealerInfo.getBoxCount());
                        List<CodeInfo> codesInfo = o.getCodesInfo();
                        if (codesInfo != null) {
                            codesInfo.addAll(codeAndDealerInfo.getCodesInfo());
                        }
                        match = true;
                        break;
                    }
                }
                // Groups with no matching sent entry are only queued here; the activity's sent
                // list is left as it is.
                if (!match) {// 已发集合中没有该商品
                    sendProductList.add(codeAndDealerInfo);
                }
            }

            // A finishing activity ends the run without clearing the scan list or updating the
            // view.
            if (activity.isFinishing()) return;
            scanCodeInfoList.clear();
            activity.runOnUiThread(new UpdateViewTask(this));

        } catch (Exception e) {
            // Any exception is only printed; rows already written stay saved, the scan list is not
            // cleared and the view is not updated.
            e.printStackTrace();
        }
    }
}
