/*
 * Shows a fixed screen with a title, a message and a done button. The title and message are filled
 * from string resources once the view is created. The button hands control to the presenter. The
 * presenter reaches the field through the Moxy binder, and the fragment's Toothpick scope supplies
 * it.
 */
package com.veltario.client.features.onboarding.nogoogleservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.google.android.material.button.MaterialButton

class NoGoogleServiceFragment : BaseMvpFragment(), MvpView {

    /**
     * Assigned through the presenters binder's bind. Because it is lateinit, reading it before
     * Moxy binds it throws.
     */
    @InjectPresenter
    lateinit var presenter: NoGoogleServicePresenter

    /**
     * The binder's providePresenter calls this to create the presenter from the fragment's
     * Toothpick scope.
     */
    @ProvidePresenter
    fun providePresenter(): NoGoogleServicePresenter = scope.getInstance(NoGoogleServicePresenter::class.java)

    private val appTitleView by bind<TextView>(R.id.appTitle)
    private val message by bind<TextView>(R.id.message)
    private val doneAction by bind<MaterialButton>(R.id.doneAction)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_app_bad_work, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appTitleView.text = resources.getString(R.string.shared_oops)
        message.text = resources.getString(R.string.shared_app_bad_work)
        // The presenter is read only when the button is tapped, after Moxy has bound it.
        doneAction.setOnClickListener { presenter.onDoneClick() }
    }

}
