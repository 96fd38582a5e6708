/*
 * Plain fields for one category, filled from backend JSON by Gson.
 */
package com.meldemex.yueliang.newactivity.bean;

public class CateGoryBean {
    public String id;
    public String title;
}
