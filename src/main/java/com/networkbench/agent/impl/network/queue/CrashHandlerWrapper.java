/*
 * Wraps an uncaught-exception handler and forwards each uncaught throwable to it, unless the
 * wrapped handler is absent or is itself a wrapper.
 */
package com.networkbench.agent.impl.network.queue;

/**
 * 将未捕获的异常转交给被包装的handler，被包装的handler本身是包装类时不转交
 */
public class CrashHandlerWrapper implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler handler;

    public CrashHandlerWrapper(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    public Thread.UncaughtExceptionHandler getHandler() {
        return handler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // When the wrapped handler is another wrapper, nothing is forwarded, so the exception
        // stops at this point.
        if (handler != null && !(handler instanceof CrashHandlerWrapper)) {
            handler.uncaughtException(Thread.currentThread(), e);
        }
    }

}
