package com.ys7.ezm.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.util.AndroidUtil;
import com.ys7.ezm.util.LG;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 抓取Log服务
 */
public class LogcatService extends IntentService {

    /**
     * Subdirectory name passed to getExternalFilesDir; every month folder sits beneath it.
     */
    private static String logDirName = "mtlogs";

    /**
     * The path is built once per process and then reused, so a file opened on one day keeps
     * receiving lines after the date changes.
     */
    private static String logFilePath;

    private Process logcatProcess;
    private BufferedReader reader = null;
    private String[] command = null;
    private FileOutputStream logStream = null;

    /**
     * This is volatile because onDestroy clears it on the main thread while the copy loop reads it
     * on the IntentService worker thread.
     */
    private volatile boolean running = false;

    public LogcatService() {
        super("LogcatService");
        LG.logInfo("LogcatService======init");
    }

    private void openLogFile() {
        // running is set before the file is opened. If opening fails, logStream stays null, and
        // the loop still drains logcat without writing anything.
        running = true;
        if (TextUtils.isEmpty(logFilePath)) {
            logFilePath = buildLogFilePath(this);
        }
        File logFile = new File(logFilePath);
        // Existence is checked before createNewFile so that the device header below is written
        // only into a newly created file.
        boolean isExisted = logFile.exists();
        if (!isExisted) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Append mode keeps the earlier entries of the same day's file when the service is
            // restarted.
            logStream = new FileOutputStream(logFile, true);
            if (!isExisted) {
                String deviceType = "Android";
                String deviceBrand = Build.BRAND;
                String deviceModel = Build.MODEL;
                String osVersion = Build.VERSION.RELEASE;
                String appVersion = AndroidUtil.getVersionName(this);
                String sdkVersion = "当前版本V1.1.6-se(1.1.65-2-17)";
                StringBuilder sb = new StringBuilder();
                sb.append("设备类别:").append(deviceType).append("\n");
                sb.append("设备品牌:").append(deviceBrand).append("\n");
                sb.append("设备型号:").append(deviceModel).append("\n");
                sb.append("当前系统版本:").append(osVersion).append("\n");
                sb.append("当前应用版本:").append(appVersion).append("\n");
                sb.append("当前SDK版本:").append(sdkVersion).append("\n");
                // The header and every copied line are encoded as GBK, so the file has to be read
                // as GBK.
                logStream.write(sb.toString().getBytes(Charset.forName("GBK")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With -s, every tag is silenced except EzmSDK, so only the SDK's own log lines are
        // copied.
        command = new String[]{"logcat", "-s", "EzmSDK"};
    }

    @Override
    public void onCreate() {
        openLogFile();
        super.onCreate();
        LG.logInfo("LogcatService======onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LG.logInfo("LogcatService======onStartCommand");
        // This runs on the main thread before the intent is queued for the worker, so a flush can
        // happen while the copy loop is still writing.
        String isFileFlush = intent.getStringExtra("KEY_FILE_FLUSH");
        if ("KEY_FILE_FLUSH".equals(isFileFlush)) {
            if (logStream != null) {
                try {
                    logStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LG.logInfo("LogcatService======onHandleIntent");
        // Returns early only while a logcat process is still referenced; the finally block clears
        // the reference when copying ends.
        if (logcatProcess != null) return;

        try {
            logcatProcess = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()), 1024);
            String line;
            while (true) {
                // running is checked only between lines, and readLine blocks. After onDestroy, the
                // loop therefore exits when the next line arrives or the stream ends.
                if (!running) {
                    break;
                }
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Empty lines are skipped, and every other line is written with a newline
                // appended.
                if (line.length() == 0) {
                   continue;
                }
                if (logStream != null) {
                    logStream.write((line + "\n").getBytes(Charset.forName("GBK")));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Cleanup happens in order: the process is destroyed first, then the reader is closed,
            // then the file is flushed and closed. logStream is nulled even if close fails, so
            // later flush requests are skipped.
            if (logcatProcess != null) {
                logcatProcess.destroy();
                logcatProcess = null;
            }
            if (reader != null) {
                try {
                    reader.close();
                    reader = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (logStream != null) {
                try {
                    logStream.flush();
                    logStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                logStream = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag does not interrupt a blocked readLine; the worker loop sees it at its
        // next check.
        running = false;
        LG.logInfo("LogcatService======onDestroy");
    }

    private static String buildLogFilePath(Context context) {
        File dir = context.getExternalFilesDir(logDirName);
        // The month folder groups each month's daily files, giving paths like
        // mtlogs/<yyyy-MM>/log-meeting-<yyyy-MM-dd>.txt.
        File subDir = new File(dir.getAbsolutePath() + File.separator + buildMonthDirName());
        if (!subDir.exists()) {
            subDir.mkdirs();
        }
        return subDir.getAbsolutePath() + File.separator + buildLogFileName();
    }

    private static String buildLogFileName() {
        String patternStr = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr);
        return "log-meeting-" + sdf.format(new Date(System.currentTimeMillis())) + ".txt";
    }

    private static String buildZipFileName() {
        String patternStr = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr);
        return "ezm-android-" + sdf.format(new Date(System.currentTimeMillis())) + ".zip";
    }

    private static String buildMonthDirName() {
        String patternStr = "yyyy-MM";
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String getLogFilePath() {
        return logFilePath;
    }

    /**
     * The zip goes in the same folder as the log file. The path is cut just after its last
     * separator, and ezm-android-<today>.zip is appended, dated by the current day even when
     * logFilePath was built earlier.
     */
    public static String getZipFilePath() {
        if (TextUtils.isEmpty(logFilePath)) {
            // When the service has not run yet, the path is built with the SDK's context and
            // cached, so a later service start writes to this same file.
            logFilePath = buildLogFilePath(EzmSDK.getContext());
        }
        String subPath = logFilePath.substring(0, logFilePath.lastIndexOf(File.separator) + 1);
        return subPath + buildZipFileName();
    }
}
