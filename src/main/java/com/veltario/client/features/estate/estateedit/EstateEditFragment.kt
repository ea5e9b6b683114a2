/*
 * Screen for editing an existing estate object through the shared advert form. The object id comes
 * from the fragment arguments and is bound, together with a scope-wide AdvertHolder, into a
 * Toothpick module. The presenter is then resolved from that scope. The base class's presenter and
 * the top bar both use that same presenter instance.
 */
package com.veltario.client.features.estate.estateedit

import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindSingletonInScope
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.R
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.base.BaseAdvertFragment
import com.veltario.client.features.advert.base.BaseAdvertPresenter
import com.veltario.objectsui.di.EstateObjectId
import toothpick.config.Module

class EstateEditFragment : BaseAdvertFragment() {

    @InjectPresenter
    lateinit var estateEditPresenter: EstateEditPresenter

    @ProvidePresenter
    fun providePresenter(): EstateEditPresenter = scope.getInstance(EstateEditPresenter::class.java)

    /**
     * Lazy, so the base class reaches the Moxy-injected presenter only after injection has set
     * estateEditPresenter.
     */
    override val presenter: BaseAdvertPresenter by lazy { estateEditPresenter }

    /**
     * Throws NullPointerException when the OBJECT_ID argument is missing, and the cast fails when
     * the stored value is not a Long, so arguments must be set before first access.
     */
    private val objectId: Long by lazy {
        val value = arguments?.get("OBJECT_ID")
            ?: throw NullPointerException("No argument for key [OBJECT_ID] in ${javaClass.simpleName}")
        value as Long
    }
    /**
     * The module reads objectId, so running this injector is what first forces the argument
     * lookup.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module().apply {
            val idWrapper = PrimitiveWrapper(objectId)
            bind(PrimitiveWrapper::class.java)
                .withName(EstateObjectId::class.java)
                .toInstance(idWrapper)

            // Binds AdvertHolder as a singleton in this scope, so everything resolved from the
            // scope shares one holder.
            bindSingletonInScope(AdvertHolder::class)
        }

        installModules(module)
    }


    override fun configureTopBar() {
        val binding = createAdvertBinding
        binding.topBar.setTitle(R.string.shared_object_editing)
        // The navigation icon delegates closing to the presenter rather than handling it in the
        // fragment.
        binding.topBar.setOnNavigationClickListener { presenter.onCloseClick() }
    }

    override fun configureSaveButton() {
        val binding = createAdvertBinding
        binding.publishButton.setText(R.string.shared_save)
    }

    companion object
}
