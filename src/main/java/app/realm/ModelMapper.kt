package app.realm

import io.realm.Realm
import io.realm.RealmObject

/** Runs [block] inside a Realm transaction and returns its result. */
fun <R> Realm.withTransaction(block: Realm.() -> R): R? {

    // executeTransaction returns nothing, so the result escapes through this captured variable.
    var result: R? = null

    this.executeTransaction {

        result = block(it)
    }

    return result
}

fun <T : RealmObject, R> T.mapObject(transform: (T) -> R): R = transform(this)
