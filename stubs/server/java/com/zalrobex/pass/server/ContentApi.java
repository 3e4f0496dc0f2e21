// Test stand-in for the app's backend server: company notices (内容管理) and their attachments.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * myselfPage {contentType, current, size}: the notices of that type the caller's org may read
 * (orgIds empty = every org), newest first, as ContentManageResultBean. detail {pId}:
 * ContentManageDetailResultBean with the HTML text and the absolute URL of the attachment, which
 * files/notices/&lt;name&gt; serves as a small PDF made here.
 */
class ContentApi {

    static final String FILES = "files/notices/";

    private final State state;

    ContentApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-user/contentInfo/myselfPage", this::page);
        r.on("api/v1/api-user/contentInfo/detail", this::detail);
        r.open(FILES + "*", this::attachment);
    }

    private boolean visible(Model.Notice n, Call c) {
        if (n.isDelete != 0) {
            return false;
        }
        if (n.orgIds == null || n.orgIds.isEmpty()) {
            return true;
        }
        Model.Channel ch = c.channel();
        return ch != null && n.orgIds.contains(ch.orgId);
    }

    /** ContentManageResultBean: records with numbers for the long/int fields. */
    private Object page(Call c) {
        long type = c.num("contentType", 0);
        List<Model.Notice> found = new ArrayList<>();
        for (Model.Notice n : state.notices) {
            if ((type == 0 || n.contentType == type) && visible(n, c)) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((Model.Notice n) -> n.createTime == null ? "" : n.createTime).reversed());
        long current = c.num("current", 1);
        long size = c.num("size", 10);
        JsonArray records = new JsonArray();
        for (Model.Notice n : SubordinateApi.slice(found, current, size)) {
            records.add(Json.obj("appendixUrl", url(c, n), "contentName", n.contentName, "contentType", n.contentType,
                    "createTime", millis(n.createTime), "creatorId", 1, "endTime", millis(n.endTime),
                    "isDelete", n.isDelete, "isEnable", n.isEnable, "pid", n.id, "policyId", n.policyId,
                    "roleType", "JXS", "scopeId", 0, "startTime", millis(n.startTime),
                    "updateTime", millis(n.createTime), "updaterId", 1));
        }
        return Json.obj("current", current, "pages", SubordinateApi.pages(found.size(), size), "records", records,
                "searchCount", true, "size", size, "total", found.size());
    }

    /** ContentManageDetailResultBean of detail?pId= (ids as texts, times as numbers). */
    private Object detail(Call c) {
        long id = c.num("pId", c.num("pid", -1));
        Model.Notice n = notice(id);
        if (n == null || !visible(n, c)) {
            throw ApiError.refuse("内容不存在或已删除");
        }
        JsonArray orgs = new JsonArray();
        for (String orgId : n.orgIds) {
            orgs.add(Json.obj("orgId", orgId, "orgName", orgName(orgId)));
        }
        return Json.obj("appendixUrl", url(c, n), "contentInfo", n.contentInfo, "contentName", n.contentName,
                "contentType", n.contentType, "createTime", millis(n.createTime), "creatorId", "1",
                "endTime", millis(n.endTime), "isDelete", n.isDelete, "isEnable", n.isEnable, "orgInfos", orgs,
                "pid", Json.s(n.id), "policyId", Json.s(n.policyId), "roleType", "JXS", "scopeId", "0",
                "scopeName", n.orgIds.isEmpty() ? "全部" : orgs.size() + "个大区", "startTime", millis(n.startTime),
                "updateTime", millis(n.createTime), "updaterId", "1");
    }

    /** files/notices/&lt;name&gt;: the attachment of a notice, a one-page PDF naming it. */
    private Object attachment(Call c) {
        for (Model.Notice n : state.notices) {
            if (n.appendix != null && n.appendix.equals(c.rest) && n.isDelete == 0) {
                return Reply.file(pdf("Attachment of notice " + n.id + " (" + n.appendix + ")"), "application/pdf");
            }
        }
        throw new ApiError(404, "文件不存在：" + c.rest);
    }

    private Model.Notice notice(long id) {
        for (Model.Notice n : state.notices) {
            if (n.id == id) {
                return n;
            }
        }
        return null;
    }

    private String orgName(String orgId) {
        for (Model.Channel ch : state.channels) {
            if (orgId.equals(ch.orgId) && ch.orgName != null) {
                return ch.orgName;
            }
        }
        return null;
    }

    private static String url(Call c, Model.Notice n) {
        return n.appendix == null || n.appendix.isEmpty() ? "" : c.baseUrl + FILES + n.appendix;
    }

    static long millis(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A valid one-page PDF showing one line of (ASCII) text. */
    static byte[] pdf(String text) {
        String safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 14 Tf 72 760 Td (" + safe + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            sb.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
