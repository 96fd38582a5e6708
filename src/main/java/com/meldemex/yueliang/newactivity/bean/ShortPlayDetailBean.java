/*
 * One drama's details as public fields: a numeric id, with counts and flags as ints.
 */
package com.meldemex.yueliang.newactivity.bean;

public class ShortPlayDetailBean {
    public long id;
    public String title;
    public String desc;
    public int total;
    public int status;
    public int free;
    public String icp_number;
    public String cover_image;
}
