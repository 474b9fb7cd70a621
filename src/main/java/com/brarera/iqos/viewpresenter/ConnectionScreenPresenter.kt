/*
 * Closes a presenter's dialog view whenever a DismissConnectionScreenEvent arrives on the
 * application bus. Subclasses start listening with subscribeToDismissEvent and stop with
 * disposeConnectionScreenSubscription, and both use the one stored subscription handle.
 */
package com.brarera.iqos.viewpresenter

import com.brarera.iqos.main.RxBus.event.DismissConnectionScreenEvent
import com.brarera.iqos.main.application.IQOSApplication
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class ConnectionScreenPresenter<T : DeviceDialogView>(view: T?) : BasePresenter<T>(view) {

    /**
     * Holds only the latest subscription, because each subscribe call overwrites it.
     */
    private var connectionScreenOpenDisposable: Disposable? = null

    // Dismisses the view as soon as the event is posted on the bus
    protected fun subscribeToDismissEvent() {
        connectionScreenOpenDisposable = IQOSApplication.getInstance().rxBus.observe(DismissConnectionScreenEvent::class.java)
                .subscribeOn(Schedulers.io())
                .subscribe { event -> dismissScreen(this, event) }
    }

    protected fun disposeConnectionScreenSubscription() {
        connectionScreenOpenDisposable?.dispose()
    }

    /**
     * The event payload is ignored; the current view target is cast to DeviceDialogView and
     * dismissed.
     */
    private fun dismissScreen(presenter: ConnectionScreenPresenter<*>, event: DismissConnectionScreenEvent?) {
        (presenter.getViewTarget() as DeviceDialogView).dismiss()
    }
}
