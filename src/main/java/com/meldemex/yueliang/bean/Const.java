package com.meldemex.yueliang.bean;

public class Const {
    /** Platform sent with ad slot requests. */
    public static final String GuanggaoweiC = "android";
}
