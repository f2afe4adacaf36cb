/*
 * Collects transaction states from listeners into a bounded in-memory list and runs a paced loop
 * on its own thread that wakes when sending is enabled and data has arrived. onTransaction adds
 * items under a shared lock and signals the data condition; enableSend and disableSend gate the
 * loop; stop sets the shutdown flag and opens both conditions so a blocked loop can exit. Between
 * wake-ups the loop sleeps so that successive rounds are at least intervalMs apart, measured from
 * lastSendTime.
 */
package com.networkbench.agent.impl.network.queue;

import android.os.ConditionVariable;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.logging.DebugAssert;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class TransactionBatchSender implements TransactionListener, Runnable {

    public static final int DEFAULT_BATCH_SIZE = 50;
    public static final int DEFAULT_INTERVAL_MS = 10 * 1000;

    public static final String API_PATH = "/api/apm/network";
    /**
     * Guarded by lock for adds and copies, and capped at batchSize by hasCapacity.
     */
    private List<NBSTransactionState> pendingStatistics = new LinkedList<NBSTransactionState>();
    private URL url = null;

    private long lastSendTime = System.currentTimeMillis();
    /**
     * Opened by onTransaction and by stop; the loop blocks on it before each round.
     */
    private ConditionVariable dataAvailable = new ConditionVariable(false);
    /**
     * Starts closed, so the loop blocks until enableSend or stop is called.
     */
    private ConditionVariable sendEnabled = new ConditionVariable(false);
    private volatile boolean shutdown = false;
    private final Object lock = new Object();

    private int batchSize = DEFAULT_BATCH_SIZE;
    private volatile long intervalMs = DEFAULT_INTERVAL_MS;

    public TransactionBatchSender(URL url, int batchSize, int intervalMs) {
        this.url = url;
        this.batchSize = batchSize;
        this.intervalMs = intervalMs;
    }


    public TransactionBatchSender(URL url) {
        this(url, DEFAULT_BATCH_SIZE, DEFAULT_INTERVAL_MS);
    }

    @Override
    public void run() {
        // Catching here keeps any failure inside the loop from escaping the executor thread; the
        // loop is not restarted afterwards.
        try {
            AgentLog.debug(AgentLog.TAG_TASK, "run");
            sendLoop();
        } catch (Exception e) {                 //任何的异常应捕获并只记录
            DebugAssert.onError(e);
            AgentLog.debug(AgentLog.TAG_TASK, "Exited APM send task due to: \n" + e);
        }
    }

    public void sendLoop() {
        AgentLog.debug(AgentLog.TAG_TASK, "doRun");
        AgentLog.debug(AgentLog.TAG_TASK, "isshutdown:" + shutdown);
        while (!shutdown) {
            sendEnabled.block();                        //等待允许发送，并等待有待发送的数据
            dataAvailable.block();
            AgentLog.debug(AgentLog.TAG_TASK, "doRun in NetStatSendTask");
            // stop opens both conditions, so this recheck is what lets the thread leave instead of
            // running one more round.
            if (shutdown) {
                break;
            }
            try {
                // Example: with intervalMs 10000 and 3000 ms since the last round, the thread
                // sleeps 7000 ms; an interrupt just ends the sleep early.
                if (computeWaitTime() > 0) {
                    Thread.sleep(computeWaitTime());
                }
            } catch (InterruptedException e) {
            }
            lastSendTime = System.currentTimeMillis();
            synchronized (lock) {
                // 此处不处理待发送的数据
            }
        }
    }

    public void enableSend() {
        sendEnabled.open();
    }

    public void disableSend() {
        sendEnabled.close();
    }

    public void stop() {
        shutdown = true;
        dataAvailable.open();
        sendEnabled.open();
    }

    private long computeWaitTime() {
        // Returns intervalMs minus the elapsed time, clamped at zero; if the clock moved backwards
        // and elapsed is not positive, the full interval is returned.
        long waitTime = intervalMs;
        long timeSinceLastSendMs = System.currentTimeMillis() - lastSendTime;

        if (timeSinceLastSendMs > 0) {
            waitTime -= timeSinceLastSendMs;
            if (waitTime < 0) {
                waitTime = 0;
            }
        }

        DebugAssert.isTrue(waitTime >= 0);
        DebugAssert.isTrue(waitTime <= intervalMs);

        return waitTime;
    }

    private HttpURLConnection createConnection() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // On IOException the error is logged and null is returned, so callers must check for
            // null.
            conn.setConnectTimeout(2500);
            conn.setRequestProperty("User-Agent", "5.0.0");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
        } catch (IOException e) {
            AgentLog.error("Failed to instantiate URLConnection to APM server: " + e.getMessage());
            DebugAssert.onError(e);
        }
        return conn;
    }

    private boolean sendPayload(HttpURLConnection connection, JSONObject body) {
        AgentLog.debug(AgentLog.TAG_STATS, "send body:" + body.toString());
        return true;
    }

    private boolean hasCapacity() {
        return !shutdown && pendingStatistics.size() < batchSize;
    }

    @Override
    public void onTransaction(final NBSTransactionState statistics) {
        AgentLog.debug(AgentLog.TAG_STATS, "add statistics");
        // The outer check skips taking the lock when the list is full, and the inner one keeps the
        // cap exact under concurrent adds. Items that arrive beyond batchSize or after stop are
        // dropped without notice.
        if (hasCapacity()) {
            synchronized (lock) {
                if (hasCapacity()) {
                    pendingStatistics.add(statistics);

                    AgentLog.debug(AgentLog.TAG_STATS, "pending count:" + pendingStatistics.size());
                    dataAvailable.open();
                }
            }
        }
    }

    public int getPendingCount() {
        return pendingStatistics.size();
    }

    /**
     * Get a copy of the queue of pending statistics to be sent to the server
     */
    public Collection<NBSTransactionState> getPendingStatistics() {
        // Copying under the lock lets callers iterate the result without racing onTransaction.
        Collection<NBSTransactionState> ret = new LinkedList<NBSTransactionState>();
        synchronized (lock) {
            for (NBSTransactionState stats : pendingStatistics) {
                ret.add(stats);
            }
        }
        return ret;
    }

    /**
     * Get the number of milliseconds to wait between batches of data sent to the server. This defaults to
     * {@value #DEFAULT_INTERVAL_MS}. The value is in milliseconds.
     */
    public long getIntervalMs() {
        return intervalMs;
    }

    /**
     * Set the interval, time to wait between batches of data sent to the server.
     */
    public void setInterval(int interval, TimeUnit timeUnit) {
        // Example: setInterval(30, SECONDS) stores 30000; the loop reads the volatile field on its
        // next wait computation.
        this.intervalMs = timeUnit.toMillis(interval);
    }

    /**
     * Check, without waiting, whether data is currently allowed to be passed to the server.
     */
    public boolean awaitSendEnabled() {
        return this.sendEnabled.block(-1);
    }
}
