package app.zalmevo;

import io.reactivex.Observable;

/**
 * Supplies a Observable of items of type T through observable().
 */
public interface ObservableSource<T> {

    Observable<T> observable();
}
