/*
 * Stand-in for the Google Fit history client (play-services-fitness, not served here). Inserted
 * points are kept in memory per account email; reading an aggregate sums the first value of the
 * input type's points in each time bucket of the request. Without an account, calls fail with
 * status 4 (sign in required).
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryClient {
    /**
     * Points live only in this static map, keyed by account email, for the life of the process,
     * whereas Google Fit keeps them in the user's Fit history beyond the app's process.
     */
    private static final Map<String, List<DataPoint>> STORE = new HashMap<>();
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        if (account == null) return Tasks.forException(new ApiException(new Status(4, "Sign in required")));
        synchronized (STORE) {
            List<DataPoint> points = STORE.get(account.getEmail());
            if (points == null) STORE.put(account.getEmail(), points = new ArrayList<>());
            points.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        if (account == null) return Tasks.forException(new ApiException(new Status(4, "Sign in required")));
        List<DataPoint> buckets = new ArrayList<>();
        synchronized (STORE) {
            List<DataPoint> points = STORE.get(account.getEmail());
            for (long start = request.startMillis; start < request.endMillis; start += request.bucketMillis) {
                long end = Math.min(start + request.bucketMillis, request.endMillis);
                float sum = 0;
                boolean any = false;
                if (points != null) for (DataPoint p : points) {
                    if (p.getDataType() == request.inputType && p.getEndMillis() >= start && p.getEndMillis() < end) {
                        sum += p.getFirstValue();
                        any = true;
                    }
                }
                if (any) buckets.add(DataPoint.create(request.outputType, start, end, sum));
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
