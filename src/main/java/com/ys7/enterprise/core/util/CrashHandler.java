/*
 * Installs itself as the process-wide uncaught exception handler, writes stack traces to
 * timestamped files in app-specific external storage, and ends the process. init must be called
 * with a Context before it takes over. onException logs already-caught exceptions the same way but
 * to a separate directory, after telling an optional listener.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.ezm.util.DateTimeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 捕获程序异常，保存错误日志
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler  {

    private Context mContext;//程序Context对象
    private static CrashHandler INSTANCE;
    /**
     * Saved in init so that a null exception can still be passed to whatever handler was installed
     * before.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;//系统默认的UncaughtException处理类

    /**
     * Only one listener is kept; registering again replaces it, and null removes it.
     */
    private OnCaughtExceptionListener onCaughtExceptionListener;
    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CrashHandler();
        }
        return INSTANCE;
    }

    /**
     * 初始化程序的Context对象
     *
     */
    public void init(Context ctx) {
        mContext = ctx;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();//获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);//设置该CrashHandler为程序的默认处理器
    }

    public void registerOnCaughtExceptionListener(OnCaughtExceptionListener onCaughtExceptionListener) {
        this.onCaughtExceptionListener = onCaughtExceptionListener;
    }

    /**
     * Runs on the caller's thread and does not end the process; the listener is told before the
     * file is written.
     */
    public void onException(Throwable ex) {
        if (onCaughtExceptionListener != null) {
            onCaughtExceptionListener.onException(ex);
        }
        writeToFile(ex, "crashlogcaught");
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null exception. So any real crash takes the
        // else branch, and the process is killed even when an earlier handler exists.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(3000);//如果处理了，让程序继续运行3秒再退出，保证文件保存
            } catch (InterruptedException e1) {
                Logger.d(e1.getMessage());
            }
            //退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 自定义错误处理,收集错误信息.
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        Logger.e(ex, ex.getMessage());
        // A new thread with its own Looper is used because a Toast cannot be shown from a thread
        // without one. Looper.loop keeps the thread alive so the toast can appear during the 3
        // second wait before the kill.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                writeToFile(ex, "crashlog");
                Toast.makeText(mContext, "很抱歉,程序出现异常即将退出.", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        return true;
    }

    private void writeToFile(Throwable ex, String logName) {
        // Uses YsCoreSDK's context rather than mContext. Returns without writing when that context
        // is null or external storage gives no directory.
        if (YsCoreSDK.getInstance().getContext() == null) {
            return;
        }
        File crashlogDir = YsCoreSDK.getInstance().getContext().getExternalFilesDir(logName);
        if (crashlogDir == null) {
            return;
        }
        String crashlogPath = crashlogDir.getAbsolutePath();
        // File names have one-second resolution (yyyyMMddHHmmss plus .txt). FileOutputStream
        // truncates an existing file, so two writes to the same directory within one second leave
        // only the later one.
        crashlogPath = crashlogPath + File.separator + DateTimeUtil.formatNow("yyyyMMddHHmmss") + ".txt";
        if (ex == null) {
            return;
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        Throwable cause = ex.getCause();
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        String result = sw.toString();
        pw.close();// 记得关闭
        FileOutputStream out = null;
        File file = new File(crashlogPath);
        try {
            out = new FileOutputStream(file);
            out.write(result.getBytes());
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public interface OnCaughtExceptionListener {
        void onException(Throwable ex);
    }
}
