// Stand-in for the vendored Tencent Cloud CLS log client (com.yanzheng.tenxunlog), not served by any
// registry. Nothing is sent: the client keeps what it is given in memory, where it can be read.
package com.yanzheng.tenxunlog.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The log messages, in the builder style of protobuf: Log (time and fields) and LogGroup (logs). */
public final class Logs {
    private Logs() {
    }

    /** One log: a time in seconds and ordered key/value fields. */
    public static final class Log {
        private final long time;
        private final List<Content> contents;

        private Log(long time, List<Content> contents) {
            this.time = time;
            this.contents = Collections.unmodifiableList(new ArrayList<>(contents));
        }

        public long getTime() {
            return time;
        }

        public List<Content> getContentsList() {
            return contents;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("time: ").append(time);
            for (Content c : contents) {
                b.append("\ncontents { key: \"").append(c.getKey()).append("\" value: \"").append(c.getValue()).append("\" }");
            }
            return b.toString();
        }

        /** One key/value field. */
        public static final class Content {
            private final String key;
            private final String value;

            Content(String key, String value) {
                this.key = key;
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        public static final class Builder {
            private long time;
            private final List<Content> contents = new ArrayList<>();

            private Builder() {
            }

            public Builder setTime(long time) {
                this.time = time;
                return this;
            }

            public Builder addContents(String key, String value) {
                contents.add(new Content(key, value));
                return this;
            }

            public Log build() {
                return new Log(time, contents);
            }
        }
    }

    /** A group of logs sent together. */
    public static final class LogGroup {
        private final List<Log> logs;

        private LogGroup(List<Log> logs) {
            this.logs = Collections.unmodifiableList(new ArrayList<>(logs));
        }

        public List<Log> getLogsList() {
            return logs;
        }

        public int getLogsCount() {
            return logs.size();
        }

        public Log getLogs(int index) {
            return logs.get(index);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the logs of prototype. */
        public static Builder newBuilder(LogGroup prototype) {
            Builder builder = new Builder();
            builder.logs.addAll(prototype.logs);
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            for (Log log : logs) {
                b.append("logs {\n").append(log).append("\n}\n");
            }
            return b.toString();
        }

        public static final class Builder {
            private final List<Log> logs = new ArrayList<>();

            private Builder() {
            }

            /** Adds the log as the builder holds it now. */
            public Builder addLogs(Log.Builder log) {
                logs.add(log.build());
                return this;
            }

            public int getLogsCount() {
                return logs.size();
            }

            public Log getLogs(int index) {
                return logs.get(index);
            }

            public Builder clearLogs() {
                logs.clear();
                return this;
            }

            public LogGroup build() {
                return new LogGroup(logs);
            }
        }
    }
}
