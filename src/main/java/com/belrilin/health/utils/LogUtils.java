/*
 * Static d, w and e logging overloads for strings, ints and objects; every body is empty, so each
 * call returns without writing anything.
 */
package com.belrilin.health.utils;

public class LogUtils {
    public static void d(String msg){
    }

    public static void d(String tag,String msg) {
    }

    public static void w(String tag,String msg) {
    }

    public static void d(String tag,int msg){
    }

    public static void d(int msg){
    }

    public static void e(String msg) {
    }

    public static void d(Object object) {
    }

    public static void d(String tag, Object object) {
    }

    public static void e(String tag, Object object) {
    }
}
