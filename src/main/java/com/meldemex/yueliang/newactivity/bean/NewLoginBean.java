/*
 * The sign-in reply: a token plus the user's fields, all of them kept as strings.
 */
package com.meldemex.yueliang.newactivity.bean;

public class NewLoginBean {
    public UserInfo userinfo;
    public String token;

    public static class UserInfo {
        public String id;
        public String vi;
        public String is_new;
        public String gold;
    }
}
