/*
 * Holds the update-check reply as three top-level fields (status code, message and a nested
 * package description) with plain getters and setters and no checks. Any value, including null
 * data, is passed through unchanged.
 */
package com.zalrobex.pass.login.bean;

/**
 * Answer of the update check (versionControl/installPack).
 */
public class AppUpdataBean {

    private int code;//200 成功
    private String msg;
    /**
     * Null when the reply carries no package, so callers should test it before reading versionNo.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The newest installable package.
     */
    public static class DataBean {

        private String versionNo;//版本号（数字文本），大于当前 versionCode 才提示升级
        /**
         * Kept as an int rather than a boolean. Only the value 1 is documented as forcing the
         * update.
         */
        private int isForceUpdate;//1 强制更新
        private String updateContent;//更新说明
        private String uploadPath;//APK 下载地址

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getUploadPath() {
            return uploadPath;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setIsForceUpdate(int isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public void setUploadPath(String uploadPath) {
            this.uploadPath = uploadPath;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }
    }
}
