package rx

import android.util.Log

/** Subscribes for the side effect alone: results are dropped and errors logged. */
open class ResultSubscriber<T> : Subscriber<T>() {
    override fun onNext(result: T) {}

    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        Log.w("ResultSubscriber", "request failed", e)
    }
}
