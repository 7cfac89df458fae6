// Stand-in for the vendored Tencent Cloud CLS log client (com.yanzheng.tenxunlog), not served by any
// registry. Nothing is sent: the client keeps what it is given in memory, where it can be read.
package com.yanzheng.tenxunlog.response;

/** The answer to PutLogs: how many logs were taken for the topic. */
public class PutLogsResponse {
    private final String topic;
    private final int logCount;

    public PutLogsResponse(String topic, int logCount) {
        this.topic = topic;
        this.logCount = logCount;
    }

    public String getTopic() {
        return topic;
    }

    public int getLogCount() {
        return logCount;
    }

    @Override
    public String toString() {
        return "PutLogsResponse{topic=" + topic + ", kept=" + logCount + ", sent=0}";
    }
}
