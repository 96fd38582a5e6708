/*
 * System settings as public fields; index_chaping_time is a string, the others are ints.
 */
package com.meldemex.yueliang.newactivity.bean;

public class SysConfigBean {
    public int index_chaping_ad;
    public String index_chaping_time;
    public int index_rv_ad;
    public int chaping_shortplay;
}
