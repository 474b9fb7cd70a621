package app.zalmevo;

import io.reactivex.b0_2;

/**
 * Supplies a b0_2 of items of type T through observable().
 */
public interface ObservableSource<T> {

    b0_2<T> observable();
}
