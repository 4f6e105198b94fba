package com.vallenix.android.log.aliyun;

/** The remote log store's client; its callers only describe a store. */
public class AliLogClient {

    /** One remote log store: its endpoint, project and store, the credentials to write it, and how long they hold (seconds). */
    public static class LogStoreInfo {
        public final String endPoint;
        public final String project;
        public final String store;
        public final String accessKeyId;
        public final String accessKeySecret;
        public final String securityToken;
        public final int effectiveTime;

        public LogStoreInfo(String endPoint, String project, String store, String accessKeyId, String accessKeySecret,
                            String securityToken, int effectiveTime) {
            this.endPoint = endPoint;
            this.project = project;
            this.store = store;
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
            this.securityToken = securityToken;
            this.effectiveTime = effectiveTime;
        }
    }
}
