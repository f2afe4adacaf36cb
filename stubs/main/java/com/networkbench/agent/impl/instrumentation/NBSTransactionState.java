package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the APM agent's transaction record (outside code, not served by a registry):
 * only the members the project's queue classes call. Holds a URL and an "enqueued" mark.
 */
public class NBSTransactionState {
    private String url;
    private boolean inQueue;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean ifInQueue() {
        return inQueue;
    }

    public void markAsEnqueue() {
        inQueue = true;
    }

    @Override
    public String toString() {
        return "NBSTransactionState{url=" + url + "}";
    }
}
