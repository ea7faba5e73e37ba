/*
 * Keeps the logged-in user in memory, backed by a greenDAO user table that setUser keeps to at
 * most one row. getUser loads the first stored row on demand and caches it, while setUser wipes
 * the table, inserts the new user and replaces the cache. Every database access silently does
 * nothing when the application or its DaoSession is not available.
 */
package com.welbelor.yunshang.data.local;

import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.common.dao.DaoSession;
import com.welbelor.yunshang.common.dao.UserDao;

import java.util.List;

public class UserStore {

    private static UserStore instance = null;
    private User user;

    public static UserStore getInstance() {
        if (instance == null) {
            instance = new UserStore();
        }

        return instance;
    }

    private UserDao getUserDao() {
        TSApplication application = TSApplication.getInstance();
        // These null checks let the store be called before the DaoSession exists; callers then get
        // no user and writes are skipped.
        if (application == null) {
            return null;
        }
        DaoSession daoSession = application.getDaoSession();
        if (daoSession == null) {
            return null;
        }

        return daoSession.getUserDao();
    }

    private void saveUser(User user) {
        UserDao dao = getUserDao();
        if (dao == null) {
            return;
        }
        dao.insert(user);
    }

    private User loadUser() {
        UserDao dao = getUserDao();
        if (dao == null) {
            return null;
        }
        List<User> users = dao.loadAll();
        if (users != null && users.size() > 0) {
            // If several rows exist, the first one returned by loadAll is used.
            return users.get(0);
        } else {
            return null;
        }
    }


    /**
     * Deletes every stored row; the in-memory user field is not changed here.
     */
    public void clearUsers() {
        UserDao dao = getUserDao();
        if (dao == null) {
            return;
        }

        dao.deleteAll();
    }

    public User getUser() {
        // While the cache is null, each call reads the database again.
        if (user == null) {
            user = loadUser();
        }

        return user;
    }

    public void setUser(User user) {
        // Clearing first keeps the table at one row; the cache is set even when the DAO is
        // unavailable and nothing was stored.
        clearUsers();
        saveUser(user);
        this.user = user;
    }
}
