/*
 * Holds a single guanggaoweiid string as a public field.
 */
package com.meldemex.yueliang.newactivity.bean;

public class GuangGaoBean {
    public String guanggaoweiid;
}
