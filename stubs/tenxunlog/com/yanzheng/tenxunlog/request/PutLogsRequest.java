// Stand-in for the vendored Tencent Cloud CLS log client (com.yanzheng.tenxunlog), not served by any
// registry. Nothing is sent: the client keeps what it is given in memory, where it can be read.
package com.yanzheng.tenxunlog.request;

import com.yanzheng.tenxunlog.common.Logs;

/** A request to put one log group to a topic. The group is taken as it is when the request is made. */
public class PutLogsRequest {
    private final String topic;
    private final String source;
    private final String filename;
    private final Logs.LogGroup logGroup;

    public PutLogsRequest(String topic, String source, String filename, Logs.LogGroup.Builder logGroup) {
        this.topic = topic;
        this.source = source;
        this.filename = filename;
        this.logGroup = logGroup == null ? Logs.LogGroup.newBuilder().build() : logGroup.build();
    }

    public String getTopic() {
        return topic;
    }

    public String getSource() {
        return source;
    }

    public String getFilename() {
        return filename;
    }

    public Logs.LogGroup getLogGroup() {
        return logGroup;
    }
}
