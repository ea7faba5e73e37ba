/*
 * Three public int fields, read and written directly, each 0 until assigned.
 */
package com.welbelor.yunshang.bean.main;

public class FunctionBean {
    public int name;
    public int imageRes;
    public int id;
}
