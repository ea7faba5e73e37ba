/*
 * Application singleton that lazily creates and shares one Volley request queue and one greenDAO
 * session across the app. onCreate records the instance so getInstance works, and sets logging
 * from BuildFlags.DEBUG. initDatabase records the screen size into ScreenInfo, initialises the
 * logging engine, opens the database and then makes sure the request queue exists. getDaoSession
 * calls initDatabase on first use.
 */
package com.welbelor.yunshang;

import android.app.Application;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.welbelor.yunshang.common.dao.DaoMaster;
import com.welbelor.yunshang.common.dao.DaoSession;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.constant.log.Logger;
import com.welbelor.yunshang.constant.log.model.Engine;

import org.greenrobot.greendao.database.Database;

public class TSApplication extends Application{
    private static TSApplication instance;
    /**
     * Returns null until onCreate has run.
     */
    public static synchronized TSApplication getInstance(){
        return instance;
    }
    private RequestQueue requestQueue;
    private DaoSession daoSession;

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag is replaced by a default, so cancelAll with that default string
        // reaches every request added without a tag.
        req.setTag(TextUtils.isEmpty(tag) ? "SubApplication"
                : tag);
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue().add(req);
    }

    public void cancelAll(Object tag) {
        // Before any queue exists nothing can be pending, so the call does nothing.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public DaoSession getDaoSession() {
        // The first call also fills ScreenInfo and starts the logging engine, as side effects of
        // initDatabase.
        if (daoSession == null) {
            initDatabase();
        }
        return daoSession;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public void initDatabase() {
        // The screen size is captured here, not in onCreate, so the ScreenInfo fields stay 0 until
        // the database is first opened.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ScreenInfo.screenWidth = dm.widthPixels;
        ScreenInfo.screenHeight = dm.heightPixels;
        Logger.error("Screen_size", ScreenInfo.screenWidth + "*" + ScreenInfo.screenHeight);
        String dbName = "yunshang";
        Engine.getInstance().init(getApplicationContext());
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, dbName + "-urls-db-encrypted");
        Database db;
        try {
            db = helper.getEncryptedWritableDb("DB_PASSWORD_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to an unencrypted database when encryption is unavailable
            DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(this, dbName + "-urls-db");
            db = helper1.getWritableDb();
        }
        // Each call replaces daoSession, so calling initDatabase twice drops the earlier session.
        daoSession = new DaoMaster(db).newSession();
        // Creates the request queue now if it is missing, so later requests reuse it.
        getRequestQueue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.enabled = BuildFlags.DEBUG;
    }
}
