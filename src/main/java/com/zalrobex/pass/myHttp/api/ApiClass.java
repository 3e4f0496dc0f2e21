/*
 * Builds the app's HTTP requests. Each public method turns its arguments into a relative endpoint
 * path plus query parameters, a form, or a JSON body, then hands them to one of the request
 * helpers inherited from API together with the caller's SimpleCallBack, and returns the Disposable
 * that helper gives back. Bodies are built in four ways: a Gson JsonObject, a fastjson JSONObject,
 * a HashMap given to postMapAsJson or putMapAsJson, or a request bean serialized with a fresh
 * Gson. Several methods pick the path from an integer type code and fall back to a preset path, a
 * bare prefix or an empty string when no branch matches. The only shared state is the User
 * singleton, which some methods read at call time for the current channel id or code; otherwise
 * the methods are independent and can be called in any order.
 */
package com.zalrobex.pass.myHttp.api;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrobex.pass.PurchaseOrder.bean.request.BuyerMoneyWineBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.GetProductListBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.GetPurchaseListBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.GetRebatePolicyBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.InsertPdaOrderBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.InsertPdaOrderNewBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.OrderInfoQueryBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.OrderInfoQueryNewBean;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.langjiu.bean.ShareUpProductBean;
import com.zalrobex.pass.langjiu.bean.request.AuditProductRequestBean;
import com.zalrobex.pass.langjiu.bean.request.ChannelAuditListRequestBean;
import com.zalrobex.pass.langjiu.bean.request.ChannelAuditRequestBean;
import com.zalrobex.pass.langjiu.bean.request.CheckVerifyRequestBean;
import com.zalrobex.pass.langjiu.bean.request.DeleteCodeRequestBean;
import com.zalrobex.pass.langjiu.bean.request.GetMyCashRequestBean;
import com.zalrobex.pass.langjiu.bean.request.GetRebateAndUseLogRequestBean;
import com.zalrobex.pass.langjiu.bean.request.GetReceiveComRequestBean;
import com.zalrobex.pass.langjiu.bean.request.GetTerminalCashRequestBean;
import com.zalrobex.pass.langjiu.bean.request.InventoryRequestBean;
import com.zalrobex.pass.langjiu.bean.request.JcBussinessTypeListRequestBean;
import com.zalrobex.pass.langjiu.bean.request.SuccessInBean;
import com.zalrobex.pass.langjiu.bean.request.SuccessOutBean;
import com.zalrobex.pass.langjiu.bean.request.UpdatePdaOrderBean;
import com.zalrobex.pass.langjiu.bean.result.CheckApplyListBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.utils.TextCN;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no fields. One instance can serve any screen, and each method builds a fresh
 * parameter or body object per call, so calls share nothing except the User singleton that some of
 * them read.
 */
public class ApiClass extends API {
    //登录
    public Disposable postLogin(String userName, String psw, String clientID, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Login sends a JSON body to the token endpoint. userName and psw go under username and
        // password, clientID goes under cookieId, and code is always the fixed text 123456 rather
        // than a value from the caller.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", userName);
        jsonObject.addProperty("password", psw);
        jsonObject.addProperty("code", "123456");
        jsonObject.addProperty("cookieId", clientID);
        return postJson("gw/api/v1/oauth/user/token", jsonObject.toString(), simpleCallBack);
    }

    //共用
    //获取用户详情
    public Disposable postUserDetail(String token, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        return get("api/v1/api-user/userInfo/getCurrentUserDetail", map, simpleCallBack);
    }

    //查询当前登录用户的权限资源
    public Disposable postUserlimit(SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // clientCode is the fixed text APP_JXS, so this query always asks for the resources under
        // that one client code.
        map.put("clientCode", "APP_JXS");
        return get("api/v1/api-user/resourceInfo/queryResourceByCurrentUser", map, simpleCallBack);
    }

    //首页
    //获取首页数据
    public Disposable postHomePage(String channelId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        JsonObject jsonObject = new JsonObject();
        // channelId is concatenated into the query string and the body is just {} from the empty
        // JsonObject. For channelId 42 the path ends AppIndexOutAndIn?channelId=42.
        return postJson("api/v1/api-channel/qd/app/index/AppIndexOutAndIn?channelId=" + channelId, jsonObject.toString(), simpleCallBack);
    }

    //修改密码
    //根据当前用户ID修改当前用户密码
    public Disposable postChangePassWord(String newPassWord, String oldPassWord, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The password change goes as a PUT form rather than as JSON, with the new and old
        // passwords under newPwd and oldPwd.
        HttpParams map = new HttpParams();
        map.put("newPwd", newPassWord);
        map.put("oldPwd", oldPassWord);
        return putForm("api/v1/api-user/userInfo/updatePwd", map, simpleCallBack);
    }

    //忘记密码
    //获取验证码
    public Disposable postSendYzm(String phoneNum, String userName, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Form POST carrying the phone and user name. postSendVerifyCode reaches the same sendSMS
        // path but puts both values in the query string and sends an empty JSON body.
        HttpParams map = new HttpParams();
        map.put("phone", phoneNum);
        map.put("userName ", userName);
        return postForm("api/v1/api-user/forgetpwd/sendSMS", map, simpleCallBack);
    }

    //重置密码
    public Disposable postForget(String newPassWord, String phoneNum, String userName, String yzm, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Four form fields go to validateAndUpdatePwd. postValidateAndUpdatePsw sends the same
        // four values as a JSON body, using PUT to the sendSMS path instead.
        HttpParams map = new HttpParams();
        map.put("newPwd ", newPassWord);
        map.put("phone", phoneNum);
        map.put("userName ", userName);
        map.put("validCode ", yzm);
        return postForm("api/v1/api-user/forgetpwd/validateAndUpdatePwd", map, simpleCallBack);
    }

    //验证用户名是否存在
    public Disposable postVerifyUserName(String userName, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // This is the same GET, with the same single userName parameter, as
        // postVerifyIfExistUserByName further down.
        HttpParams map = new HttpParams();
        map.put("userName", userName);
        return get("api/v1/api-user/forgetpwd/hasUserInfoByUserName", map, simpleCallBack);
    }

    //--------------------------------------------------------------采购入库接口
    public Disposable postPurchaseInList(String vagueString, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The inbound list queries share this shape. Search text and status pass through as given,
        // pageNo and pageSize are ints turned into text with + "", and only the path segment
        // differs: instockcg here, and instockxsth, instockdb, instockqc, instockfyj, instockqt
        // and instockcgth below.
        HttpParams map = new HttpParams();
        map.put("vagueString", vagueString);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/appinstock/instockcg", map, simpleCallBack);
    }

    public Disposable postPurchaseInCommitHaveDt(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The detail lookups take the order number under billNo, and the path suffix
        // (instockcgdetail here) picks the kind of inbound order.
        HttpParams map = new HttpParams();
        map.put("billNo", orderNum);
        return get("api/v1/api-channel/appinstockdetail/instockcgdetail", map, simpleCallBack);
    }

    //--------------------------------------------------------------销退入库接口
    public Disposable postSaleEixtList(String vagueString, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Sales-return list, with the same four parameters as postPurchaseInList, sent against
        // instockxsth.
        HttpParams map = new HttpParams();
        map.put("vagueString", vagueString);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/appinstock/instockxsth", map, simpleCallBack);
    }

    public Disposable postSaleInCommitHaveDt(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Sales-return detail keyed by billNo under instockxsthdetail.
        HttpParams map = new HttpParams();
        map.put("billNo", orderNum);
        return get("api/v1/api-channel/appinstockdetail/instockxsthdetail", map, simpleCallBack);
    }

    //--------------------------------------------------------------调拨入库接口
    //通过vagueString、status查询调拨入库记录
    public Disposable postTransferInList(String vagueString, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Transfer-in list. postTransferOutList, next, sends the same parameters to the
        // outstock/outstockdb path.
        HttpParams map = new HttpParams();
        map.put("vagueString", vagueString);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/appinstock/instockdb", map, simpleCallBack);
    }

    //通过vagueString、status查询调拨出库记录
    public Disposable postTransferOutList(String vagueString, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Outbound transfer list under outstock/outstockdb, a different prefix from the
        // appoutstock paths that getOutStockxs picks from.
        HttpParams map = new HttpParams();
        map.put("vagueString", vagueString);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/outstock/outstockdb", map, simpleCallBack);
    }

    //--------------------------------------------------------------期初入库接口
    //通过vagueString、status查询期初入库记录
    public Disposable postQCInList(String vagueString, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Opening-stock list under instockqc, with paging turned into text like the other lists.
        HttpParams map = new HttpParams();
        map.put("vagueString", vagueString);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/appinstock/instockqc", map, simpleCallBack);
    }

    //通过id删除期初入库信息
    public Disposable postQCInDelest(String id, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The id travels in the query string of a form POST whose HttpParams is empty, so the form
        // carries no fields. An id of 15 gives initIn/del?id=15.
        HttpParams map = new HttpParams();
        return postForm("api/v1/api-channel/app/initIn/del?id=" + id, map, simpleCallBack);
    }

