// Stand-in for the Alipay device-security SDK's BugTrackMessageService
// (com.alipay.tscenter.biz.rpc.deviceFp), a vendor SDK that no registry serves: the remote log
// service the app calls through an RPC proxy.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
