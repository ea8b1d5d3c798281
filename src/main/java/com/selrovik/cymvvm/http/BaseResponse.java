package com.selrovik.cymvvm.http;

/**
 * The backend's answer: code 1 is success, data the payload, message the server's text.
 */
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;
}
