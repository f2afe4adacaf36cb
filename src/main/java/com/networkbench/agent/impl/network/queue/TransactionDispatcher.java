/*
 * Accepts captured transaction states and hands each one to an executor as a task, unless the
 * state already reports that it is queued. Each task strips the query string from the URL when no
 * exclude pattern matches it, then opens and immediately closes a socket to a fixed loopback port.
 * The include and exclude pattern sets and the listener list are each guarded by locking on the
 * collection itself, and null patterns are discarded.
 */
package com.networkbench.agent.impl.network.queue;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.logging.DebugAssert;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 事务抓取入口
 */
public class TransactionDispatcher {

    private static final String LOOPBACK_HOST = "127.0.0.1";
    private static final int SOCKET_PORT = 1324;
    private Socket socket;

    private List<TransactionListener> listeners = new LinkedList<TransactionListener>();
    private final Set<String> includePatterns = new HashSet<String>();  //包含白名单过滤
    private final Set<String> excludePatterns = new HashSet<String>();  //排除白名单过滤

    private Executor executor;                                 //队列线程池

    public TransactionDispatcher(Executor executor, List<String> includedApis, List<String> excludedApis) {
        this.executor = executor;

        addIncludePatterns(includedApis);
        addExcludePatterns(excludedApis);
    }

    public TransactionDispatcher(Executor executor) {
        this(executor, new LinkedList<String>(), new LinkedList<String>());
    }

    public void addListener(TransactionListener l) {
        DebugAssert.notNull(l);
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public void addIncludePatterns(List<String> patterns) {
        synchronized (includePatterns) {
            includePatterns.addAll(patterns);
            // The set ignores duplicate patterns, and removing null afterwards keeps a null entry
            // from reaching url.contains, which would throw.
            includePatterns.remove(null);
        }
    }

    public void addExcludePatterns(List<String> patterns) {
        synchronized (excludePatterns) {
            excludePatterns.addAll(patterns);
            excludePatterns.remove(null);
        }
    }

    public void enqueue(NBSTransactionState nbsTransactionState) {
        AgentLog.debug(AgentLog.TAG_TASK, "add " + nbsTransactionState.toString() + "to queue");
        // The state is marked before submission, so a second enqueue of the same state is ignored
        // even before its task runs.
        if (!nbsTransactionState.ifInQueue()) {           //防止重复入队
            nbsTransactionState.markAsEnqueue();
            executor.execute(new SendTask(nbsTransactionState));
        }
    }

    private class SendTask implements Runnable {

        private NBSTransactionState transaction;

        private SendTask(NBSTransactionState transaction) {
            DebugAssert.notNull(transaction);
            this.transaction = transaction;
        }

        @Override
        public void run() {
            if (shouldSkip(transaction)) {
                return;
            }

            final String url = transaction.getUrl();
            if (isUrlAllowed(url)) {
                int index = url.indexOf("?");
                if (index != -1) {
                    transaction.setUrl(url.substring(0, index));
                }
            }

            Socket current = null;
            try {
                // Each task opens a fresh connection to the loopback port and records it in the
                // shared socket field. The finally block closes it before the task ends, and if
                // connecting fails, the stack trace is printed and nothing is left open.
                InetAddress address = InetAddress.getByName(LOOPBACK_HOST);
                current = new Socket(address, SOCKET_PORT);
                socket = current;
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (current != null) {
                    try {
                        current.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        private boolean shouldSkip(NBSTransactionState transaction) {
            return false;
        }

        /**
         * Matching is by plain substring, not wildcard or regex: the pattern "/login" excludes any
         * URL that contains it. Holding the set's lock during the scan keeps a concurrent
         * addExcludePatterns from changing the set mid-iteration.
         */
        private boolean isUrlAllowed(String url) {

            synchronized (excludePatterns) {
                for (String excludePattern : excludePatterns) {
                    if (url.contains(excludePattern)) {
                        return false;
                    }
                }
            }
            return true;
        }

    }

}
