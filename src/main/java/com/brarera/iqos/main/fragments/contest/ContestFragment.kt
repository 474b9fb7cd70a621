/*
 * A screen whose entire layout is a WebAppView, driven by ContestPresenterImpl. onStart and onStop
 * are forwarded to the presenter. onViewCreated hides navigation, initializes the presenter and
 * then schedules the first load. Loading and reloading both go through withActivity and
 * runOnUiThread, so reloadWebApp, the ContestView callback, can be called from any thread.
 */
package com.brarera.iqos.main.fragments.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.obdefen.support.configurable.views.web_app_view.WebAppView
import com.brarera.iqos.main.fragments.BaseFragment2
import com.brarera.store.PMIAPPM06543.R

class ContestFragment : BaseFragment2(), ContestView {
    init {
        screenName = "CONTESTS"
    }

    /**
     * Created when the fragment is constructed, with the fragment as its view, so it lives as long
     * as the fragment instance and not just as long as its view.
     */
    private val presenter: ContestPresenter = ContestPresenterImpl(this)
    /**
     * If it is read before onCreateView assigns it, for example by an early reloadWebApp, this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var webAppView: WebAppView

    private fun bindWebAppView(view: View) {
        // The cast requires fragment_contests to have a WebAppView as its root; any other root
        // type throws ClassCastException.
        webAppView = view as WebAppView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view =
            inflater.inflate(
                R.layout.fragment_contests,
                container,
                false,
            )
        bindWebAppView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationVisible(false)
        // The presenter is initialized before the load is scheduled, so getJavaScriptInterface and
        // getLink are read only afterwards.
        presenter.initialize()
        scheduleWebAppLoad()
    }

    private fun scheduleWebAppLoad() {
        withActivity { activity -> loadWebAppOnUi(activity) }
    }

    override fun reloadWebApp() {
        withActivity { activity -> reloadWebAppOnUi(activity) }
    }

    private fun reloadWebAppOnUi(activity: FragmentActivity) {
        // runOnUiThread runs the block immediately when already on the main thread and otherwise
        // posts it to the main thread.
        activity.runOnUiThread { reloadWebAppNow() }
    }

    private fun reloadWebAppNow() {
        webAppView.reload()
    }

    private fun loadWebAppOnUi(activity: FragmentActivity) {
        activity.runOnUiThread { loadWebAppNow() }
    }

    private fun loadWebAppNow() {
        // The JavaScript interface and the link both come from the presenter and are applied
        // before load() is called.
        webAppView.setJavaScriptInterface(presenter.getJavaScriptInterface())
        webAppView.setLink(presenter.getLink())
        webAppView.load()
    }
}
