// Test stand-in for the app's backend server: login, permissions, dealer choice, own profile and password, forgotten password, version check.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Accounts and tokens. */
class AuthApi {

    private static final Map<String, String> MENU_NAMES = new HashMap<>();

    static {
        String[] names = {"SY", "首页", "KC", "库存", "TJ", "统计", "WD", "我的", "YGGL", "员工管理", "JSQX", "角色权限",
                "CGDD", "采购订单", "CGRK", "采购入库", "CGTH", "采购退货", "XSCK", "销售出库", "XSTH", "销售退货",
                "DBRK", "调拨入库", "DBCK", "调拨出库", "QCRK", "期初入库", "QTRK", "其他入库", "QTCK", "其他出库",
                "CPCK", "产品查询", "XJCK", "下级查看"};
        for (int i = 0; i < names.length; i += 2) {
            MENU_NAMES.put(names[i], names[i + 1]);
        }
    }

    private final State state;

    AuthApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.open("api/v1/api-umm/oauth/user/token", this::token);
        r.open("api/v1/api-user/versionControl/installPack", this::version);
        r.open("files/*", this::file);
        r.on("api/v1/api-umm/oauth/change/token", this::changeDealer);
        r.on("api/v1/api-user/resourceInfo/queryResourceByCurrentUser", this::menu);
        r.on("api/v1/api-basic/jc/app/channel/list", this::myDealers);
        r.on("api/v1/api-user/userInfo/getCurrentUserDetail", this::userDetail);
        r.on("api/v1/api-user/userInfo/updatePwd", this::updatePassword);
        r.open("api/v1/api-user/forgetpwd/hasUserInfoByUserName", this::forgotPasswordUser);
        r.open("api/v1/api-user/forgetpwd/sendSMS", this::forgotPassword);
    }

    /** Raw answer read by LoginActivity: code 0 with access_token, or another code with msg. */
    private Object token(Call c) {
        String username = c.str("username", "");
        String password = c.str("password");
        if (username.isEmpty() || password == null || password.isEmpty()) {
            return Reply.raw(Json.obj("code", 400, "msg", "请输入用户名和密码"));
        }
        Model.User user = state.userByLogin(username);
        if (user == null || !user.password.equals(password)) {
            return Reply.raw(Json.obj("code", 401, "msg", "用户名或密码错误"));
        }
        if (user.isEnable != 1) {
            return Reply.raw(Json.obj("code", 403, "msg", "账号已停用，请联系管理员"));
        }
        Model.Session s = state.login(user);
        return Reply.raw(Json.obj("code", 0, "msg", "登录成功", "access_token", s.token, "token_type", "bearer",
                "refresh_token", s.token + "r", "expires_in", 43199, "scope", "app", "jti", s.token.substring(0, 8)));
    }

    /** UserLimitBean: the user's resource codes (the seed has no home-function code, so every home button shows). */
    private Object menu(Call c) {
        JsonArray menu = new JsonArray();
        List<String> codes = c.user().menu;
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i);
            boolean tab = "SY".equals(code) || "KC".equals(code) || "TJ".equals(code) || "WD".equals(code);
            menu.add(Json.obj("clientCode", c.str("clientCode", "APP_JXS"), "createTime", null, "creatorId", null,
                    "parentCode", tab ? "0" : "WD", "pid", String.valueOf(6000 + i), "remark", null,
                    "resourceCode", String.valueOf(6100 + i), "resourceId", null, "resourceLevel", tab ? 1 : 2,
                    "resourceName", MENU_NAMES.getOrDefault(code, code), "resourcePath", null, "resourceSort", i + 1,
                    "resourceType", tab ? "menu" : "button", "resourceUrl", code, "showName", null,
                    "updateTime", 1520419200000L, "updaterId", null));
        }
        return Json.obj("menu", menu);
    }

    /** SelectDealerBean: isDelegate and the dealers the user may act for. */
    private Object myDealers(Call c) {
        JsonArray list = new JsonArray();
        for (Long id : c.user().channels) {
            Model.Channel ch = state.channel(id);
            if (ch != null) {
                list.add(dealerVo(state, ch));
            }
        }
        return Json.obj("isDelegate", c.user().isDelegate, "channelArchivesVoList", list);
    }

    /** SelectDealerBean.ChannelArchivesVoListBean of a channel (all ids as texts). */
    static JsonObject dealerVo(State state, Model.Channel ch) {
        Model.Channel parent = ch.parentId == null ? null : state.channel(ch.parentId);
        return Json.obj("pId", Json.s(ch.pId), "pid", Json.s(ch.pId), "detailedAddress", ch.detailedAddress,
                "channelCode", ch.channelCode, "channelName", ch.channelName, "channelType", ch.channelType,
                "channelClassId", null, "channelClassCode", null, "channelClassName", null,
                "channelGradeId", null, "channelGradeCode", null, "channelGradeName", null,
                "channelLevelId", ch.channelLevelId, "channelLevelName", ch.channelLevelName,
                "orgId", ch.orgId, "orgCode", ch.orgCode, "orgName", ch.orgName,
                "contacts", ch.contacts, "phone", ch.phone,
                "masterChannelId", parent == null ? null : Json.s(parent.pId),
                "masterChannelCode", parent == null ? null : parent.channelCode,
                "masterChannelName", parent == null ? null : parent.channelName,
                "provinceCode", ch.provinceCode, "provinceName", ch.provinceName,
                "cityCode", ch.cityCode, "cityName", ch.cityName,
                "countyCode", ch.countyCode, "countyName", ch.countyName, "archivesStatus", 1);
    }

    /** change/token?channelCode=&toChannelId=: later calls of this token run for that dealer. */
    private Object changeDealer(Call c) {
        long id = c.num("toChannelId", -1);
        Model.Channel ch = state.channel(id);
        if (ch == null) {
            throw ApiError.refuse("经销商不存在");
        }
        if (!c.user().channels.contains(id)) {
            throw ApiError.refuse("当前账号无权操作该经销商");
        }
        String code = c.str("channelCode", "");
        if (!code.isEmpty() && !code.equals(ch.channelCode)) {
            throw ApiError.refuse("经销商编码与经销商不符");
        }
        c.session.channelId = id;
        return Json.obj("access_token", c.session.token, "channelId", Json.s(id), "channelCode", ch.channelCode,
                "channelName", ch.channelName);
    }

    /** mine.bean.UserInfo of the caller, with the dealer the token acts for. */
    private Object userDetail(Call c) {
        Model.User u = c.user();
        Model.Channel ch = c.channel();
        return Json.obj("userName", u.userName, "loginAccount", u.loginAccount, "isEnable", u.isEnable,
                "phoneNum", u.phone, "roleName", u.roleName, "channelCode", ch == null ? null : ch.channelCode,
                "channelName", ch == null ? null : ch.channelName, "email", u.email, "pid", Json.s(u.id));
    }

    private Object updatePassword(Call c) {
        String oldPwd = c.str("oldPwd");
        String newPwd = c.str("newPwd");
        if (oldPwd == null || oldPwd.isEmpty()) {
            throw ApiError.refuse("请输入原密码");
        }
        if (newPwd == null || newPwd.trim().isEmpty()) {
            throw ApiError.refuse("请输入新密码");
        }
        if (!oldPwd.equals(c.user().password)) {
            throw ApiError.refuse("原密码错误");
        }
        c.user().password = newPwd;
        return Reply.ok(null, "密码修改成功");
    }

    /** VerifyUserBean of hasUserInfoByUserName?userName= (the first step of 忘记密码, before login). */
    private Object forgotPasswordUser(Call c) {
        Model.User u = state.userByLogin(c.str("userName", "").trim());
        if (u == null) {
            throw ApiError.refuse("该账户不存在");
        }
        return Json.obj("loginAccount", u.loginAccount, "phoneNum", u.phone);
    }

    /**
     * forgetpwd/sendSMS: POST ?phone=&userName= sends a code to the account's phone (SmsGateway);
     * PUT {phone, userName, validCode, newPwd} sets the new password when validCode is that code.
     */
    private Object forgotPassword(Call c) {
        Model.User u = state.userByLogin(c.str("userName", "").trim());
        if (u == null) {
            throw ApiError.refuse("该账户不存在");
        }
        if (u.phone == null || !u.phone.equals(c.str("phone", "").trim())) {
            throw ApiError.refuse("手机号与该账户绑定的手机号不一致");
        }
        if (!"PUT".equals(c.method)) {
            state.sms.send(u.loginAccount);
            return Reply.ok(null, "验证码已发送");
        }
        String newPwd = c.str("newPwd", "");
        if (newPwd.trim().isEmpty()) {
            throw ApiError.refuse("请输入新密码");
        }
        if (!state.sms.use(u.loginAccount, c.str("validCode", "").trim())) {
            throw ApiError.refuse("验证码错误或已失效");
        }
        u.password = newPwd;
        return Reply.ok(null, "密码修改成功");
    }

    /** installPack?code=APP_JXS&type=0: the newest build (AppUpdataBean.data); data null for another client code. */
    private Object version(Call c) {
        String code = c.str("code", "APP_JXS");
        Model.AppVersion v = state.appVersion;
        if (!"APP_JXS".equals(code) || v == null || v.versionNo == null) {
            return null;
        }
        String path = v.uploadPath == null ? "" : v.uploadPath;
        String url = path.startsWith("http") ? path : c.baseUrl + path.replaceFirst("^/+", "");
        return Json.obj("code", code, "type", c.num("type", 0), "versionNo", v.versionNo, "versionName", v.versionName,
                "isForceUpdate", v.isForceUpdate, "updateContent", v.updateContent, "uploadPath", url);
    }

    /** files/&lt;name&gt;: a file kept with the seed in data/files (the update package); any other name is HTTP 404. */
    private Object file(Call c) throws IOException {
        try (InputStream in = c.rest.contains("..") ? null : AuthApi.class.getResourceAsStream("/files/" + c.rest)) {
            if (in == null) {
                throw new ApiError(404, "文件不存在：" + c.rest);
            }
            return Reply.file(in.readAllBytes(), c.rest.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
        }
    }
}
