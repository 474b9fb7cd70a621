/*
 * Shows the create-account screen as an overlay. The constructor sets the layout id and screen
 * name and builds a presenter around this fragment. onCreateView inflates the binding and wraps
 * its root with createOverlayView, and onViewCreated then wires the three buttons to presenter
 * calls. onResume passes each resume on to the presenter.
 */
package com.brarera.iqos.main.fragments.login.create_account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdefen.support.configurable.views.onClick
import com.brarera.iqos.main.fragments.OverlayFragment
import com.brarera.store.PMIAPPM06543.R
import app.ui.binding.CreateAccountBinding

class CreateAccountFragment : OverlayFragment(), CreateAccountPresenter {

    private lateinit var binding: CreateAccountBinding
    private val presenter: SignUpView

    init {
        setLayoutId(R.layout.fragment_create_account)
        screenName = "CREATE_ACCOUNT"
        presenter = CreateAccountPresenterImpl(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be set here before onViewCreated runs bindButtons, because it is lateinit
        // and reading it earlier throws.
        binding = CreateAccountBinding.inflateAndAttach(LayoutInflater.from(context), container, false)

        return super.createOverlayView(inflater, container, binding.root)
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindButtons()
    }

    private fun bindButtons() {
        binding.backButton onClick { presenter.showProgress() }
        binding.iqosButton onClick { presenter.openSignUpLink() }
        binding.veevButton onClick { presenter.hideProgress() }
    }
}
