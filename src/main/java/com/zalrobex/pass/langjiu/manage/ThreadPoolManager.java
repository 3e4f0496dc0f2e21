package com.zalrobex.pass.langjiu.manage;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程池：扫码校验、读写本地数据库等耗时工作放在这里执行，结果由调用方自己切回主线程。
 * <p>
 * A small fixed pool with an unbounded queue, so tasks run in submission order once a thread is
 * free and execute() never rejects while the pool is alive. Threads are daemons and do not keep
 * the process alive.
 */
public class ThreadPoolManager {

    private static final int POOL_SIZE = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));

    private static volatile ThreadPoolManager instance;

    private final ThreadPoolExecutor executor;

    private ThreadPoolManager() {
        final AtomicInteger count = new AtomicInteger(1);
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "langjiu-pool-" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        };
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /** Queues the task; a null task is ignored. */
    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /** Takes a task out of the queue if it has not started yet; a running task is not stopped. */
    public boolean remove(Runnable runnable) {
        return runnable != null && executor.remove(runnable);
    }
}
