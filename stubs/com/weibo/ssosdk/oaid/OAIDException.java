// Stand-in for the Weibo SDK's OAIDException (com.weibo.ssosdk.oaid), a package that the served
// io.github.sinaweibosdk:core lacks: the error an OAID provider reports.
package com.weibo.ssosdk.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
