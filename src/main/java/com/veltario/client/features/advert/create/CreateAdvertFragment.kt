/*
 * Hosts the create-advert form on top of the shared advert fragment. newInstance packs the
 * submission method, the estate class key and the estimate-flat flag into arguments. Lazy
 * properties read them back, and the DI module exposes them as named PrimitiveWrapper bindings
 * next to a scope-wide AdvertHolder. The presenter is built from that scope. The fragment wires
 * the top bar and the publish button to it, and saves a draft whenever it pauses.
 */
package com.veltario.client.features.advert.create

import android.os.Bundle
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindSingletonInScope
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.R
import com.veltario.client.di.AdSubmissionMethodQualifier
import com.veltario.client.di.EstateClassId
import com.veltario.client.di.IsEstimateFlat
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.base.BaseAdvertFragment
import com.veltario.client.features.advert.base.BaseAdvertPresenter
import com.veltario.uikit.topbar.TopBarItem
import toothpick.config.Module

/** Экран создания объявления */
@Suppress("RedundantVisibilityModifier")
class CreateAdvertFragment : BaseAdvertFragment() {

    @InjectPresenter
    public lateinit var createAdvertPresenter: CreateAdvertPresenter

    /**
     * The module reads creationMethod, estateClass and isEstimateFlat, so it can only be installed
     * once arguments are set. A fragment made without newInstance throws here.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(AdSubmissionMethodQualifier::class.java)
                    .toInstance(PrimitiveWrapper(creationMethod))
                bind(PrimitiveWrapper::class.java)
                    .withName(EstateClassId::class.java)
                    .toInstance(PrimitiveWrapper(estateClass))
                bind(PrimitiveWrapper::class.java)
                    .withName(IsEstimateFlat::class.java)
                    .toInstance(PrimitiveWrapper(isEstimateFlat))
                // AdvertHolder is bound as a singleton in this scope, so every object resolved
                // from it shares one holder.
                bindSingletonInScope(AdvertHolder::class)
            }
        )
    }

    /** Самостоятельно или через специалиста */
    private val creationMethod: AdSubmissionMethod by lazy {
        // A missing key throws with the key name. A value of another type fails the cast instead.
        // newInstance stores the enum with putSerializable, which is why it is read back with a
        // plain cast.
        arguments?.get(ARG_CREATION_METHOD)?.let { it as AdSubmissionMethod }
            ?: throw NullPointerException("No argument for key [$ARG_CREATION_METHOD] in ${this::class.java.simpleName}")
    }

    /** Класс создаваемого объекта */
    private val estateClass: String by lazy {
        // The class travels as its key string, not as an EstateClass, and is bound to DI in that
        // form.
        arguments?.get(ARG_ESTATE_CLASS)?.let { it as String }
            ?: throw NullPointerException("No argument for key [$ARG_ESTATE_CLASS] in ${this::class.java.simpleName}")
    }

    /** Режим добавления квартиры */
    private val isEstimateFlat: Boolean by lazy {
        arguments?.get(ARG_IS_ESTIMATE_FLAT)?.let { it as Boolean }
            ?: throw NullPointerException("No argument for key [$ARG_IS_ESTIMATE_FLAT] in ${this::class.java.simpleName}")
    }

    /**
     * Lazy so that the base class does not touch the lateinit field before the MVP library has
     * assigned it. Reading a lateinit property early would throw.
     */
    override val presenter: BaseAdvertPresenter by lazy { createAdvertPresenter }

    @ProvidePresenter
    public fun providePresenter(): CreateAdvertPresenter {
        // Resolving from the fragment's scope gives the presenter the named wrappers and
        // AdvertHolder installed above.
        return scope.getInstance(CreateAdvertPresenter::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Runs after super, so the draft is saved on every pause, including when the user leaves
        // the screen without publishing.
        createAdvertPresenter.saveDraft()
    }

    override fun configureTopBar() {
        createAdvertBinding.topBar.apply {
            setTitle(R.string.menu_add_listing)

            // Clear is specific to creation, so it calls the typed presenter. Navigation goes
            // through the base presenter property, which resolves to the same object.
            setItems(
                TopBarItem.TextButtonRes(R.string.shared_clear) {createAdvertPresenter.onClearClick()}
            )

            setOnNavigationClickListener {
                presenter.onCloseClick()
            }
        }
    }

    override fun configureSaveButton() {
        createAdvertBinding.publishButton
            .setText(R.string.shared_publish)
    }

    public companion object {
        private const val ARG_CREATION_METHOD: String = "CREATION_METHOD"
        private const val ARG_ESTATE_CLASS: String = "ESTATE_CLASS"
        private const val ARG_IS_ESTIMATE_FLAT: String = "IS_ESTIMATE_FLAT"

        public fun newInstance(
            estateClass: EstateClass,
            method: AdSubmissionMethod,
            isEstimateFlat: Boolean
        ): CreateAdvertFragment =
            CreateAdvertFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CREATION_METHOD, method)
                    putString(ARG_ESTATE_CLASS, estateClass.key)
                    putBoolean(ARG_IS_ESTIMATE_FLAT, isEstimateFlat)
                }
            }
    }
}
