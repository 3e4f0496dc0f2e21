package com.zalrobex.pass.langjiu.manage;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.zalrobex.pass.langjiu.greendao.DaoMaster;
import com.zalrobex.pass.langjiu.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 本地草稿数据库管理：单据明细和已扫的码存在 greenDAO 数据库里，进程内只开一次。
 * <p>
 * The database is opened lazily on the first getDaoSession() with the application context from
 * {@link Utils#getApp()}, so Utils.init must have run (MyApplication.onCreate does it). Every caller
 * shares one DaoSession and therefore one identity scope; call {@link DaoSession#clear()} to make the
 * next query read the rows again.
 */
public class GreenDaoManager {

    /** File name of the database inside the app's databases folder. */
    public static final String DB_NAME = "langjiu.db";

    private static volatile GreenDaoManager instance;

    private DaoMaster.OpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    /** The application the database was opened with; a different one (a new process state) reopens it. */
    private Context openedWith;

    private GreenDaoManager() {
    }

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database when needed and returns the shared session. Safe to call from the worker
     * threads of ThreadPoolManager.
     */
    public synchronized DaoSession getDaoSession() {
        Context app = Utils.getApp();
        if (daoSession == null || app != openedWith) {
            close();
            openHelper = new DaoMaster.OpenHelper(app, DB_NAME) {
                /** An app update that raises the schema version keeps the stored drafts and codes. */
                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    DaoMaster.createAllTables(db, true);
                }
            };
            daoMaster = new DaoMaster(openHelper.getWritableDb());
            daoSession = daoMaster.newSession();
            openedWith = app;
        }
        return daoSession;
    }

    public synchronized DaoMaster getDaoMaster() {
        getDaoSession();
        return daoMaster;
    }

    /** Closes the database; the next getDaoSession() opens it again. */
    public synchronized void close() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        daoMaster = null;
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
        openedWith = null;
    }
}
