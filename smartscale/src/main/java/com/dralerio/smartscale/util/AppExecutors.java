package com.dralerio.smartscale.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * App-wide executors; diskIO runs database work one task at a time, off the main thread.
 */
public class AppExecutors {
    private static AppExecutors instance;

    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
