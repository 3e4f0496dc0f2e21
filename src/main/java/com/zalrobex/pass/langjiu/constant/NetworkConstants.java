/*
 * Supplies the server root address and the relative endpoint paths the app calls. Two separate
 * root mechanisms sit side by side. One is the in-memory URL_ROOT, written by setUrlRoot and read
 * by getRootUrl. The other is a host persisted through SPUtils under "service_host", which
 * getRootUrlString reads and falls back from to a test or production root. Nothing in this class
 * keeps the two roots in step, so each caller decides which one it uses.
 */
package com.zalrobex.pass.langjiu.constant;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * Holds only static fields and static methods, so it is used without creating an instance.
 */
public class NetworkConstants {
    /**
     * Production root, returned by getRootUrlString when no host is saved and the build is not a
     * debug build. It is a public non-final static, so any code can reassign it, and the new value
     * is what getRootUrlString returns from then on.
     */
    public static String URL_ROOT_PRODUCE="https://web.example/";

    /**
     * Test root, chosen by getRootUrlString only when AppUtils.isAppDebug reports a debug build
     * and no non-empty host is saved. Like the production root, it is public and non-final, so it
     * is read at call time.
     */
    public static String URL_ROOT_TEST="https://testweb.example/";

    /**
     * Private and mutable. It is declared above every endpoint field, so Java's textual
     * initialization order assigns it before they read it. Each endpoint concatenation copies its
     * value once, during class initialization. Calling setUrlRoot afterwards changes what
     * getRootUrl returns but leaves every endpoint string as it was built.
     */
    private static String URL_ROOT = "";

    /**
     * Returns whatever setUrlRoot last stored, or the initial value if it was never called. It
     * does not consult the saved host or the debug flag, so its result can differ from
     * getRootUrlString.
     */
    public static String getRootUrl() {
        return URL_ROOT;
    }

    /**
     * Replaces only the in-memory root. Nothing is persisted, so the value lasts only as long as
     * the process, and a null argument is stored as null.
     */
    public static void setUrlRoot(String root) {
        NetworkConstants.URL_ROOT = root;
    }

    /**
     * Resolves the root in three steps: a non-empty saved "service_host" wins, otherwise the debug
     * flag picks the test root, otherwise the production root is used. For example, after
     * setRootUrlString(h) with a non-empty h, it returns h in any build. After an empty string is
     * saved, it falls through to the build-type choice again.
     */
    public static String getRootUrlString() {
        // TextUtils.isEmpty treats both null and a zero-length value as absent, so an unset key
        // and a saved blank string take the same fallback path.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("service_host"))){
            // The preference is read a second time from the same default SPUtils instance and key
            // that were checked just above. Whatever passed the check is normally what is
            // returned.
            return SPUtils.getInstance().getString("service_host");
        }
        else if (AppUtils.isAppDebug()) {
            // Reached only when no usable host is saved and AppUtils reports the app as
            // debuggable.
            return URL_ROOT_TEST;
        } else {
            // Final fallback for non-debug builds without a saved host. Since URL_ROOT_PRODUCE is
            // not final, the result is whatever that field holds at call time.
            return URL_ROOT_PRODUCE;
        }
    }

    /**
     * Persists the host under "service_host", the same key getRootUrlString reads, so the choice
     * survives restarts. It does not touch URL_ROOT, so getRootUrl and the endpoint fields are
     * unaffected. Saving an empty string makes getRootUrlString fall back to the build-type
     * choice.
     */
    public static void setRootUrlString(String str) {
        // The key literal here must match both reads in getRootUrlString; changing it in only one
        // place would make the saved host invisible.
        SPUtils.getInstance().put("service_host",str);
    }



    // ===================================我的银行卡======================================================
    //我的银行卡
    public static final String BANK_DATA_LOOK = URL_ROOT + "precision/app/selectBankDataByUserId";
    //保存修改的银行卡信息
    public static final String BANK_DATA_MODITY = URL_ROOT + "precision/app/updateBankData";
    //发送短信
    public static final String BANK_DATA_MESSGE = URL_ROOT + "precision/mbLogin/sendCodeChangeInfo";


    // ===================================检查版本更新======================================================
