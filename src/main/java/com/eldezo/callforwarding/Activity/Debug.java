/*
 * Logging facade whose methods all have empty bodies, so every call is a no-op whatever tag,
 * message or exception is passed, including null.
 */
package com.eldezo.callforwarding.Activity;

public class Debug {

    public static void d(String TAG, String msg) {
    }

    public static void v(String TAG, String msg) {
    }

    public static void i(String TAG, String msg) {
    }

    public static void e(String TAG, String msg) {
    }

    public static void w(String TAG, String msg) {
    }

    public static void printException(final Exception e) {
    }

    public static void PrintException(final Exception e) {
    }
}
