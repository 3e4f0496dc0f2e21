// Test stand-in for the app's backend server: staff accounts of a dealer and the roles that grant their permissions.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Staff are the users (AuthApi logins) whose channels hold the dealer the token acts for. An added
 * account can log in at once (with loginPwd, or DEFAULT_PASSWORD when the app sends it empty, as it
 * does); a deleted one cannot. Roles are common (dealerId null, built in) or made by a dealer; a
 * role lists resource pids, and an account's menu (what queryResourceByCurrentUser answers) is
 * the union of the resourceUrl codes of its roles whenever the app sets its roles.
 * Managing staff needs the YGGL code in the caller's menu, changing roles JSQX (an empty menu
 * allows everything, as in the app).
 */
class StaffApi {

    /** The password of a new account sent without one, and of a reset account. */
    static final String DEFAULT_PASSWORD = "123456";

    private final State state;

    StaffApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-user/userInfo/channelList", this::staffList);
        r.on("api/v1/api-user/app/channelUser/addChannelUserInfo", this::addStaff);
        r.on("api/v1/api-user/app/channelUser/updateChannelUserInfo", this::updateStaff);
        r.on("api/v1/api-user/app/channelUser/delChannelUserInfo", this::deleteStaff);
        r.on("api/v1/api-user/userInfo/resettingChannelPwd", this::resetPassword);
        r.on("api/v1/api-user/app/roleInfo/getQdForList", this::roleList);
        r.on("api/v1/api-user/app/roleInfo/queryQdResourceList", c -> resources(c, null));
        r.on("api/v1/api-user/app/roleInfo/queryQdResourceListByRoleCode", c -> {
            Model.Role role = visibleRole(c, c.str("roleCode", ""));
            if (role == null) {
                throw ApiError.refuse("角色不存在");
            }
            return resources(c, role);
        });
        r.on("api/v1/api-user/app/roleInfo/saveQd", this::saveRole);
        r.on("api/v1/api-user/app/roleInfo/updateQd", this::updateRole);
    }

    // ---------------------------------------------------------------- staff

    private static void need(Call c, String code, String msg) {
        List<String> menu = c.user().menu;
        if (menu != null && !menu.isEmpty() && !menu.contains(code)) {
            throw ApiError.refuse(msg);
        }
    }

    /** PersonManageBean (numbers as texts) of channelList?current=&size= {jxId, keyWord, isEnable, loginAccount, phoneNum, roleList, channelList}. */
    private Object staffList(Call c) {
        need(c, "YGGL", "非管理员角色无权限查看！");
        long dealer = c.num("jxId", c.channelId());
        if (dealer <= 0) {
            dealer = c.channelId();
        }
        if (!state.isSelfOrBelow(c.channelId(), dealer)) {
            throw ApiError.refuse("无权查看该经销商的员工");
        }
        String key = c.str("keyWord", "").toLowerCase(Locale.ROOT);
        String login = c.str("loginAccount", "").toLowerCase(Locale.ROOT);
        String phone = c.str("phoneNum", "");
        long enable = c.has("isEnable") ? c.num("isEnable", 1) : -1;
        List<String> roleList = c.list("roleList");
        List<Long> dealers = new ArrayList<>();
        for (String s : c.list("channelList")) {
            Model.Channel ch = state.channelByCode(s);
            if (ch != null) {
                dealers.add(ch.pId);
            } else {
                try {
                    dealers.add(Long.parseLong(s.trim()));
                } catch (NumberFormatException ignored) {
                    // neither a code nor an id: matches nothing
                }
            }
        }
        if (dealers.isEmpty()) {
            dealers.add(dealer);
        }
        List<Model.User> found = new ArrayList<>();
        for (Model.User u : state.users) {
            boolean mine = false;
            for (Long d : dealers) {
                mine |= u.channels.contains(d) && state.isSelfOrBelow(c.channelId(), d);
            }
            if (!mine || (enable >= 0 && u.isEnable != enable)) {
                continue;
            }
            if (!key.isEmpty() && !SubordinateApi.contains(u.userName, key) && !SubordinateApi.contains(u.loginAccount, key)
                    && !SubordinateApi.contains(u.phone, key)) {
                continue;
            }
            if (!login.isEmpty() && !SubordinateApi.contains(u.loginAccount, login)) {
                continue;
            }
            if (!phone.isEmpty() && (u.phone == null || !u.phone.contains(phone))) {
                continue;
            }
            if (!roleList.isEmpty() && Collections.disjoint(roleList, u.roleCodes)) {
                continue;
            }
            found.add(u);
        }
        long current = c.num("current", 1);
        long size = c.num("size", 10);
        Model.Channel ch = state.channel(dealer);
        JsonArray records = new JsonArray();
        for (Model.User u : SubordinateApi.slice(found, current, size)) {
            records.add(Json.obj("channelCode", ch == null ? null : ch.channelCode, "channelName", ch == null ? null : ch.channelName,
                    "createTime", u.createTime == null ? "2024-01-01 09:00:00" : u.createTime, "email", u.email,
                    "pid", Json.s(u.id), "isEnable", u.isEnable, "loginAccount", u.loginAccount, "phoneNum", u.phone,
                    "remark", u.remark, "roleName", roleNames(u), "userName", u.userName));
        }
        return Json.obj("total", Json.s(found.size()), "size", Json.s(size), "current", Json.s(current), "searchCount", true,
                "pages", Json.s(SubordinateApi.pages(found.size(), size)), "records", records);
    }

    /** addChannelUserInfo (form): channelCode, email, isEnable, loginAccount, loginPwd, phoneNum, remark, roleCodes "A,B", userName. */
    private Object addStaff(Call c) {
        need(c, "YGGL", "非管理员角色无权限操作！");
        String code = c.str("channelCode", "");
        Model.Channel ch = code.isEmpty() ? c.channel() : state.channelByCode(code);
        if (ch == null) {
            throw ApiError.refuse("经销商不存在");
        }
        if (ch.pId != c.channelId() && !c.user().channels.contains(ch.pId)) {
            throw ApiError.refuse("无权为该经销商添加员工");
        }
        String login = c.str("loginAccount", "");
        if (login.isEmpty()) {
            throw ApiError.refuse("请输入用户名");
        }
        if (state.userByLogin(login) != null) {
            throw ApiError.refuse("用户名已存在：" + login);
        }
        Model.User u = new Model.User();
        u.id = state.nextId();
        u.loginAccount = login;
        String pwd = c.str("loginPwd", "");
        u.password = pwd.isEmpty() ? DEFAULT_PASSWORD : pwd;
        u.channels.add(ch.pId);
        u.isDelegate = "0";
        u.createTime = State.now();
        fill(c, u, ch.pId);
        state.users.add(u);
        return Reply.ok(Json.s(u.id), "新增成功");
    }

    /** updateChannelUserInfo (form): id, channelId, email, isEnable, loginAccount, phoneNum, remark, roleCodes, userName. */
    private Object updateStaff(Call c) {
        need(c, "YGGL", "非管理员角色无权限操作！");
        Model.User u = myStaff(c);
        String login = c.str("loginAccount", u.loginAccount);
        Model.User other = state.userByLogin(login);
        if (other != null && other != u) {
            throw ApiError.refuse("用户名已存在：" + login);
        }
        if (u == c.user() && c.num("isEnable", u.isEnable) != 1) {
            throw ApiError.refuse("不能停用当前登录的账号");
        }
        u.loginAccount = login;
        fill(c, u, c.channelId());
        if (u.isEnable != 1) {
            state.sessions.values().removeIf(s -> s.user == u);
        }
        return Reply.ok(null, "修改成功");
    }

    /** Sets the fields common to add and update; the roles must exist for the dealer. */
    private void fill(Call c, Model.User u, long dealer) {
        String name = c.str("userName", u.userName == null ? "" : u.userName);
        String phone = c.str("phoneNum", u.phone == null ? "" : u.phone);
        if (name.isEmpty()) {
            throw ApiError.refuse("请输入真实姓名");
        }
        if (phone.isEmpty()) {
            throw ApiError.refuse("请输入手机号");
        }
        List<String> codes = c.list("roleCodes");
        if (codes.isEmpty() && u.roleCodes.isEmpty()) {
            throw ApiError.refuse("请选择角色");
        }
        List<Model.Role> roles = new ArrayList<>();
        for (String code : new LinkedHashSet<>(codes)) {
            Model.Role role = role(code);
            if (role == null || (role.dealerId != null && role.dealerId != dealer)) {
                throw ApiError.refuse("角色不存在：" + code);
            }
            if (role.isEnable != 1) {
                throw ApiError.refuse("角色已停用：" + role.roleName);
            }
            roles.add(role);
        }
        u.userName = name;
        u.phone = phone;
        if (c.has("email")) {
            u.email = c.str("email");
        }
        if (c.has("remark") || c.json("remark") != null) {
            u.remark = c.str("remark", "");
        }
        u.isEnable = (int) c.num("isEnable", u.isEnable);
        if (!roles.isEmpty()) {
            u.roleCodes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Model.Role role : roles) {
                u.roleCodes.add(role.roleCode);
                names.add(role.roleName);
            }
            u.roleName = String.join(",", names);
            u.menu = menuOf(roles);
        }
    }

    /** delChannelUserInfo (form): id. The account leaves this dealer; with no dealer left it is removed and cannot log in. */
    private Object deleteStaff(Call c) {
        need(c, "YGGL", "非管理员角色无权限操作！");
        Model.User u = myStaff(c);
        if (u == c.user()) {
            throw ApiError.refuse("不能删除当前登录的账号");
        }
        u.channels.remove(Long.valueOf(c.channelId()));
        if (u.channels.isEmpty()) {
            state.users.remove(u);
            state.sessions.values().removeIf(s -> s.user == u);
        }
        return Reply.ok(null, "删除成功");
    }

    /** resettingChannelPwd (form): id. The password becomes DEFAULT_PASSWORD. */
    private Object resetPassword(Call c) {
        need(c, "YGGL", "非管理员角色无权限操作！");
        Model.User u = myStaff(c);
        u.password = DEFAULT_PASSWORD;
        return Reply.ok(null, "密码已重置为" + DEFAULT_PASSWORD);
    }

    private Model.User myStaff(Call c) {
        long id = c.num("id", -1);
        for (Model.User u : state.users) {
            if (u.id == id) {
                if (!u.channels.contains(c.channelId())) {
                    throw ApiError.refuse("该员工不属于当前经销商");
                }
                return u;
            }
        }
        throw ApiError.refuse("员工不存在");
    }

    private String roleNames(Model.User u) {
        List<String> names = new ArrayList<>();
        for (String code : u.roleCodes) {
            Model.Role role = role(code);
            if (role != null) {
                names.add(role.roleName);
            }
        }
        return names.isEmpty() ? u.roleName : String.join(",", names);
    }

    // ---------------------------------------------------------------- roles

    private Model.Role role(String code) {
        for (Model.Role role : state.roles) {
            if (role.roleCode.equals(code)) {
                return role;
            }
        }
        return null;
    }

    /** A role the dealer may use, by code or pid; null when none. */
    private Model.Role visibleRole(Call c, String codeOrPid) {
        for (Model.Role role : state.roles) {
            if ((role.roleCode.equals(codeOrPid) || Json.s(role.pid).equals(codeOrPid))
                    && (role.dealerId == null || role.dealerId == c.channelId())) {
                return role;
            }
        }
        return null;
    }

    private List<String> menuOf(List<Model.Role> roles) {
        Set<String> pids = new LinkedHashSet<>();
        for (Model.Role role : roles) {
            pids.addAll(role.resources);
        }
        List<String> menu = new ArrayList<>();
        for (Model.Resource res : state.resources) {
            if (pids.contains(res.pid)) {
                menu.add(res.resourceUrl);
            }
        }
        return menu;
    }

    /** RoleLimitBean (numbers as texts) of getQdForList {pageNo, pageSize, roleName, roleTypeDetail}: common roles, then the dealer's. */
    private Object roleList(Call c) {
        String key = c.str("roleName", "").toLowerCase(Locale.ROOT);
        String type = c.str("roleTypeDetail", "JXS");
        List<Model.Role> found = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            for (Model.Role role : state.roles) {
                boolean common = role.dealerId == null;
                if ((pass == 0) != common || (!common && role.dealerId != c.channelId())) {
                    continue;
                }
                if (!type.equals(role.roleTypeDetail) || (!key.isEmpty() && !SubordinateApi.contains(role.roleName, key))) {
                    continue;
                }
                found.add(role);
            }
        }
        long current = c.num("pageNo", c.num("current", 1));
        long size = c.num("pageSize", c.num("size", 10));
        Model.Channel dealer = c.channel();
        JsonArray records = new JsonArray();
        for (Model.Role role : SubordinateApi.slice(found, current, size)) {
            int count = 0;
            for (Model.User u : state.users) {
                if (u.channels.contains(c.channelId()) && u.roleCodes.contains(role.roleCode)) {
                    count++;
                }
            }
            records.add(Json.obj("clientNames", "经销商APP", "createTime", role.createTime, "creatorId", "1",
                    "dealerName", role.dealerId == null || dealer == null ? null : dealer.channelName,
                    "isCommon", role.dealerId == null ? 1 : 0, "isDelete", 0, "isEnable", role.isEnable,
                    "isFixed", role.isFixed, "pid", Json.s(role.pid), "remark", role.remark, "roleCode", role.roleCode,
                    "roleName", role.roleName, "roleType", 2, "roleTypeDetail", role.roleTypeDetail,
                    "updateTime", role.createTime, "updaterId", "1", "userCount", count));
        }
        return Json.obj("current", Json.s(current), "pages", Json.s(SubordinateApi.pages(found.size(), size)),
                "size", Json.s(size), "total", Json.s(found.size()), "searchCount", true, "records", records);
    }

    /** SelectJSBean[]: every resource of the dealer app; isSelect marks those of the role (none without one). */
    private Object resources(Call c, Model.Role role) {
        JsonArray list = new JsonArray();
        for (Model.Resource res : state.resources) {
            JsonObject o = Json.obj("clientCode", "APP_JXS", "createTime", "2024-01-01 09:00:00", "creatorId", "1",
                    "parentCode", res.parentCode, "pid", res.pid, "remark", null, "resourceCode", res.resourceCode,
                    "resourceId", res.pid, "resourceLevel", res.resourceLevel, "resourceName", res.resourceName,
                    "resourcePath", null, "resourceSort", res.resourceSort, "resourceType", res.resourceType,
                    "resourceUrl", res.resourceUrl, "updateTime", 1704070800000L, "updaterId", "1",
                    "isSelect", role != null && role.resources.contains(res.pid), "showName", res.resourceName);
            list.add(o);
        }
        return list;
    }

    /** saveQd {isEnable, roleName, remark, resouceList [resource pid]}: a new role of the dealer. */
    private Object saveRole(Call c) {
        need(c, "JSQX", "非管理员角色无权限操作！");
        Model.Role role = new Model.Role();
        role.pid = state.nextId();
        role.roleCode = "JXS_R" + role.pid;
        role.dealerId = c.channelId();
        role.createTime = State.now();
        applyRole(c, role);
        state.roles.add(role);
        return Reply.ok(Json.s(role.pid), "保存成功");
    }

    /** updateQd {pid, isEnable, roleName, remark, resouceList}: changes one of the dealer's own roles and the menus of its holders. */
    private Object updateRole(Call c) {
        need(c, "JSQX", "非管理员角色无权限操作！");
        Model.Role role = visibleRole(c, c.str("pid", ""));
        if (role == null) {
            throw ApiError.refuse("角色不存在");
        }
        if (role.dealerId == null || role.isFixed == 1) {
            throw ApiError.refuse("系统内置角色不能修改");
        }
        applyRole(c, role);
        for (Model.User u : state.users) {
            if (u.roleCodes.contains(role.roleCode)) {
                List<Model.Role> roles = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (String code : u.roleCodes) {
                    Model.Role r = role(code);
                    if (r != null) {
                        roles.add(r);
                        names.add(r.roleName);
                    }
                }
                u.menu = menuOf(roles);
                u.roleName = String.join(",", names);
            }
        }
        return Reply.ok(null, "修改成功");
    }

    private void applyRole(Call c, Model.Role role) {
        String name = c.str("roleName", "");
        if (name.isEmpty()) {
            throw ApiError.refuse("请输入角色名称");
        }
        for (Model.Role other : state.roles) {
            if (other != role && other.roleName.equals(name) && (other.dealerId == null || other.dealerId == c.channelId())) {
                throw ApiError.refuse("角色名称已存在：" + name);
            }
        }
        List<String> ids = c.list("resouceList");
        if (ids.isEmpty()) {
            ids = c.list("resourceList");
        }
        if (ids.isEmpty()) {
            throw ApiError.refuse("请选择权限");
        }
        List<String> resources = new ArrayList<>();
        for (String id : new LinkedHashSet<>(ids)) {
            Model.Resource res = null;
            for (Model.Resource r : state.resources) {
                if (r.pid.equals(id) || r.resourceCode.equals(id)) {
                    res = r;
                }
            }
            if (res == null) {
                throw ApiError.refuse("权限不存在：" + id);
            }
            resources.add(res.pid);
        }
        role.roleName = name;
        role.remark = c.str("remark", "");
        role.isEnable = (int) c.num("isEnable", 1);
        role.resources = resources;
    }
}