//检查版本更新
    public static final String VERSION_UPDATA = URL_ROOT + "precision/app/index/getAppInfo";


    // ===================================首页广告======================================================
    //首页广告
    public static final String HOME_AD = URL_ROOT + "precision/app/rotationPicture/list";
    //首页数据
    public static final String HOME_DATA = URL_ROOT + "precision/app/index/count";

    // ===================================返利专区======================================================
    //酒卷金额
    public static final String MOMEY_DATA = URL_ROOT + "precision/app/rebate/accountMoney";
    //酒卷流水数据
    public static final String WINE_MONEY_PAYMENT_DETAILS_DATA = URL_ROOT + "/precision/app/rebate/accdetail";
    //酒卷金额统计数据
    public static final String WINE_MONEY_STATISTICAL_DATA = URL_ROOT + "/precision/app/rebate/accountAlcohol";
    //酒卷提示
    public static final String BACK_MONEY_TIP= URL_ROOT + "precision/app/rebate/explain";

    // ===================================登陆======================================================
//登陆
    public static final String LOGIN = URL_ROOT + "gw/api/v1/oauth/user/token";

    // ===================================登陆第一次======================================================/
    //获取登陆手机号
    public static final String GET_PHONE = URL_ROOT + "precision/mbLogin/getUserByUserName";
    //发送验证码登陆
    public static final String GET_FIRST_SMS = URL_ROOT + "precision/mbLogin/sendCodeChangePsw";
    //设置初始密码
    public static final String SET_INITIAL_PASSWORD = URL_ROOT + "precision/mbLogin/changePassword";

    // ===================================登出======================================================/
    //退出登录
    public static final String LOGOUT = URL_ROOT + "precision/mbLogin/logout";

    // ===================================消息======================================================/
    //检查是否有新消息
    public static final String INSPECT = URL_ROOT + "precision/app/secret/inspector/checkNew";
    //检查是否有新消息的条数
    public static final String checkDetails = URL_ROOT + "precision/app/secret/inspector/checkDetails";
    //消息记录
    public static final String INSPECT_LOG = URL_ROOT + "precision/app/secret/inspector/crosslist";
    //消息记录
    public static final String MY_NEWS = URL_ROOT + "precision/app/our/message";


    // ===================================修改密码======================================================/
    //修改密码
    public static final String CHANGE_PASSWORD = URL_ROOT + "precision/app/changePassword";

    // ===================================忘记密码======================================================/
    //忘记密码获取图片验证码
    public static final String GET_IMAGE_CODE = URL_ROOT + "precision/generateImg";
    //根据手机号获取是否有该经销商
    public static final String VALIDATE_ACCOUNT = URL_ROOT + "precision/appforgetpwd/validateaccount";
    //发送短信验证码
    public static final String SEND_SMS_CODE = URL_ROOT + "precision/appforgetpwd/sendCode";
    //验证短信验证码
    public static final String VERIFY_PHONE = URL_ROOT + "precision/appforgetpwd/ValidCaptcha";
    //设置新密码
    public static final String SET_NEW_PASSWORD = URL_ROOT + "precision/appforgetpwd/inputPwd";

    // ===================================库存查询-盘点======================================================/
    //库存列表
    public static final String INVENTORY_LIST = URL_ROOT + "precision/app/inventoryList";
    //库存我的收货
    public static final String INVENTORY_RECEIVING = URL_ROOT + "precision/app/receiving/statement";
    //库存我的出货
    public static final String INVENTORY_DELIVERY = URL_ROOT + "precision/app/delivery/statement";

    // ===================================修改手机======================================================/
    //发送原手机短信验证码
    public static final String REVISE_PHONE_SEND_OLD_SMS_VERIFICATION_CODE = URL_ROOT + "precision/app/sendCodeToOld";
    //发送新手机短信验证码
    public static final String REVISE_PHONE_SEND_NEW_SMS_VERIFICATION_CODE = URL_ROOT + "precision/app/sendCodeToNew";
    //修改手机号
    public static final String REVISE_PHONE = URL_ROOT + "precision/app/revisePhone";


    // ===================================出库订单======================================================/
    //出库订单列表
    public static final String OUT_WAREHOUSE_ORDER_LIST = URL_ROOT + "precision/m/orders/queryMyRecievedOrdersList";

    // ===================================出库单据详情======================================================/
    //出库单据详情
    public static final String OUT_WAREHOUSE_DOCUMENTS_DETAILS= URL_ROOT + "precision/app/dealerDelivery/billDetail";

    // ===================================订单明细======================================================/
    //订单包含二维码
    public static final String ORDER_CONTAINS_QR_CODE= URL_ROOT + "precision/app/billDetail/queryCodes";
    //订单包含异常二维码
    public static final String EXCEPTION_QR_CODE= URL_ROOT + "precision/app/billDetail/queryErrorCodes";

    // ===================================选择目标======================================================/
    //选择目标
    public static final String SELECT_TARGET= URL_ROOT + "precision/app/choice/goalList";

    // ===================================拍码出库页面 修改单据======================================================
    //拍码出库页面 修改单据
    public static final String OUT_WAREHOUSE_MODIFY_DOCUMENT_CODE_INFO= URL_ROOT + "precision/app/delivery/unSubmittedOrderData";

    // ==========================拍码出库页面 删除单据=======================================================
    //拍码出库页面 删除单据
    public static final String OUT_WAREHOUSE_DELETE_DOCUMENT= URL_ROOT + "precision/app/delivery/delete";

    // ==========================拍码出库页面 有无二维码=======================================================
    //拍码出库页面 有无二维码
    public static final String OUT_WAREHOUSE_HAS_OR_NO_CODE = URL_ROOT + "precision/app/delivery/saveOrSubmitOut";

    //	拍码出库页面  有二维码 提交=======================================================
    //拍码出库页面 有二维码 提交
    public static final String OUT_WAREHOUSE_HAS_QR_CODE = URL_ROOT + "precision/app/delivery/submitHaveCodeOutStorage";

    // ==========================拍码出库页面  无二维码 提交=======================================================
    //拍码出库页面  无二维码 提交
    public static final String OUT_WAREHOUSE_NO_QR_CODE = URL_ROOT + "precision/app/delivery/submitNoHaveCodeOutStorage";


    // ==========================拍码入库页面  无订单 有二维码  拍码入库=======================================================
    //拍码入库页面  无订单 有二维码  拍码入库
    public static final String INITIALIZE_IN_WAREHOUSE_NO_ORDER_HAS_QR_CODE = URL_ROOT + "precision/app/receiving/submitInitialInStorage";

    // ==========================拍码入库页面  无订单 有二维码  提交=======================================================
    //拍码入库页面  无订单 有二维码  提交
    public static final String INTO_WAREHOUSE_NO_ORDER_HAS_QR_CODE = URL_ROOT + "precision/app/receiving/submitNoHaveOrderInStorage";


    // ==========================拍码出入库页面  验证出库单据id=======================================================
    //拍码出入库页面  验证出库单据id
    public static final String VERIFY_OUT_WAREHOUSE_ORDER_ID = URL_ROOT + "precision/app/receiving/checkDeliveryOrder";

    // ==========================拍码出入库页面  有订单 有二维码 根据码提交=======================================================
    //拍码出入库页面  有订单 有二维码 根据码提交
    public static final String INTO_WAREHOUSE_HAS_ORDER_HAS_QR_CODE_ACCORDING_CODE_SUBMIT = URL_ROOT + "precision/app/receiving/submitHaveOrderInStorage";


    // ==========================拍码出入库页面  有订单 有二维码 根据订单提交=======================================================
    //拍码出入库页面  有订单 有二维码 根据订单提交
    public static final String INTO_WAREHOUSE_HAS_ORDER_HAS_QR_CODE_ACCORDING_ORDER_SUBMIT = URL_ROOT + "precision/app/receiving/submitAllInStorage";

    //产品查询=======================================================
    //产品查询
    public static final String PRODUCT_LIST = URL_ROOT + "precision/m/orders/getProductList";



    //采购入库单据列表=======================================================
    //采购入库单据列表
    public static final String IN_WAREHOUSE_DOCUMENT_LIST = URL_ROOT + "precision/m/orders/queryMySendedOrdersList";

    //单据详情=======================================================
    //单据详情
    public static final String DOCUMENT_DETAILS = URL_ROOT + "precision/m/orders/get";

    //出入库档查看=======================================================
    //入库单据
    public static final String IN_WAREHOUSE_DOCUMENT_LOOK_LIST = URL_ROOT + "precision/app/dealerReceiving/billList";

    //出库单据
    public static final String OUT_WAREHOUSE_DOCUMENT_LOOK_LIST = URL_ROOT + "precision/app/dealerDelivery/billList";

    //出入库单据详情=======================================================
    //单据详情
    public static final String DOCUMENT_LOOK_DETAILS = URL_ROOT + "precision/app/dealerReceiving/billDetail";


    //下属店铺查看=======================================================
    //店铺列表
    public static final String SUBORDINATE_LOOK_LIST = URL_ROOT + "precision/baseInfo/store/list";
    //店铺详情
    public static final String SUBORDINATE_LOOK_DTAILS = URL_ROOT + "precision/baseInfo/store/details";


    //经销商团购活动列表=======================================================
    //经销商团购活动列表
    public static final String GROUPON_CUSTOMER_LIST = URL_ROOT + "precision/app/groupBuying/list";

    //经销商团购活动详情=======================================================
    //经销商团购活动详情
    public static final String GROUPON_CUSTOMER_DETAILS = URL_ROOT + "precision/app/groupBuying/detail";


    //采购入库确认入库=======================================================
    //采购入库确认入库
    public static final String IN_CONFIRMIN = URL_ROOT + "precision/m/orders/confirmIn";

    //预装请销=======================================================
    //是否有有预装
    public static final String GET_JIUJUAN = URL_ROOT + "precision/app/getJiujuan";
    //预挂流水列表
    public static final String GET_YEDAI = URL_ROOT + "precision/app/delivery/yd";


    //销售退货=======================================================
    //销售退货单据列表
    public static final String QueryXsthOrdersList = URL_ROOT + "precision/m/orders/queryXsthOrdersList";
    //销售退货单据提交
    public static final String SubmitInStorage = URL_ROOT + "precision/app/receiving/xsth/submitInStorage";

    //大金额申请=======================================================
    //大金额申请列表
    public static final String SelectAlcoholAccount = URL_ROOT + "precision/app/rebate/cashManage/selectAlcoholAccount";
    //选择团购单据
    public static final String PurchaseListForOrg = URL_ROOT + "precision/app/rebate/cashManage/purchaseListForOrg";

    //串标登记=======================================================
    //串标登记产品信息
    public static final String ProductSearch = URL_ROOT + "precision/app/secret/inspector/pro";

    //查看年度返利=======================================================
    //年度返利列表
    public static final String SelectYearCashAccount =  URL_ROOT+"precision/app/rebate/cashManage/selectYearCashAccount";

    //客户资料修改
    public static final String changeInfo = URL_ROOT +"precision/app/changeInfo";

    // 其他入库提交
    public static final String other_submitInStorage = URL_ROOT +"precision/app/receiving/other/submitInStorage";

    //其他出入库- 出入库汇总
    public static final String inOrOutSummary = URL_ROOT +"precision/app/inOrOutSummary";

    //其他出入库- 出入库流水
    public static final String inOrOutFlow = URL_ROOT +"precision/app/inOrOutFlow";

    //库存列表
    public static final String getStockList = URL_ROOT +"precision/app/getStockList";

    //直营中心=======================================================
    //Web中分销和调货选中目标
    public static final String queryDealerStoreInfoList = URL_ROOT + "precision/app/choice/queryDealerStoreInfoList";
    //出入库选择商户
    public static final String getSellersBuyers = URL_ROOT + "precision/app/getSellersBuyers";

    //经销商异步verify=====================
    //经销商异步verify
    public static final String checkCodes = URL_ROOT +"precision/app/asynchronous/checkCodes";





    //新拍码出库，提交二维码重构
    public static final String submitHaveCodeOutStorageNew = URL_ROOT + "precision/app/delivery/submitHaveCodeOutStorageNew";
    //新拍码出库，修改单据重构
    public static final String unSubmittedOrderDataNew = URL_ROOT + "precision/app/delivery/unSubmittedOrderDataNew";


    //串标稽查=======================================================

    //串标稽查列表
    public static final String dfList = URL_ROOT + "precision/app/df/dfList";
    //核销单据列表
    public static final String hxList = URL_ROOT + "precision/app/df/hxList";
    //核销单据详情
    public static final String hxDetail = URL_ROOT + "precision/app/df/hxDetail";
    //我的稽查记录
    public static final String dfLogs = URL_ROOT + "precision/app/df/dfLogs";
    //串标确认
    public static final String dfConfirm = URL_ROOT + "precision/app/df/dfConfirm";

    //获取当前经销商具备稽查权限的终端列表
    public static final String terList = URL_ROOT + "precision/app/df/terList";

    //分类列表
    public static final String categoryList = URL_ROOT + "precision/app/df/categoryList";


    //流水详情
    public static final String selectFLowDetail = URL_ROOT + "precision/app/rebate/cashManage/selectFLowDetail";
    //验证二维码
    public static final String checkCodesForOrder = URL_ROOT + "precision/app/checkCodesForOrder";



    //提交单据
    public static final String submitAllInStorageNew = URL_ROOT + "precision/app/receiving/submitAllInStorageNew";


    //经销商核销界面：查看对方订单明细
    public static final String duifuDetail = URL_ROOT + "precision/app/hx/duifuDetail"; //对方订单详情查询

    /**
     * Built the same way as the fields above, from URL_ROOT's value at class initialization plus a
     * path. It shares the precision/app/hx/ prefix with duifuDetail.
     */
    public static final String fanlidetail = URL_ROOT + "precision/app/hx/fanlidetail";




}
