// Stand-in for the vendored Tencent Cloud CLS log client (com.yanzheng.tenxunlog), not served by any
// registry. Nothing is sent: the client keeps what it is given in memory, where it can be read.
package com.yanzheng.tenxunlog;

import com.yanzheng.tenxunlog.request.PutLogsRequest;
import com.yanzheng.tenxunlog.response.PutLogsResponse;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The CLS client. PutLogs sends nothing: it keeps the request (the most recent KEPT_MAX of all
 * clients in this process, readable through getKeptRequests) and answers at once with a
 * response counting the logs it took.
 */
public class AsyncClient {
    public static final int KEPT_MAX = 1000;

    private static final Deque<PutLogsRequest> KEPT = new ArrayDeque<>();

    /** endpoint, secret id, secret key, source ip and two numeric settings; none is used to send. */
    public AsyncClient(String endpoint, String secretId, String secretKey, String sourceIp, int setting1, int setting2) {
    }

    public Future<PutLogsResponse> PutLogs(PutLogsRequest request) {
        synchronized (KEPT) {
            if (KEPT.size() == KEPT_MAX) {
                KEPT.removeFirst();
            }
            KEPT.addLast(request);
        }
        return CompletableFuture.completedFuture(
                new PutLogsResponse(request.getTopic(), request.getLogGroup().getLogsCount()));
    }

    /** The requests kept so far, oldest first. */
    public static List<PutLogsRequest> getKeptRequests() {
        synchronized (KEPT) {
            return new ArrayList<>(KEPT);
        }
    }

    public static void clearKeptRequests() {
        synchronized (KEPT) {
            KEPT.clear();
        }
    }
}
