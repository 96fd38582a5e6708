/* Stand-in for the DJX short-drama player SDK (a player service that is not rebuilt here): a drama to play. */
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String desc;
    public String coverImage;
    public String icpNumber;
    public int total;
    public int status;
    /** Episodes up to this number play without unlocking. */
    public int freeSet;
    public int index = 1;
}