    //通过单号查询期初入库记录
    public Disposable postQCInCommitHaveDt(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Opening-stock detail keyed by billNo under instockqcdetail.
        HttpParams map = new HttpParams();
        map.put("billNo", orderNum);
        return get("api/v1/api-channel/appinstockdetail/instockqcdetail", map, simpleCallBack);
    }


    //--------------------------------------------------------------消费卡
    //根据经销商查询消费卡充值记录
    public Disposable postWineCardList(String kehuId, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // This endpoint pages with current and size instead of pageNo and pageSize. kehuId is sent
        // under channelId.
        HttpParams map = new HttpParams();
        map.put("channelId", kehuId);
        map.put("current", pageNo + "");
        map.put("size", pageSize + "");
        return get("api/v1/api-uspyx/jkActInfo/getJkRecordVOByChannel", map, simpleCallBack);
    }

    //酒卡号验证
    public Disposable postWineCardCodeVerify(String cardCode, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The card code goes under alcoholCardCode in a GET.
        HttpParams map = new HttpParams();
        map.put("alcoholCardCode", cardCode);
        return get("api/v1/api-uspyx/jkActInfo/alcoholCardCodeCheck", map, simpleCallBack);
    }

    //--------------------------------------------------------------费用酒入库接口
    public Disposable postCostWineInList(String vagueString, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Expense-wine inbound list under instockfyj, with the same four parameters as the other
        // inbound lists.
        HttpParams map = new HttpParams();
        map.put("vagueString", vagueString);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/appinstock/instockfyj", map, simpleCallBack);
    }

    //根据入库编号获取入库信息
    public Disposable postCostWineInCommitHaveDt(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Expense-wine detail keyed by billNo.
        HttpParams map = new HttpParams();
        map.put("billNo", orderNum);
        return get("api/v1/api-channel/appinstockdetail/instockfyjdetail", map, simpleCallBack);
    }

    //--------------------------------------------------------------图片上传接口
    public Disposable postPicUp(Context context, List<File> file, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // All files are attached under one file key in a multipart form, with null as the third
        // putFileParams argument. This is the only multipart call in the class, and it passes
        // context with the flags true and false to postMultipartWithDialog.
        HttpParams map = new HttpParams();
        map.putFileParams("file ", file, null);
        return postMultipartWithDialog(context, true, false, "api/v1/api-basic/jc/file/upload/uploadImgAll", map, simpleCallBack);
    }

    //--------------------------------------------------------------其他入库代码接口
    public Disposable postOtherInList(String vagueString, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Other-inbound list under instockqt.
        HttpParams map = new HttpParams();
        map.put("vagueString", vagueString);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/appinstock/instockqt", map, simpleCallBack);
    }

    public Disposable postOtherInCommitHaveDt(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Other-inbound detail keyed by billNo under instockqtdetail.
        HttpParams map = new HttpParams();
        map.put("billNo", orderNum);
        return get("api/v1/api-channel/appinstockdetail/instockqtdetail", map, simpleCallBack);
    }

    //--------------------------------------------------------------包装规格接口
    public Disposable postDWList(String id, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // The id argument is sent under the key pId.
        map.put("pId", id);
        return get("api/v1/api-basic/packScaleLevel/appScaleItem", map, simpleCallBack);
    }

    //--------------------------------------------------------------产品代码接口
    public Disposable postProductSearch(List<Long> salesJxsIds, String productCode, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // codes is a plain string property, while channelId is a JSON array built by
        // Gson.toJsonTree. Product code A1 with ids 3 and 5 gives
        // {"codes":"A1","channelId":[3,5]}, and an empty list gives "channelId":[].
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("codes", productCode);
        jsonObject.add("channelId", new Gson().toJsonTree(salesJxsIds));
        return postJson("api/v1/api-basic/jc/app/product/getProductByCode", jsonObject.toString(), simpleCallBack);
    }


    //官方查询酒码接口
    public Disposable postProductQuery(String productCode, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // productCode is sent under markCode in a GET.
        map.put("markCode", productCode);
        return get("api/v1/api-mark/markSelect/queryMarkForPage", map, simpleCallBack);
    }

    //--------------------------------------------------------------扫码接口
    public Disposable posTurnInCommitHaveDt(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Transfer-in detail keyed by billNo. It has the same shape as the other detail lookups,
        // under instockdbdetail.
        HttpParams map = new HttpParams();
        map.put("billNo", orderNum);
        return get("api/v1/api-channel/appinstockdetail/instockdbdetail", map, simpleCallBack);
    }

    //根据单号查询入库信息
    public Disposable postScanInNo(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Scan lookup by billNo against appinstock/scanInNo.
        HttpParams map = new HttpParams();
        map.put("billNo", orderNum);
        return get("api/v1/api-channel/appinstock/scanInNo", map, simpleCallBack);
    }

    //--------------------------------------------------------------根据档案id查询产品
    public Disposable postProductTypeList(String ids, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // ids is one string sent as is. Any joining of several ids has to be done by the caller
        // before this call.
        map.put("ids", ids);
        return get("api/v1/api-basic/jc/app/product/getByArchivesIds", map, simpleCallBack);
    }

    //--------------------------------------------------------------提货订单相关接口
    public Disposable postPurchaseList(OrderInfoQueryBean orderInfoQueryBean, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Paging goes into the query and the filter bean becomes the JSON body through Gson.
        // current 2 and size 10 give queryPdaForPage?current=2&size=10.
        return postJson("api/v1/storage-center/pda/order/queryPdaForPage?current=" + current + "&size=" + size, new Gson().toJson(orderInfoQueryBean), simpleCallBack);
    }

    public Disposable postQueryUnOutStore(SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // An empty HttpParams is sent, so no filter reaches the request.
        return get("api/v1/storage-center/pda/order/queryUnOutStore", map, simpleCallBack);
    }

    public Disposable postProductOrderDetail(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // The order number becomes a path segment, so ABC12 gives .../queryPdaByOrderNo/ABC12. No
        // encoding is applied to it here.
        return get("api/v1/api-order/pda/order/queryPdaByOrderNo/" + orderNum, map, simpleCallBack);
    }

    //订单详情组合
    public Disposable postProductOrderDetailCombine(String orderNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Same path style as postProductOrderDetail, but against queryPdaDetailByOrderNo, with a
        // fresh empty HttpParams passed inline.
        return get("api/v1/api-order/pda/order/queryPdaDetailByOrderNo/" + orderNum, new HttpParams(), simpleCallBack);
    }

    public Disposable putModifyOrderStatus(UpdatePdaOrderBean updatePdaOrderBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Despite the put prefix, this sends a POST: the bean is serialized with Gson and posted
        // as JSON to prePdaAuditOrder.
        return postJson("api/v1/api-order/pda/order/prePdaAuditOrder", new Gson().toJson(updatePdaOrderBean), simpleCallBack);
    }

    //求提货单--得到提货单号
    public Disposable getOrderNo(int pdaMobileApply, int orderProductType, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // Both ints become path segments, so 1 and 2 give .../getOrderNo/1/2.
        return get("api/v1/storage-center/pda/order/getOrderNo/" + pdaMobileApply + "/" + orderProductType, map, simpleCallBack);
    }

    //求提货单--得到提货单返点政策
    public Disposable postRebatePolicy(GetRebatePolicyBean getRebatePolicyBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The policy bean is serialized whole with Gson and posted to matchChannelBuyGift.
        return postJson("api/v1/api-rebate/rebateOrder/matchChannelBuyGift", new Gson().toJson(getRebatePolicyBean), simpleCallBack);
    }

    //求提货单--提交
    public Disposable postPurchaseOrderCommit(InsertPdaOrderBean insertPdaOrderBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The commit bean is serialized with Gson and posted to insertPdaOrder under
        // storage-center. postPurchaseOrderCommitNew is the api-order counterpart, which is split
        // by trade type.
        return postJson("api/v1/storage-center/pda/order/insertPdaOrder", new Gson().toJson(insertPdaOrderBean), simpleCallBack);
    }

    //我要提货--获得产品信息
    public Disposable postProductList(GetProductListBean getProductListBean, int testNum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Only the bean is serialized, and it becomes the whole JSON body of the
        // productArchives/list POST.
        return postJson("api/v1/api-basic/productArchives/list", new Gson().toJson(getProductListBean), simpleCallBack);
    }

    //我要提货--查询商品相关供货商
    public Disposable postReciveCompanytList(int number, GetReceiveComRequestBean getReceiveComRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // number picks the suffix: 1 appends byPurchaseIdList and 2 appends bySupplierIdList. Any
        // other value leaves the bare prefix ending in a slash, and the post goes to that prefix
        // unchanged.
        String url = "api/v1/api-basic/cc/orderCompany/";
        if (number == 1) {//采购
            url += "byPurchaseIdList";
        } else if (number == 2) {//销售
            url += "bySupplierIdList";
        }
        return postJson(url, new Gson().toJson(getReceiveComRequestBean), simpleCallBack);
    }

