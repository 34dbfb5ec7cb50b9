/*
 * A food search screen with two sources for its list. While the query is empty, the list shows
 * foods saved in a local DAO. Each change to the query text sends a server request, and its
 * results replace the list. The RecyclerView swaps between the two adapters as the query changes.
 * searchCall keeps only the latest request, so a new query cancels the one still running. Tapping
 * a server result saves it to the DAO on an IO thread, opens ActivityFoodInfo and closes this
 * screen. Tapping a saved entry opens the same screen and leaves this one open.
 */
package com.dralerio.smartscale.dite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.FSearchDao;
import com.dralerio.smartscale.app.db.dite.DB.FrequentlySearcedEntity;
import com.dralerio.smartscale.dite.Response.SearchFood;
import com.dralerio.smartscale.dite.Response.searchedFoodData;
import com.dralerio.smartscale.dite.adapter.FreqSearchedFoodAdapter;
import com.dralerio.smartscale.dite.adapter.SearchAllMeals_Adpt;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Taps on server results arrive at recycleClick, and taps on saved entries arrive at
 * recycleClick_FS.
 */
public class ActivitySearchFood extends Activity implements SearchAllMeals_Adpt.InterfaceRecycleClick, FreqSearchedFoodAdapter.recyclerClick_FreqSearch {
    public static final String TAG = "ActivitySearchFood";
    @BindView(R.id.recycle_search)
    RecyclerView recyclerView;
    @BindView(R.id.searchview)
    SearchView searchView;
    Context context;
    SearchAllMeals_Adpt adapter_search;
    String userId;
    /**
     * Replaced by the data of each server response and passed to a new adapter.
     */
    List<searchedFoodData> list = new ArrayList<>();
    long selectedDate = 0;

    @Inject FSearchDao fSearchDao;
    FreqSearchedFoodAdapter searchedFoodAdapter;
    @Inject ApiInterfaceDite apiInterface;
    FrequentlySearcedEntity searcedEntities;
    /**
     * The latest server request, or null before the first one. It is kept so the next change of
     * query can cancel it.
     */
    Call<SearchFood> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_searchmeal_diet);

        ApplicationClass applicationClass = (ApplicationClass) getApplication();
        // Injection must come before FreqSearched below reads fSearchDao and before any search
        // uses apiInterface, or both would still be null.
        applicationClass.getAppComponent().inject(this);

        // Binding fills recyclerView and searchView, which the lines below depend on.
        ButterKnife.bind(this);
        context = this.getApplication();

        recyclerView.setLayoutManager(new LinearLayoutManager(ActivitySearchFood.this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecorator);
        // Setting iconified to false shows the search field open for typing instead of collapsed
        // to its icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Called when the query is submitted
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling; the
                // search has already run on each text change.
                return false;
            }

            // Searches food on the server for every change of the query text
            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d(TAG, "onQueryTextChange: " + newText);
                searchFood(newText);
                return false;
            }

        });
        // Fills the list with saved searches before the user types anything.
        FreqSearched();
    }
    /**
     * An empty query cancels any pending request and reloads saved searches without a server
     * request.
     */
    public void searchFood(String foodName) {
        // Built fresh on each call, so each request carries only the current query.
        Map<String, Object> params = new HashMap<>();
        // The cancel runs before the empty check, so clearing the query also stops a request in
        // flight. A late response can then no longer replace the saved list that FreqSearched is
        // about to show.
        if (searchCall != null) {
            searchCall.cancel();
        }
        if (foodName.isEmpty()){
            FreqSearched();
            return;
        }
        // The query text goes in the "q" parameter, so typing "egg" sends q=egg.
        params.put("q", foodName);
        searchCall = apiInterface.searchFood(params);
        searchCall.enqueue(new Callback<SearchFood>() {
            @Override
            public void onResponse(@NonNull Call<SearchFood> call, @NonNull Response<SearchFood> response) {
                SearchFood responseBody = response.body();
                // A missing body leaves whatever the list already shows; failures are logged in
                // onFailure.
                if (responseBody == null) return;
                list = responseBody.getData();
                // A new adapter replaces the list on every response; requests for older queries
                // are cancelled when the query changes.
                adapter_search = new SearchAllMeals_Adpt(ActivitySearchFood.this, list, ActivitySearchFood.this);
                recyclerView.setAdapter(adapter_search);
                adapter_search.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<SearchFood> call, Throwable t) {
                // Retrofit reports a cancelled call here too, and cancels happen on each new
                // keystroke, so only real failures are logged.
                if (!call.isCanceled()) {
                    Timber.e(t, "searchFood failed");
                }
            }
        });
    }

    /**
     * Installs a new, empty adapter at once and fills it later, when the database read finishes.
     * Until then the list shows no rows. The adapter is handed recycleClick as its click callback.
     */
    public void FreqSearched() {
        searchedFoodAdapter = new FreqSearchedFoodAdapter(getApplicationContext(), this::recycleClick);
        recyclerView.setAdapter(searchedFoodAdapter);

        // Single executed on IO Thread and subscribe called in Main Thread(Android Thread)
        Single.fromCallable(() -> {
            // Runs on an IO thread because of subscribeOn below, so the database read never blocks
            // the main thread.
            List<FrequentlySearcedEntity> data = fSearchDao.getFSearchedData();
            Timber.d("DB_Values_FS : %s", data);
            return data;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FrequentlySearcedEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FrequentlySearcedEntity> maxScaleEntities) {
                        Timber.d("DB_FS_onSuccess : %d", maxScaleEntities.size());

                        // An empty result leaves the adapter empty, so the list stays blank.
                        if (maxScaleEntities.size() != 0) {
                            if (maxScaleEntities.size() >= 0) {
                                searchedFoodAdapter.setArrayList(maxScaleEntities);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }


    /**
     * Saves the tapped result as a frequent search on an IO thread. The insert is not awaited, so
     * the next screen starts while the write may still be running.
     */
    @Override
    public void recycleClick(View view, String itemId, String itemName) {

        Completable.fromAction(() -> {
            // A new entity is built for each tap, holding only the tapped item's id and name.
            searcedEntities = new FrequentlySearcedEntity();
            searcedEntities.setNdbID(itemId);
            searcedEntities.setItemName(itemName);
            fSearchDao.insert(searcedEntities);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Timber.d("FSearchedInserted_onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });

        Intent intent = new Intent(getApplicationContext(), ActivityFoodInfo.class);
        intent.putExtra("FOOD_ID", itemId);
        // user_id is passed through from the intent that opened this screen, and is null if that
        // intent had none.
        intent.putExtra("user_id", getIntent().getStringExtra("user_id"));
        // selected_date is copied only when the opening intent has it, so the fallback of 0 in
        // getLongExtra never reaches the next screen.
        if (getIntent().hasExtra("selected_date")) {
            long selected_date = getIntent().getLongExtra("selected_date", 0);
            intent.putExtra("selected_date", selected_date);
        }
        startActivity(intent);
        // Closing this screen means that Back from the food info screen skips the search.
        finish();
    }

    /**
     * Unlike recycleClick, this saves nothing, passes no user_id and does not finish, so Back
     * returns to the search.
     */
    @Override
    public void recycleClick_FS(View view, String item_id, String item_name) {
        Intent intent_info = new Intent(getApplicationContext(), ActivityFoodInfo.class);
        intent_info.putExtra("FOOD_ID", item_id);
        if (getIntent().hasExtra("selected_date")) {
            long selected_date = getIntent().getLongExtra("selected_date", 0);
            intent_info.putExtra("selected_date", selected_date);
        }
        startActivity(intent_info);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
