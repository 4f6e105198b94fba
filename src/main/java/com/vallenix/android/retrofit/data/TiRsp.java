package com.vallenix.android.retrofit.data;

/**
 * The question bank server's reply, in the same form as BaseRsp.
 */
public class TiRsp<T> extends BaseRsp<T> {
}
