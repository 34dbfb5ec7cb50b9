/*
 * Relays every submitted and every changed query text from the SearchView into a PublishSubject,
 * which is handed back as an Observable.
 */
package com.dralerio.smartscale.util.rx;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Turns a SearchView's typed and submitted text into a stream of query strings.
 */
public class RxSearchObservable {

    public static Observable<String> fromView(SearchView searchView) {
        final PublishSubject<String> subject = PublishSubject.create();
        // Setting this listener replaces any earlier one on the same view.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                subject.onNext(query);
                // Returning true marks the event as handled, so the SearchView skips its default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                subject.onNext(newText);
                return true;
            }
        });
        return subject;
    }
}