    //返点记录/使用记录
    public Disposable getWineOrBalanceLog(GetRebateAndUseLogRequestBean getRebateAndUseLogRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // Bean fields are copied one by one into form fields. The archive id and the page numbers
        // are turned into text with + "", and the other three pass through as strings.
        map.put("channelArchiveId", getRebateAndUseLogRequestBean.getChannelArchiveId() + "");
        map.put("channelArchiveType", getRebateAndUseLogRequestBean.getChannelArchiveType());
        map.put("moneyType", getRebateAndUseLogRequestBean.getMoneyType());
        map.put("monthOrYear", getRebateAndUseLogRequestBean.getMonthOrYear());
        map.put("pageNo", getRebateAndUseLogRequestBean.getPageNo() + "");
        map.put("pageSize", getRebateAndUseLogRequestBean.getPageSize() + "");
        return postForm("api/v1/api-rebate/accountLog/getRebateAndUseLog", map, simpleCallBack);
    }

    //------------------------------------------------------------------------------
    //求酒票页面
    //未用金额或酒票
    public Disposable postWineTicket(BuyerMoneyWineBean buyerMoneyWineBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The bean is serialized and posted to buyerMoneyWine.
        return postJson("api/v1/api-rebate/rebateOrder/buyerMoneyWine", new Gson().toJson(buyerMoneyWineBean), simpleCallBack);
    }

    //获取返点配置
    public Disposable postWineTicketRule(SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // Empty parameters; the rebate configuration is read with a plain GET.
        return get("api/v1/api-rebate/pzRebateAllocation/getRebateAllocation", map, simpleCallBack);
    }

    //获取酒票或余额账户信息
    public Disposable getWineTicketOrBalance(long channelId, String channelType, String type, String year, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // channelId is a long turned into text, type fills moneyType, and the caller's year text
        // fills monthOrYear. The keys match those used by getWineOrBalanceLog, but this one is
        // sent as a GET to getAccountInfo.
        map.put("channelArchiveId", channelId + "");
        map.put("channelArchiveType", channelType);
        map.put("moneyType", type);
        map.put("monthOrYear", year);
        return get("api/v1/api-rebate/account/getAccountInfo", map, simpleCallBack);
    }


    //  我的提货单列表
    public Disposable postPurchaseListNew(OrderInfoQueryNewBean orderInfoQueryBean, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // tradeType chooses the list: 1 gives the purchase list and 2 the sale list. Any other
        // value leaves url as the empty string, which is passed to postJson unchanged. Paging
        // follows the same ?current=&size= pattern as postPurchaseList.
        String url = "";
        if (orderInfoQueryBean.getTradeType() == 1) {
            url = "api/v1/api-order/pda/order/queryPurchasePdaForPage?current=" + current + "&size=" + size;
        } else if (orderInfoQueryBean.getTradeType() == 2) {
            url = "api/v1/api-order/pda/order/querySalePdaForPage?current=" + current + "&size=" + size;
        }
        return postJson(url, new Gson().toJson(orderInfoQueryBean), simpleCallBack);
    }

    //我要提货--提交订单（采购/销售）
    public Disposable postPurchaseOrderCommitNew(InsertPdaOrderNewBean insertPdaOrderBean, SimpleCallBack<HttpResultBean> simpleCallBack) {

        String url = "";
        // tradeType 1 posts to addPdaPurchaseOrder and 2 posts to addPdaSaleOrder. Any other value
        // keeps url empty.
        if (insertPdaOrderBean.getTradeType() == 1) {
            //采购
            url = "api/v1/api-order/pda/order/addPdaPurchaseOrder";
        } else if (insertPdaOrderBean.getTradeType() == 2) {
            //销售
            url = "api/v1/api-order/pda/order/addPdaSaleOrder";
        }
        return postJson(url, new Gson().toJson(insertPdaOrderBean), simpleCallBack);
    }

    //------------------------------------------------------------------------------
    //我要提货--获取提货单编号    1采购，2销售
    public Disposable getOrderNoNew(int tradeType, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // tradeType becomes a path segment, so 2 gives .../getPdaOrderNo/2.
        String url = "api/v1/api-order/pda/order/getPdaOrderNo/" + tradeType;
        HttpParams map = new HttpParams();
        return get(url, map, simpleCallBack);
    }

    //------------------------------------------------------------------------------

    //经销商库存列表
    public Disposable postStockList(InventoryRequestBean inventoryRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Dealer stock list: the request bean is serialized with Gson and posted.
        return postJson("api/v1/api-channel/qd/app/stockJxProduct/list", new Gson().toJson(inventoryRequestBean), simpleCallBack);
    }

    //终端库存列表
    public Disposable postZdStockList(InventoryRequestBean inventoryRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Terminal stock list under xcx/stock/zdlist. It uses the same request bean type as
        // postStockList.
        return postJson("api/v1/api-channel/qd/xcx/stock/zdlist", new Gson().toJson(inventoryRequestBean), simpleCallBack);
    }


