package com.meldemex.yueliang.bean;

/**
 * Envelope of every backend answer: code 1 is success, 4001 means the token is no longer valid,
 * any other code carries a message for the user.
 */
public class ResponseDataBaseBean<T> {
    public int code;
    public String msg;
    public T data;
}
