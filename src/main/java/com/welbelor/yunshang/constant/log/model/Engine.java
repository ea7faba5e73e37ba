/*
 * Installs itself as the default uncaught-exception handler on the first init call and keeps the
 * handler that was there before, so a crash is logged and then still passed on. Each init also
 * lists the log folder and hands every file to MailHelper with the app description and a label.
 * uncaughtException and describeApp read the context that init stores, so init must run before a
 * crash can be logged.
 */
package com.welbelor.yunshang.constant.log.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.mail.MailHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log engine. An uncaught crash is written to a log file under the app's files folder
 * before the previous handler runs; the logs an earlier run left are mailed at the next start and
 * deleted once sent.
 */
public class Engine implements Thread.UncaughtExceptionHandler {

    /**
     * Created lazily by getInstance under the class lock, so every caller shares one engine.
     */
    private static Engine instance;

    private Context context;
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Keeps a second init from saving this engine as its own previous handler, which would make a
     * crash loop back into itself.
     */
    private boolean installed;

    public static synchronized Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    /**
     * The first call takes over crash handling; every call mails the logs left so far.
     */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        if (!installed) {
            installed = true;
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        // listFiles gives null when the folder does not exist yet, and then nothing is mailed.
        File[] logs = getLogDir().listFiles();
        if (logs != null) {
            String label = this.context.getString(R.string.app_name) + " 错误日志";
            for (File log : logs) {
                MailHelper.sendOrderEmail(new KeyValueItem(log.getName(),
                        getLogDir().getPath() + File.separator, describeApp(), label));
            }
        }
    }

    private File getLogDir() {
        return new File(context.getFilesDir(), "log");
    }

    /**
     * If the package info is not found, the version stays empty and the rest of the text is
     * unchanged.
     */
    private String describeApp() {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "版本 " + version + ", Android " + Build.VERSION.RELEASE + ", " + Build.MANUFACTURER
                + " " + Build.MODEL;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File dir = getLogDir();
        dir.mkdirs();
        // Two crashes in the same second share one file name, and the later one overwrites the
        // earlier.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            writer.println(time + " " + describeApp() + ", thread " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The crash is handed over only after the log file is closed, so the earlier handling
        // still runs.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
