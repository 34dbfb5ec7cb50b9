// Stand-in for the QN scale SDK core (not served here): a small AsyncTask-like task holding its owner weakly;
// work runs on a background thread, the pre/post steps on the main looper.
package sdk.ble.core.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public abstract class BackgroundTask<Params, Progress, Result, T> {
    private final WeakReference<T> owner;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BackgroundTask(T owner) {
        this.owner = new WeakReference<>(owner);
    }

    protected void onPreExecute(T owner) {}

    protected abstract Result doInBackground(T owner, Params... params);

    protected void onPostExecute(T owner, Result result) {}

    @SafeVarargs
    public final void execute(final Params... params) {
        T o = owner.get();
        if (o == null) return;
        onPreExecute(o);
        new Thread(() -> {
            T t = owner.get();
            if (t == null) return;
            final Result r = doInBackground(t, params);
            main.post(() -> {
                T p = owner.get();
                if (p != null) onPostExecute(p, r);
            });
        }, "qn-sdk-task").start();
    }
}
