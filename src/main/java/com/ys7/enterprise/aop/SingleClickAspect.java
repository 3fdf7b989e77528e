/*
 * AspectJ around-advice on every View.OnClickListener.onClick execution that drops a click
 * arriving within 300 ms of the last one let through, using one static timestamp shared by all
 * views. Exceptions thrown by the handler are caught and passed to CrashHandler instead of
 * propagating.
 */
package com.ys7.enterprise.aop;

import com.ys7.enterprise.core.util.CrashHandler;
import com.ys7.ezm.util.LG;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class SingleClickAspect {

    private static Long sLastClick = 0L;
    private static final Long FILTER_TIME = 300l;

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void singleClickHook(ProceedingJoinPoint joinPoint) {
        // abs also filters clicks when the clock moves back. For example, with the last click at
        // 1000 a click at 1250 is dropped and leaves the timestamp unchanged, so a click at 1300
        // goes through.
        if (Math.abs(System.currentTimeMillis() - sLastClick) < FILTER_TIME) {
            LG.logDebug("====double click====");
            return;
        }
        sLastClick = System.currentTimeMillis();
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CrashHandler.getInstance().onException(throwable);
        }

    }
}