    //选择业务员
    public Disposable postSalesManList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // channelId is read from the User singleton at call time, not taken from an argument.
        map.put("channelId", User.getInstance().getChannelId());
        return get("api/v1/api-channel/qd/app/product/selectSalesMan", map, simpleCallBack);
    }

    public Disposable getOutStockxs(String name, int channelType, int current, String businessType, String status, String endDate, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // channelType picks the outbound list path: 300 sales, 200 transfer, 600 other, 302
        // outstockcgth, 900 expense wine, 1100 outstockdrq, 1200 outstockbhq. Any other value
        // keeps the initial outstockxs path, so 1000 also goes to outstockxs.
        String url = "api/v1/api-channel/appoutstock/outstockxs";
        if (channelType == 300) {//销售
            url = "api/v1/api-channel/appoutstock/outstockxs";
        } else if (channelType == 200) {//调拨
            url = "api/v1/api-channel/appoutstock/outstockdb";
        } else if (channelType == 600) {//其他
            url = "api/v1/api-channel/appoutstock/outstockqt";
        } else if (channelType == 302) {
            url = "api/v1/api-channel/appoutstock/outstockcgth";
        } else if (channelType == 900) {//费用酒
            url = "api/v1/api-channel/appoutstock/outstockfyj";
        } else if (channelType == 1100) {
            url = "api/v1/api-channel/appoutstock/outstockdrq";
        } else if (channelType == 1200) {
            url = "api/v1/api-channel/appoutstock/outstockbhq";
        }

        HttpParams map = new HttpParams();
        // businessType is added only when non-empty, so a null or empty value leaves the key out
        // of the query.
        if (!StringUtils.isEmpty(businessType)) {
            map.put("businessType", businessType);
        }
        map.put("pageNo", current + "");
        // The page size is always the text 10. Only the page number comes from the caller.
        map.put("pageSize", "10");
        map.put("status", status);
        map.put("vagueString", name);
        return get(url, map, simpleCallBack);
    }


    //出库单明细
    public Disposable getOutstockdbdetail(Context context, int channelType, String ordernum, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Mirrors the branch table of getOutStockxs with detail paths, and adds 1000 for
        // outstockJkdetail. Codes that match no branch keep outstockdbdetail, so 700 uses the
        // transfer detail path.
        String url = "api/v1/api-channel/appoutstockdetail/outstockdbdetail";
        if (channelType == 300) {//销售
            url = "api/v1/api-channel/appoutstockdetail/outstockxsdetail";
        } else if (channelType == 200) {//调拨
            url = "api/v1/api-channel/appoutstockdetail/outstockdbdetail";
        } else if (channelType == 600) {//其他
            url = "api/v1/api-channel/appoutstockdetail/outstockqtdetail";
        } else if (channelType == 302) {
            url = "api/v1/api-channel/appoutstockdetail/outstockcgthdetail";
        } else if (channelType == 900) {//费用酒
            url = "api/v1/api-channel/appoutstockdetail/outstockfyjdetail";
        } else if (channelType == 1000) {
            url = "api/v1/api-channel/appoutstockdetail/outstockJkdetail";
        } else if (channelType == 1100) {
            url = "api/v1/api-channel/appoutstockdetail/outstockdrqdetail";
        } else if (channelType == 1200) {
            url = "api/v1/api-channel/appoutstockdetail/outstockbhdetail";
        }

        HttpParams map = new HttpParams();
        // Only code 1000 sends the number under outId. Every other code, matched or not, sends it
        // under billNo.
        if (channelType == 1000) {
            map.put("outId", ordernum);
        } else {
            map.put("billNo", ordernum);
        }

        // Sent through getWithDialog with the caller's Context and the flags true and false, like
        // the other detail and scan calls here that take a Context.
        return getWithDialog(context, true, false, url, map, simpleCallBack);
    }


    //销售——获取选中扫码单据接口
    public Disposable postSeeCode(Context context, String orderNum, String orderType, String productId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The order number, order type and product id go under orderNo, orderType and productId.
        // getfindOrderCodeById sends the same values to another path, with orderId in place of
        // orderNo.
        HttpParams map = new HttpParams();
        map.put("orderNo", orderNum);
        map.put("orderType", orderType);
        map.put("productId", productId);
        return getWithDialog(context, true, false, "api/v1/api-channel/appordercodes/findOrderCodeById", map, simpleCallBack);
    }

    //根据产品获取单据码
    public Disposable postSeeCodeNew(Context context, String clientKey, String productId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The same kind of lookup, keyed by clientKey instead of order number and type, sent as a
        // JSON POST through the dialog helper.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("clientKey", clientKey);
        jsonObject.addProperty("productId", productId);

        return postJsonWithDialog(context, true, false, "api/v1/api-channel/inAndOut/code/getCodesByProductId", jsonObject.toString(), simpleCallBack);
    }


    //闪回为成功【箱码】 -- 调拨，销退，其他，期初扫码暂存后悔功能
    public Disposable reduceOutOrder(Context context, String clientKey, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // clientKey is sent under outId in a form POST through postFormWithDialog, which takes a
        // Context but no flags.
        HttpParams map = new HttpParams();
        map.put("outId", clientKey);
        return postFormWithDialog(context, "api/v1/api-channel/inAndOut/code/reduceOutOrder", map, simpleCallBack);
    }


    //删除该订单下全部箱码信息
    public Disposable postDeleteAllCode(DeleteCodeRequestBean deleteCodeRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Delete-all and delete-one take the same DeleteCodeRequestBean and differ only in path:
        // deleteAllCode here and deleteCode below.
        return postJson("api/v1/api-channel/inAndOut/code/deleteAllCode", new Gson().toJson(deleteCodeRequestBean), simpleCallBack);
    }


    //删除某一箱码信息
    public Disposable postDeleteSingleCode(DeleteCodeRequestBean deleteCodeRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Single-code delete. It uses the same bean type and JSON POST as postDeleteAllCode.
        return postJson("api/v1/api-channel/inAndOut/code/deleteCode", new Gson().toJson(deleteCodeRequestBean), simpleCallBack);
    }

    //校验错误箱码数量
    public Disposable postErrorCodeNum(String clientKey, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // The clientKey alone identifies the order whose codes are checked.
        map.put("clientKey", clientKey);
        return get("api/v1/api-channel/inAndOut/code/isIncludeErrorCode", map, simpleCallBack);
    }

    //获取箱码信息
    public Disposable postGetOrderDetail(Context context, CheckCodeNewBean checkCodeBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The CheckCodeNewBean is serialized and posted through the dialog helper to
        // getOrderDetial.
        return postJsonWithDialog(context, true, false, "api/v1/api-channel/inAndOut/code/getOrderDetial", new Gson().toJson(checkCodeBean), simpleCallBack);
    }


    //调拨，其他，期初扫码
    public Disposable postCheckCode(Context context, CheckCodeNewBean checkCodeBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // postCheckCode and postCheckCode2 send the same bean in the same way and differ only in
        // the checkCode and checkCode2 path.
        return postJsonWithDialog(context, true, false, "api/v1/api-channel/inAndOut/code/checkCode", new Gson().toJson(checkCodeBean), simpleCallBack);
    }

    //调拨，其他，期初扫码
    public Disposable postCheckCode2(Context context, CheckCodeNewBean checkCodeBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Everything except the path matches postCheckCode.
        return postJsonWithDialog(context, true, false, "api/v1/api-channel/inAndOut/code/checkCode2", new Gson().toJson(checkCodeBean), simpleCallBack);
    }


    //获取收取箱码
    public Disposable postSuccessInSend(Context context, SuccessInBean successInBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // successIn and successTakeIn both take a SuccessInBean, while successOut takes a
        // SuccessOutBean. All three go through the dialog helper with the flags true and false.
        return postJsonWithDialog(context, true, false, "api/v1/api-channel/inAndOut/code/successIn", new Gson().toJson(successInBean), simpleCallBack);
    }

    //获取收取箱码
    public Disposable postSuccessOutSend(Context context, SuccessOutBean successOutBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Outbound confirmation, sent with a SuccessOutBean to successOut.
        return postJsonWithDialog(context, true, false, "api/v1/api-channel/inAndOut/code/successOut", new Gson().toJson(successOutBean), simpleCallBack);
    }

    //获取收取箱码
    public Disposable postSuccessTakeInSend(Context context, SuccessInBean successInBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Same bean type as postSuccessInSend, sent to successTakeIn.
        return postJsonWithDialog(context, true, false, "api/v1/api-channel/inAndOut/code/successTakeIn", new Gson().toJson(successInBean), simpleCallBack);
    }


    //销售出库--提交
    public Disposable postSaleOut(List<String> allBoxCode, String assetUrl, String billNo, List<InDetailBean.ProductlistBean> productItemDTOList, int status, String assetRemark, String assetResult, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // The four submit methods that follow build the same HashMap. billNo fills both clientKey
        // and orderId, status goes under qianResult, assetUrl under fileUrls, assetRemark under
        // remark and assetResult under resultReason. Map values are objects, not text, so status
        // stays an int.
        HashMap<String, Object> map = new HashMap<>();
        map.put("checkCodes", allBoxCode);
        map.put("clientKey", billNo);
        map.put("fileUrls", assetUrl);
        map.put("orderId", billNo);
        map.put("productItemList", productItemDTOList);
        map.put("qianResult", status);
        map.put("remark", assetRemark);
        map.put("resultReason", assetResult);

        return postMapAsJson("api/v1/api-channel/app/sales/return/submit", map, simpleCallBack);
    }

    //销售退货入库--提交
    public Disposable postCommitSaleIn(List<String> allBoxCode, String assetUrl, String billNo, List<InDetailBean.ProductlistBean> productItemDTOList, int status, String assetRemark, String assetResult, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Same map layout as postSaleOut, posted to sales/return/submit.
        HashMap<String, Object> map = new HashMap<>();
        map.put("checkCodes", allBoxCode);
        map.put("clientKey", billNo);
        map.put("fileUrls", assetUrl);
        map.put("orderId", billNo);
        map.put("productItemList", productItemDTOList);
        map.put("qianResult", status);
        map.put("remark", assetRemark);
        map.put("resultReason", assetResult);

        return postMapAsJson("api/v1/api-channel/app/sales/return/submit", map, simpleCallBack);
    }

    //采购入库--提交
    public Disposable postCommitParchaseIn(List<String> allBoxCode, String assetUrl, String billNo, List<InDetailBean.ProductlistBean> productItemDTOList, int status, String assetRemark, String assetResult, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Purchase-in submit with the same map layout, posted to sales/in/submit.
        HashMap<String, Object> map = new HashMap<>();
        map.put("checkCodes", allBoxCode);
        map.put("clientKey", billNo);
        map.put("fileUrls", assetUrl);
        map.put("orderId", billNo);
        map.put("productItemList", productItemDTOList);
        map.put("qianResult", status);
        map.put("remark", assetRemark);
        map.put("resultReason", assetResult);

        return postMapAsJson("api/v1/api-channel/app/sales/in/submit", map, simpleCallBack);
    }


    //调拨入库--提交
    public Disposable postCommitTurnIn(List<String> allBoxCode, String assetUrl, String billNo, List<InDetailBean.ProductlistBean> productItemDTOList, int status, String assetRemark, String assetResult, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Transfer-in submit with the same map layout, posted to allocation/in/submit.
        HashMap<String, Object> map = new HashMap<>();
        map.put("checkCodes", allBoxCode);
        map.put("clientKey", billNo);
        map.put("fileUrls", assetUrl);
        map.put("orderId", billNo);
        map.put("productItemList", productItemDTOList);
        map.put("qianResult", status);
        map.put("remark", assetRemark);
        map.put("resultReason", assetResult);

        return postMapAsJson("api/v1/api-channel/app/allocation/in/submit", map, simpleCallBack);
    }

    //出库--删除出库单
    public Disposable postOutDel(int type, String orderId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // type picks the delete path: 300 sales/out, 200 allocation/returnOut, 600 otherOut, 302
        // sales/return/returnOut. Any other type keeps the otherOut path. The order id goes in the
        // query with an empty {} body, so id 9 with type 300 gives sales/out/del?id=9.
        String url = "api/v1/api-channel/app/otherOut/out/del";
        if (type == 300) {//销售
            url = "api/v1/api-channel/app/sales/out/del";
        } else if (type == 200) {//调拨
            url = "api/v1/api-channel/app/allocation/returnOut/del";
        } else if (type == 600) {//其他
            url = "api/v1/api-channel/app/otherOut/out/del";
        } else if (type == 302) {
            url = "api/v1/api-channel/app/sales/return/returnOut/del";
        }

        JsonObject jsonObject = new JsonObject();
        return postJson(url + "?id=" + orderId, jsonObject.toString(), simpleCallBack);
    }

    //出库--查询选择箱是否正确
    public Disposable postOutTbCheckCodes(int type, String ordernum, JSONArray productlist, String isCode, String status, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The same type codes as postOutDel choose the checkCodes path, and types that match no
        // branch keep sales/out/checkCodes. The body is a fastjson JSONObject, so the codes
        // JSONArray is embedded as an array when toJSONString writes it.
        String url = "api/v1/api-channel/app/sales/out/checkCodes";
        if (type == 300) {//销售
            url = "api/v1/api-channel/app/sales/out/checkCodes";
        } else if (type == 200) {//调拨
            url = "api/v1/api-channel/app/allocation/out/checkCodes";
        } else if (type == 600) {//其他
            url = "api/v1/api-channel/app/otherOut/checkCodes";
        } else if (type == 302) {
            url = "api/v1/api-channel/app/sales/return/returnOut/checkCodes";
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("clientKey", ordernum);
        jsonObject.put("codes", productlist);
        jsonObject.put("isCode", isCode);
        jsonObject.put("status", status);
        return postJson(url, jsonObject.toJSONString(), simpleCallBack);
    }

    //出库--提交
    public Disposable postOutsaveOrSubmit(int type, String buyerId, String buyerType, String ordernum, JSONArray productlist,
                                          String filePath, String isCode, String isDest, String isOrdered, String orderCode, String orderCodeScan,
                                          JSONArray productItemList, String remark, String salesmanId, String sellerBusinessType, String status, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Same type table as postOutTbCheckCodes, with sales/out/saveOrSubmit kept for types that
        // match no branch.
        String url = "api/v1/api-channel/app/sales/out/saveOrSubmit"; //销售
        if (type == 300) {//销售
            url = "api/v1/api-channel/app/sales/out/saveOrSubmit";
        } else if (type == 200) {//调拨
            url = "/api/v1/api-channel/app/allocation/out/saveOrSubmit";
        } else if (type == 600) {//其他
            url = "api/v1/api-channel/app/otherOut/saveOrSubmit";
        } else if (type == 302) {
            url = "api/v1/api-channel/app/sales/return/returnOut/saveOrSubmit";
        }

        // fastjson body: ordernum fills clientKey, the scanned codes array goes under codes and
        // filePath under fileUrls. Flags such as isCode, isDest, isOrdered and status are passed
        // as the caller's strings, not converted to numbers.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("buyerId", buyerId + "");
        jsonObject.put("buyerType", buyerType);
        jsonObject.put("clientKey", ordernum);
        jsonObject.put("codes", productlist);
        jsonObject.put("fileUrls", filePath);
        jsonObject.put("isCode", isCode);
        jsonObject.put("isDest", isDest);
        jsonObject.put("isOrdered", isOrdered);
        // orderCode fills orderId and orderCodeScan fills orderNo. The product lines follow as the
        // second JSONArray.
        jsonObject.put("orderId", orderCode);
        jsonObject.put("orderNo", orderCodeScan);
        jsonObject.put("productItemList", productItemList);
        jsonObject.put("remark", remark);
        jsonObject.put("salesmanId", salesmanId);
        jsonObject.put("sellerBusinessType", sellerBusinessType);
        jsonObject.put("status", status);
        return postJson(url, jsonObject.toJSONString(), simpleCallBack);

    }

    //选择经销商
    public Disposable postSelectDealer(long channelId, SimpleCallBack<HttpResultBean> simpleCallBack) {

        JsonObject jsonObject = new JsonObject();
        return postJson("api/v1/api-basic/jc/app/channel/list", jsonObject.toString(), simpleCallBack);
    }

    //选择采购产品
    public Disposable postSelectSimpleProductList(String productName, SimpleCallBack<HttpResultBean> simpleCallBack) {

        HttpParams map = new HttpParams();
        // The channel id comes from the User singleton, and productName is the caller's filter
        // text.
        map.put("channelId", User.getInstance().getChannelId());
        map.put("productName", productName);

        return get("api/v1/api-channel/qd/app/product/selectCgProduct", map, simpleCallBack);
    }


    //退货入库——提交
    public Disposable postCommitSaleExit(String buyerId, int buyerType, List<String> codeList, String fileUrl, int isCode, int isDest, int isOrdered,
                                         String orderId, String orderNo, List<ShareUpProductBean> productItemList,
                                         String remark, String salesmanId, String sellerBusinessType, int status, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Unlike the other submits, clientKey is System.currentTimeMillis(), a long that is new on
        // each call, so two submits of the same return carry different keys. The int flags stay
        // numbers in the map.
        HashMap<String, Object> map = new HashMap<>();

        map.put("buyerId", buyerId);
        map.put("buyerType", buyerType);
        map.put("clientKey", System.currentTimeMillis());
        map.put("codes", codeList);
        map.put("fileUrls", fileUrl);
        map.put("isCode", isCode);
        map.put("isDest", isDest);
        map.put("isOrdered", isOrdered);
        map.put("orderId", orderId);
        map.put("orderNo", orderNo);
        map.put("productItemList", productItemList);
        map.put("remark", remark);
        map.put("salesmanId", salesmanId);
        map.put("sellerBusinessType", sellerBusinessType);
        map.put("status", status);

        return postMapAsJson("api/v1/api-channel/app/sales/return/wdReturnIn/saveOrSubmit", map, simpleCallBack);
    }

    //退货入库查询选择箱是否正确
    public Disposable postSaleExitVerify(List<String> checkCodes, int isCode, SimpleCallBack<HttpResultBean> simpleCallBack) {

        HashMap<String, Object> map = new HashMap<>();
        // Only codes and isCode are sent. No order key is included, unlike postSaleExitCheckCodes,
        // which adds baseId.
        map.put("codes", checkCodes);
        map.put("isCode", isCode);

        return postMapAsJson(" api/v1/api-channel/app/sales/return/wdReturnIn/checkCodes", map, simpleCallBack);
    }

    //退货入库删除
    public Disposable postSaleOutDelest(String orderId, SimpleCallBack<HttpResultBean> simpleCallBack) {

        HttpParams map = new HttpParams();
        // Same delete pattern as postQCInDelest: the id goes in the query and the form is empty.
        return postForm("api/v1/api-channel/app/sales/return/wdReturnIn/del?id=" + orderId, map, simpleCallBack);
    }

    //期初入库提交
    public Disposable postCommitQCIn(List<String> allBoxCode, String filePath, int isCode, int isSource, String
            ordernum, String orderType, List<ShareUpProductBean> productItemList, String remark, String
                                             salesmanId, int sourceType, int status, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // isCode, isSource, sourceType and status stay ints in the map, whereas the HttpParams
        // methods in this class turn their numbers into text first.
        HashMap<String, Object> map = new HashMap<>();

        // ordernum fills both clientKey and orderId.
        map.put("clientKey", ordernum);
        map.put("codes", allBoxCode);
        map.put("fileUrls", filePath);
        map.put("isCode", isCode);
        map.put("isSource", isSource);
        map.put("orderId", ordernum);
        map.put("orderType", orderType);
        map.put("productItemList", productItemList);
        map.put("remark", remark);
        map.put("saleId", salesmanId);
        map.put("saleType", sourceType);
        map.put("status", status);

        return postMapAsJson("api/v1/api-channel/app/initIn/saveOrSubmit", map, simpleCallBack);
    }

    //期初入库查询选择箱是否正确
    public Disposable postInitInVerify(List<String> checkCodes, int isCode, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Same check body as postSaleExitVerify, sent against initIn/checkCodes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("codes", checkCodes);
        map.put("isCode", isCode);

        return postMapAsJson("api/v1/api-channel/app/initIn/checkCodes", map, simpleCallBack);
    }

    //其他入库删除
    public Disposable postOtherInDelest(String orderId, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Form POST with the id in the query string and no form fields.
        HttpParams map = new HttpParams();
        return postForm("api/v1/api-channel/app/otherIn/del?id=" + orderId, map, simpleCallBack);
    }

    //其他入库提交
    public Disposable postCommitOtherIn(List<String> allBoxCode, String filePath, int isCode, int isSource, String
            ordernum, String orderType, List<ShareUpProductBean> productItemList, String remark, String
                                                salesmanId, int sourceType, int status, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HashMap<String, Object> map = new HashMap<>();

        // The mapping is the same as postCommitQCIn: ordernum fills clientKey and orderId, and
        // salesmanId and sourceType become saleId and saleType.
        map.put("clientKey", ordernum);
        map.put("codes", allBoxCode);
        map.put("fileUrls", filePath);
        map.put("isCode", isCode);
        map.put("isSource", isSource);
        map.put("orderId", ordernum);
        map.put("orderType", orderType);
        map.put("productItemList", productItemList);
        map.put("remark", remark);
        map.put("saleId", salesmanId);
        map.put("saleType", sourceType);
        map.put("status", status);

        return postMapAsJson("api/v1/api-channel/app/otherIn/saveOrSubmit", map, simpleCallBack);
    }

    //其他入库查询选择箱是否正确
    public Disposable postOtherInVerify(List<String> checkCodes, int isCode, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // Same body as postInitInVerify, sent against otherIn/checkCodes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("codes", checkCodes);
        map.put("isCode", isCode);

        return postMapAsJson("api/v1/api-channel/app/otherIn/checkCodes", map, simpleCallBack);
    }

    //请求验证
    public Disposable postVerifyIfExistUserByName(String userName, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Same request as postVerifyUserName.
        HttpParams map = new HttpParams();
        map.put("userName", userName);
        return get("api/v1/api-user/forgetpwd/hasUserInfoByUserName", map, simpleCallBack);
    }

    public Disposable postSendVerifyCode(String phone, String userName, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Both values are concatenated into the query, and the body is an empty {}. Phone 138 with
        // user name a gives sendSMS?phone=138&userName=a.
        JsonObject jsonObject = new JsonObject();
        return postJson("api/v1/api-user/forgetpwd/sendSMS?phone=" + phone + "&userName=" + userName, jsonObject.toString(), simpleCallBack);
    }

    public Disposable postValidateAndUpdatePsw(String newPsw, String phone, String userName, String codekey, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The four values become a JSON body sent with PUT to the sendSMS path, not the
        // validateAndUpdatePwd path that postForget uses.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("userName", userName);
        jsonObject.addProperty("validCode", codekey);
        jsonObject.addProperty("newPwd", newPsw);
        return putJson("api/v1/api-user/forgetpwd/sendSMS", jsonObject.toString(), simpleCallBack);
    }

    public Disposable postCutDealer(String channelCode, String toChannelId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Both values travel in the query of a POST with an empty body. The response is handled by
        // the caller's callback.
        JsonObject jsonObject = new JsonObject();
        return postJson("api/v1/api-umm/oauth/change/token?channelCode=" + channelCode + "&toChannelId=" + toChannelId, jsonObject.toString(), simpleCallBack);
    }

    public Disposable postSupplierList(String keyword, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Parent dealer search: the channel id comes from the User singleton, keyword goes under
        // channelNameCode, and channelType is always the number 1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("channelId", User.getInstance().getChannelId());
        jsonObject.addProperty("channelNameCode", keyword);
        jsonObject.addProperty("channelType", 1);
        return postJson("api/v1/api-basic/jc/app/channel/parentJxList", jsonObject.toString(), simpleCallBack);
    }

    /**
     * Overload of postSupplierList that sends the whole GetPurchaseListBean to byPurchaseIdList.
     * That is the path postReciveCompanytList uses for number 1.
     */
    public Disposable postSupplierList(GetPurchaseListBean getPurchaseListBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        JsonObject jsonObject = new JsonObject();
        return postJson("api/v1/api-basic/cc/orderCompany/byPurchaseIdList", new Gson().toJson(getPurchaseListBean), simpleCallBack);
    }

    public Disposable postSupplierCommpanyList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        // orgType=2 is fixed in the query, and the body is empty.
        JsonObject jsonObject = new JsonObject();
        return postJson("api/v1/api-basic/orgInfo/getXgOrgInfo?orgType=2", jsonObject.toString(), simpleCallBack);
    }

    //下级客户搜索，销售走查询参数，其他走请求体
    public Disposable postSupplyChildren(int type, int current, String keyword, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // For type 300 with current 2 and keyword ab, the query reads current=2&size=10&keyword=ab
        // followed by channelId from User. For other types, current and size are added to the body
        // as text rather than numbers, and type is an empty string.
        if (type == 300) {
            JsonObject jsonObject = new JsonObject();
            return postJson("api/v1/api-channel/app/sales/out/supplyChildren?current=" + current + "&size=10&keyword=" + keyword
                    + "&channelId=" + User.getInstance().getChannelId(), jsonObject.toString(), simpleCallBack);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", current + "");
        jsonObject.addProperty("size", "10");
        jsonObject.addProperty("keyword", keyword);
        jsonObject.addProperty("type", "");
        return postJson("api/v1/api-channel/app/sales/return/returnOut/supplyChildren", jsonObject.toString(), simpleCallBack);
    }

    public Disposable postNextDealerList(String keyword, int channelType, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Child dealer list: channelId comes from User and keyword goes under channelNameCode,
        // while channelType, current and size are JSON numbers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("channelId", User.getInstance().getChannelId());
        jsonObject.addProperty("channelNameCode", keyword);
        jsonObject.addProperty("channelType", channelType);
        jsonObject.addProperty("current", current);
        jsonObject.addProperty("size", size);
        return postJson("api/v1/api-basic/jc/app/channel/childJxList", jsonObject.toString(), simpleCallBack);
    }

    public Disposable postNextTerminal(String keyword, int channelType, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Same body as postNextDealerList, sent to childZdList for terminals.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("channelId", User.getInstance().getChannelId());
        jsonObject.addProperty("channelNameCode", keyword);
        jsonObject.addProperty("channelType", channelType);
        jsonObject.addProperty("current", current);
        jsonObject.addProperty("size", size);
        return postJson("api/v1/api-basic/jc/app/channel/childZdList", jsonObject.toString(), simpleCallBack);
    }

    //渠道档案详情
    public Disposable postChannelDetail(long pId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // pId is a long concatenated into the query, with an empty body.
        JsonObject jsonObject = new JsonObject();
        return postJson("api/v1/api-basic/jcChannelArchives/detail?pId=" + pId, jsonObject.toString(), simpleCallBack);
    }

    /**
     * The long id is turned into text first.
     */
    public Disposable postCheckOrderDetail(long id, String userType, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        map.put("id", id + "");
        map.put("userType", userType);
        return get("api/v1/api-rebate/checkApply/getCheckApplyDetail", map, simpleCallBack);
    }

    /**
     * key becomes channelArchiveId and id becomes moneyType in a form POST.
     */
    public Disposable postCheckList(long key, String id, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        map.put("channelArchiveId", key + "");
        map.put("moneyType", id);
        return postForm("api/v1/api-rebate/checkApply/checkApplyPage", map, simpleCallBack);
    }

    public Disposable postCheckVerifySingle(CheckVerifyRequestBean checkVerifyRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // billId and checkerId are turned into text. remarks goes through TextCN.changeNull before
        // it is added, and it is the only field here that does.
        HttpParams map = new HttpParams();
        map.put("billId", checkVerifyRequestBean.getBillId() + "");
        map.put("checkerId", checkVerifyRequestBean.getCheckerId() + "");
        map.put("checkerType", checkVerifyRequestBean.getCheckerType());
        map.put("remarks", TextCN.changeNull(checkVerifyRequestBean.getRemarks()));
        map.put("status", checkVerifyRequestBean.getStatus());
        return putForm("api/v1/api-rebate/checkApply/checkApplyVerify", map, simpleCallBack);
    }

    //采购入库校验箱码
    public Disposable postCheckCodes(String uid, List<String> checkCodes, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The three box-code checks below share this body: uid goes under baseId and the code list
        // under checkCodes. Only the path differs, naming purchase, transfer or sales-return
        // inbound.
        HashMap<String, Object> map = new HashMap<>();
        map.put("baseId", uid);
        map.put("checkCodes", checkCodes);
        return postMapAsJson("api/v1/api-channel/app/sales/in/checkCodes", map, simpleCallBack);
    }

    //调拨入库校验箱码
    public Disposable postDBinCheckCodes(String uid, List<String> checkCodes, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Transfer-in check against allocation/in/checkCodes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("baseId", uid);
        map.put("checkCodes", checkCodes);
        return postMapAsJson("api/v1/api-channel/app/allocation/in/checkCodes", map, simpleCallBack);
    }

    //销售退货入库校验箱码
    public Disposable postSaleExitCheckCodes(String uid, List<String> checkCodes, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Sales-return check against sales/return/checkCodes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("baseId", uid);
        map.put("checkCodes", checkCodes);
        return postMapAsJson("api/v1/api-channel/app/sales/return/checkCodes", map, simpleCallBack);
    }

    //退货供应商搜索
    public Disposable postExitCompanytList(String keyword, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // channelId from User and keyword go in the query, which ends with an empty type. current
        // and size go in the JSON body as numbers.
        String url = " api/v1/api-channel/app/sales/return/wdReturnIn/supplyChildren?channelId=" + User.getInstance().getChannelId() + "&keyword=" + keyword + "&type=";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", current);
        jsonObject.addProperty("size", size);
        return postJson(url, jsonObject.toString(), simpleCallBack);
    }

    public Disposable postPurchaseEixtList(String keyword, String status, int pageNo, int pageSize, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Purchase-return list under instockcgth, with the same parameters as the other inbound
        // lists.
        HttpParams map = new HttpParams();
        map.put("vagueString", keyword);
        map.put("status", status);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        return get("api/v1/api-channel/appinstock/instockcgth", map, simpleCallBack);
    }

    //开票金额
    public Disposable postMyCash(GetMyCashRequestBean getMyCashRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // Optional filters use two emptiness checks. ObjectUtils.isEmpty guards ids, so a null id
        // is skipped, and StringUtils.isEmpty guards text, so null or "" is skipped.
        // channelArchiveType and the paging fields are always sent.
        if (!ObjectUtils.isEmpty(getMyCashRequestBean.getChannelArchiveId())) {
            map.put("channelArchiveId", getMyCashRequestBean.getChannelArchiveId() + "");
        }
        map.put("channelArchiveType", getMyCashRequestBean.getChannelArchiveType());
        map.put("pageNo", getMyCashRequestBean.getPageNo() + "");
        map.put("pageSize", getMyCashRequestBean.getPageSize() + "");
        if (!StringUtils.isEmpty(getMyCashRequestBean.getStatus())) {
            map.put("status", getMyCashRequestBean.getStatus());
        }

        // checkerId follows the same rule: it is included only when non-null, then turned into
        // text.
        if (!ObjectUtils.isEmpty(getMyCashRequestBean.getCheckerId())) {
            map.put("checkerId", getMyCashRequestBean.getCheckerId() + "");
        }
        if (!StringUtils.isEmpty(getMyCashRequestBean.getStartTime())) {
            map.put("startTime", getMyCashRequestBean.getStartTime());
        }
        if (!StringUtils.isEmpty(getMyCashRequestBean.getEndTime())) {
            map.put("endTime", getMyCashRequestBean.getEndTime());
        }
        if (!StringUtils.isEmpty(getMyCashRequestBean.getNo())) {
            map.put("no", getMyCashRequestBean.getNo());
        }
        return postForm("api/v1/api-rebate/checkApply/getCheckApplyList", map, simpleCallBack);
    }

    //终端审核申请列表
    public Disposable postTerminalCash(GetTerminalCashRequestBean getTerminalCashRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Every filter here is optional under the same two checks. Only pageNo and pageSize are
        // sent unconditionally.
        HttpParams map = new HttpParams();
        if (!ObjectUtils.isEmpty(getTerminalCashRequestBean.getChannelArchiveId())) {
            map.put("channelArchiveId", getTerminalCashRequestBean.getChannelArchiveId() + "");
        }
        if (!StringUtils.isEmpty(getTerminalCashRequestBean.getChannelArchiveName())) {
            map.put("channelArchiveName", getTerminalCashRequestBean.getChannelArchiveName());
        }
        if (!StringUtils.isEmpty(getTerminalCashRequestBean.getChannelArchiveType())) {
            map.put("channelArchiveType", getTerminalCashRequestBean.getChannelArchiveType());
        }
        if (!StringUtils.isEmpty(getTerminalCashRequestBean.getCheckerName())) {
            map.put("checkerName", getTerminalCashRequestBean.getCheckerName());
        }
        if (!StringUtils.isEmpty(getTerminalCashRequestBean.getStartTime())) {
            map.put("startTime", getTerminalCashRequestBean.getStartTime());
        }
        if (!StringUtils.isEmpty(getTerminalCashRequestBean.getEndTime())) {
            map.put("endTime", getTerminalCashRequestBean.getEndTime());
        }
        if (!StringUtils.isEmpty(getTerminalCashRequestBean.getNo())) {
            map.put("no", getTerminalCashRequestBean.getNo());
        }
        if (!ObjectUtils.isEmpty(getTerminalCashRequestBean.getOrgId())) {
            map.put("orgId", getTerminalCashRequestBean.getOrgId() + "");
        }
        map.put("pageNo", getTerminalCashRequestBean.getPageNo() + "");
        map.put("pageSize", getTerminalCashRequestBean.getPageSize() + "");
        if (!StringUtils.isEmpty(getTerminalCashRequestBean.getStatus())) {
            map.put("status", getTerminalCashRequestBean.getStatus());
        }
        return postForm("api/v1/api-rebate/checkApply/getVerifyApplyList", map, simpleCallBack);
    }

    //批量审核
    public Disposable postCheckVerifyMulti(CheckVerifyRequestBean checkVerifyRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Same bean type as postCheckVerifySingle, but serialized whole and sent as JSON with PUT
        // to the batch path.
        return putJson("api/v1/api-rebate/checkApply/checkApplyVerifyBatch", new Gson().toJson(checkVerifyRequestBean), simpleCallBack);
    }

    //查看审核日志
    public Disposable postCheckSeeLog(long id, String billType, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The id goes under billId in a GET, alongside billType.
        HttpParams map = new HttpParams();
        map.put("billId", id + "");
        map.put("billType", billType);
        return get("api/v1/api-rebate/checkApply/getCheckApplyLog", map, simpleCallBack);

    }

    //酒票额度申请列表
    public Disposable postUseApply(GetMyCashRequestBean getMyCashRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Unlike postMyCash, the channel id, type and paging are concatenated into the URL
        // unconditionally, and the body is an empty {}. With page 1, size 10 and status 2, the URL
        // ends ...&pageNo=1&pageSize=10&status=2.
        String url = "api/v1/api-rebate/useApply/getUseApplyList?channelArchiveId=" + getMyCashRequestBean.getChannelArchiveId()
                + "&channelArchiveType=" + getMyCashRequestBean.getChannelArchiveType()
                + "&pageNo=" + getMyCashRequestBean.getPageNo()
                + "&pageSize=" + getMyCashRequestBean.getPageSize();
        // The optional dates, number and status are appended only when they are non-empty, so the
        // query never carries empty startTime=, endTime=, no= or status=.
        if (!StringUtils.isEmpty(getMyCashRequestBean.getStartTime())) {
            url = url + "&startTime=" + getMyCashRequestBean.getStartTime();
        }
        if (!StringUtils.isEmpty(getMyCashRequestBean.getEndTime())) {
            url = url + "&endTime=" + getMyCashRequestBean.getEndTime();
        }
        if (!StringUtils.isEmpty(getMyCashRequestBean.getNo())) {
            url = url + "&no=" + getMyCashRequestBean.getNo();
        }
        if (!StringUtils.isEmpty(getMyCashRequestBean.getStatus())) {
            url = url + "&status=" + getMyCashRequestBean.getStatus();
        }
        // The empty JSON object only supplies a body, because every parameter is already in url.
        JsonObject jsonObject = new JsonObject();
        return postJson(url, jsonObject.toString(), simpleCallBack);
    }

    //内容管理列表
    public Disposable postGetContentPage(String contentType, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Paging uses current and size, turned into text.
        HttpParams map = new HttpParams();
        map.put("contentType", contentType);
        map.put("current", current + "");
        map.put("size", size + "");
        return get("api/v1/api-user/contentInfo/myselfPage", map, simpleCallBack);
    }

    //内容管理详情
    public Disposable postContentPageDetail(long pId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // pId is a long turned into text.
        HttpParams map = new HttpParams();
        map.put("pId", pId + "");
        return get("api/v1/api-user/contentInfo/detail", map, simpleCallBack);
    }

    //获取人员列表
    public Disposable postPersonManage(String keyword, int isEnable, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Paging goes into the query string and the filters form the JSON body. channelList and
        // roleList are fresh empty lists, userId is 0, and loginAccount and phoneNum are empty, so
        // only jxId, isEnable and keyWord carry caller or User data.
        String url = "api/v1/api-user/userInfo/channelList?current=" + current + "&size=" + size;
        List<String> channelList = new ArrayList<>();
        List<String> roleList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("jxId", User.getInstance().getChannelId());
        map.put("channelList", channelList);
        map.put("isEnable", isEnable);
        map.put("loginAccount", "");
        map.put("phoneNum", "");
        map.put("roleList", roleList);
        map.put("userId", 0);
        map.put("keyWord", keyword);

        return postMapAsJson(url, map, simpleCallBack);
    }

    //通过roleID获取角色资源选中项
    public Disposable postJiaoseLimit(String roleId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // roleId is sent in the query under roleCode.
        return get(" api/v1/api-user/app/roleInfo/queryQdResourceListByRoleCode?roleCode=" + roleId, map, simpleCallBack);
    }

    //获取经销商页面角色的权限列表
    public Disposable postJiaoseList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        HttpParams map = new HttpParams();
        // No parameters are sent.
        return get("api/v1/api-user/app/roleInfo/queryQdResourceList", map, simpleCallBack);
    }


    //获取经销商页面账号角色管理列表
    public Disposable postJiaoseManage(String keyword, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // keyword filters on roleName, and roleTypeDetail is always JXS.
        HttpParams map = new HttpParams();
        map.put("pageNo", current + "");
        map.put("roleName", keyword);
        map.put("pageSize", size + "");
        map.put("roleTypeDetail", "JXS");
        return get("api/v1/api-user/app/roleInfo/getQdForList", map, simpleCallBack);
    }

    //重置人员密码
    public Disposable postResetUserInfoPsw(String id, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // PUT form carrying only the user id.
        HttpParams map = new HttpParams();
        map.put("id", id);
        return putForm("api/v1/api-user/userInfo/resettingChannelPwd", map, simpleCallBack);
    }

    //删除人员
    public Disposable postDeletePersonnal(String id, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Deletion is also a PUT form keyed by id.
        HttpParams map = new HttpParams();
        map.put("id", id);
        return putForm("api/v1/api-user/app/channelUser/delChannelUserInfo", map, simpleCallBack);
    }

    //修改人员
    public Disposable postUpdataPersonnal(String email, int isTrue, String userCode, String phoneNum, String remark, String userName, String roleCode, String id,
                                          SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The update identifies the user by id and the channel by the User singleton's channelId.
        // channelType goes empty, and isTrue becomes isEnable as text.
        HttpParams map = new HttpParams();
        map.put("channelId", User.getInstance().getChannelId());
        map.put("channelType", "");
        map.put("email", email);
        map.put("id", id);
        map.put("isEnable", isTrue + "");
        map.put("loginAccount", userCode);
        map.put("phoneNum", phoneNum);
        map.put("remark", remark);
        map.put("roleCodes", roleCode);
        map.put("userName", userName);
        return putForm("api/v1/api-user/app/channelUser/updateChannelUserInfo", map, simpleCallBack);
    }

    //新增人员
    public Disposable postAddPersonnal(String email, int isTrue, String userCode, String phoneNum, String remark, String userName, String roleCode,
                                       SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Unlike the update, adding a user identifies the channel by the User singleton's
        // channelCode, sends id and loginPwd empty, and uses POST instead of PUT.
        HttpParams map = new HttpParams();
        map.put("channelCode", User.getInstance().getChannelCode());
        map.put("channelType", "");
        map.put("email", email);
        map.put("id", "");
        map.put("isEnable", isTrue + "");
        map.put("loginAccount", userCode);
        map.put("loginPwd", "");
        map.put("phoneNum", phoneNum);
        map.put("remark", remark);
        map.put("roleCodes", roleCode);
        map.put("userName", userName);
        return postForm("api/v1/api-user/app/channelUser/addChannelUserInfo", map, simpleCallBack);
    }

    //app端新增角色同时分配其对应资源
    public Disposable postSaveJuse(String keyword, String remark, List<String> resourceId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // isEnable is always 1 for a new role, and the resource id list goes under resouceList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("isEnable", 1);
        map.put("roleName", keyword);
        map.put("remark", remark);
        map.put("resouceList", resourceId);
        return postMapAsJson("api/v1/api-user/app/roleInfo/saveQd", map, simpleCallBack);
    }

    //app端修改角色同时重新分配其对应资源
    public Disposable postUpdataJuse(String keyword, String remark, String roleId, List<String> resourceId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Same map as postSaveJuse plus pid taken from roleId, sent with PUT through putMapAsJson.
        HashMap<String, Object> map = new HashMap<>();
        map.put("isEnable", 1);
        map.put("roleName", keyword);
        map.put("remark", remark);
        map.put("pid", roleId);
        map.put("resouceList", resourceId);
        return putMapAsJson("api/v1/api-user/app/roleInfo/updateQd", map, simpleCallBack);
    }

    //采购单列表
    public Disposable postCgList(Integer area, String orderNo, String startTime, String endTime, int status, String product, String salesman,
                                 String type, Integer warehouse, int current, int size, SimpleCallBack<HttpResultBean> simpleCallBack) {

        // The body holds orderCode, the start and end times, orderStatus, productId, salesman and
        // paging. orderStatus, current and size are JSON numbers and the rest are strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderNo);
        jsonObject.addProperty("orderStartTime", startTime);
        jsonObject.addProperty("orderEndTime", endTime);
        jsonObject.addProperty("orderStatus", status);
        jsonObject.addProperty("productId", product);
        jsonObject.addProperty("salesman", salesman);
        jsonObject.addProperty("current", current);
        jsonObject.addProperty("size", size);
        return postJson("api/v1/api-channel/app/sales/out/cgList", jsonObject.toString(), simpleCallBack);
    }

    public Disposable postCalculatePackNum(int num, long packRuleId, long productId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // packRuleId goes under packId, and all three values are JSON numbers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("num", num);
        jsonObject.addProperty("packId", packRuleId);
        jsonObject.addProperty("productId", productId);
        return postJson("api/v1/api-channel/app/product/packNum", jsonObject.toString(), simpleCallBack);
    }

    public Disposable getfindOrderCodeById(String billNo, String orderType, String productId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Same three values as postSeeCode, but billNo goes under orderId, and the call is a plain
        // get without a Context.
        HttpParams map = new HttpParams();
        map.put("orderId", billNo);
        map.put("orderType", orderType);
        map.put("productId", productId);
        return get("api/v1/api-channel/qd/app/product/findOrderCodeById", map, simpleCallBack);
    }

    public Disposable getProductGroupCodes(String billNo, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // billNo goes under the lowercase key orderid.
        HttpParams map = new HttpParams();
        map.put("orderid", billNo);
        return get("api/v1/api-channel/appordercodes/productgroup", map, simpleCallBack);
    }

    //------------------------------------------------------------------------------
    //渠道审核
    public Disposable startAudit(ChannelAuditListRequestBean channelAuditListRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The audit calls serialize their request bean with Gson and post it. startAudit,
        // getChannelAuditCount and postChannelAuditList share ChannelAuditListRequestBean and
        // differ only in path.
        return postJson("api/v1/api-uspyx/openapi/goodsAudit/dealerInitiateAuit", new Gson().toJson(channelAuditListRequestBean), simpleCallBack);
    }

    public Disposable getChannelAuditCount(ChannelAuditListRequestBean channelAuditListRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        return postJson("api/v1/api-uspyx/openapi/goodsAudit/getChannelAuditCount", new Gson().toJson(channelAuditListRequestBean), simpleCallBack);
    }

    public Disposable postChannelAudit(ChannelAuditRequestBean channelAuditRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // channelAudit takes a ChannelAuditRequestBean instead of the list bean.
        return postJson("api/v1/api-uspyx/openapi/goodsAudit/channelAudit", new Gson().toJson(channelAuditRequestBean), simpleCallBack);
    }

    public Disposable postChannelAuditList(ChannelAuditListRequestBean channelAuditListRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        return postJson("api/v1/api-uspyx/openapi/goodsAudit/getChannelAuditList", new Gson().toJson(channelAuditListRequestBean), simpleCallBack);
    }

    public Disposable postChannelAuditPrizeList(String orderId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        JsonObject jsonObject = new JsonObject();
        // The body is the orderId plus the fixed text 3 under bgrade.
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("bgrade", "3");
        return postJson("api/v1/api-uspyx/openapi/goodsAudit/getAutitprizeList", jsonObject.toString(), simpleCallBack);
    }

    public Disposable postGetAuditProduct(AuditProductRequestBean auditProductRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Audit product lookup, posting an AuditProductRequestBean.
        return postJson("api/v1/api-uspyx/openapi/goodsAudit/getAutitProduct", new Gson().toJson(auditProductRequestBean), simpleCallBack);
    }

    public Disposable getChannelBySales(String channelId, String salesmanId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Both ids go as query parameters of a GET.
        HttpParams map = new HttpParams();
        map.put("channelId", channelId);
        map.put("salesmanId", salesmanId);
        return get("api/v1/api-channel/app/allocation/out/getChannelBySales", map, simpleCallBack);
    }

    public Disposable GetBussiness(String channelId, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // Only channelId is sent.
        HttpParams map = new HttpParams();
        map.put("channelId", channelId);
        return get("api/v1/api-channel/app/allocation/out/getBussiness", map, simpleCallBack);
    }

    public Disposable getBusinesstype(String billEnum, String outgoType, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // billEnum and outgoType are passed through as given.
        HttpParams map = new HttpParams();
        map.put("billEnum", billEnum);
        map.put("outgoType", outgoType);
        return get("api/v1/api-channel/common/businesstype", map, simpleCallBack);
    }

    //------------------------------------------------------------------------------

    public Disposable postSelectBusinessType(JcBussinessTypeListRequestBean jcBussinessTypeListRequestBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The bean is posted to jcBusinessType/list.
        return postJson("api/v1/api-channel/jcBusinessType/list", new Gson().toJson(jcBussinessTypeListRequestBean), simpleCallBack);
    }


    //核对确认
    public Disposable postCheckApplyEnsure(CheckApplyListBean checkApplyListBean, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // A CheckApplyListBean from the result package is serialized and sent with PUT to
        // doCheckApply.
        return putJson("api/v1/api-rebate/checkApply/doCheckApply", new Gson().toJson(checkApplyListBean), simpleCallBack);
    }
}
