/*
 * Debug helpers with empty bodies except printStackTrace, which returns early when context is null
 * or Utility.isOnline reports no connection, and otherwise writes the exception's stack trace into
 * a local StringWriter. Both printException and PrintException exist, and callers such as
 * CommonUtils use each spelling.
 */
package com.eldezo.callforwarding.Activity;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DebugMode {
    public static void printStackTrace(Context context, String TAG, Exception e) {
        if (context == null)
            return;
        if (!Utility.isOnline(context))
            return;

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.close();
    }

    public static void d(String TAG, String msg) {
    }

    public static void e(String TAG, String msg) {
    }

    public static void v(String TAG, String msg) {
    }

    public static void w(String TAG, String msg) {
    }

    public static void i(String TAG, String msg) {
    }

    public static void printException(Exception exception) {
    }

    public static void PrintException(Exception exception) {
    }
}
