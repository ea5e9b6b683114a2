/*
 * Shows one queue of a cottage village with its land lots and lets the user order a call.
 * newInstance packs the village id, queue id, single-queue flag and specialist id into the
 * arguments, and lazy properties read them back. The injector copies the three ids into named
 * PrimitiveWrapper bindings of the Toothpick scope, and providePresenter takes the presenter from
 * that scope. The base fragment receives the adapter and the presenter through the overridden
 * properties, and the call button appears only after showData has run.
 */
package com.veltario.client.features.cottagevillage.queue.detail

import android.os.Bundle
import android.os.SystemClock
import android.view.View

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.cottagevillage.SchemasCoordsCottageVillageUi
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.di.SpecialistId
import com.veltario.objectsui.cottagevillage.queue.detail.BaseCottageVillageQueueFragment
import com.veltario.objectsui.cottagevillage.queue.detail.BaseCottageVillageQueuePresenter
import com.veltario.objectsui.cottagevillage.queue.detail.adapter.LandAdapter
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.di.CottageVillageQueueId
import com.veltario.uikit.extensions.setVisible

import toothpick.config.Module

class CottageVillageQueueFragment : BaseCottageVillageQueueFragment(), CottageVillageQueueView{

    companion object {
        /**
         * A null specialistId is stored as 0, so the specialistId property never fails on a
         * missing key and the scope binding then holds 0.
         */
        fun newInstance(cottageVillageId: Long, queueId: Long, singleQueue: Boolean, specialistId: Long?): CottageVillageQueueFragment {
            return CottageVillageQueueFragment().apply {
                arguments = Bundle().apply {
                    putLong("COTTAGE_VILLAGE_ID", cottageVillageId)
                    putLong("QUEUE_ID", queueId)
                    putBoolean("QUEUE_IS_SINGLE", singleQueue)
                    putLong("SPECIALIST_ID", specialistId ?: 0L)
                }
            }
        }
    }

    /**
     * Each argument is read lazily on first access and then cached. A fragment built without
     * newInstance lacks the key and throws NullPointerException, and a value of another type fails
     * the cast.
     */
    private val cottageVillageId: Long by lazy {
        (arguments?.get("COTTAGE_VILLAGE_ID")
            ?: throw NullPointerException("No argument for key [COTTAGE_VILLAGE_ID] in " + javaClass.simpleName)) as Long
    }
    private val queueId: Long by lazy {
        (arguments?.get("QUEUE_ID")
            ?: throw NullPointerException("No argument for key [QUEUE_ID] in " + javaClass.simpleName)) as Long
    }
    private val specialistId: Long by lazy {
        (arguments?.get("SPECIALIST_ID")
            ?: throw NullPointerException("No argument for key [SPECIALIST_ID] in " + javaClass.simpleName)) as Long
    }

    /**
     * Overrides the base fragment's flag from the arguments, with the same failure rules as the
     * ids above.
     */
    override val isSingleQueue: Boolean by lazy {
        (arguments?.get("QUEUE_IS_SINGLE")
            ?: throw NullPointerException("No argument for key [QUEUE_IS_SINGLE] in " + javaClass.simpleName)) as Boolean
    }

    @InjectPresenter
    lateinit var presenter: CottageVillageQueuePresenter

    /**
     * Takes the presenter from the fragment's Toothpick scope, where the injector below binds the
     * three ids.
     */
    @ProvidePresenter
    fun providePresenter(): CottageVillageQueuePresenter {
        return scope.getInstance(CottageVillageQueuePresenter::class.java)
    }


    override val typesAdapter: LandAdapter by bind.stuff { LandAdapter() }
    /**
     * Lazy so that presenter is read only after Moxy has set it; reading basePresenter earlier
     * would throw for the uninitialized lateinit property.
     */
    override val basePresenter: BaseCottageVillageQueuePresenter by lazy { presenter }

    /**
     * Building the module reads the lazy argument properties, so the arguments must already be set
     * when the injector runs.
     */
    override val injector = ToothpickInjector {
        val scopeModule = Module()

        // The three ids share the PrimitiveWrapper type and are told apart only by the qualifier
        // passed to withName.
        scopeModule.bind(PrimitiveWrapper::class.java)
            .withName(CottageVillageId::class.java)
            .toInstance(PrimitiveWrapper(cottageVillageId))

        scopeModule.bind(PrimitiveWrapper::class.java)
            .withName(CottageVillageQueueId::class.java)
            .toInstance(PrimitiveWrapper(queueId))

        scopeModule.bind(PrimitiveWrapper::class.java)
            .withName(SpecialistId::class.java)
            .toInstance(PrimitiveWrapper(specialistId))

        installModules(scopeModule)
    }

    override fun onViewCreated(oldView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(oldView, savedInstanceState)

        // Ignores repeated taps within two seconds
        requestCallBtn.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // Example: a tap at 10000 ms is accepted and stored. A tap at 11500 ms is ignored
                // because 1500 < 2000, and it leaves the stored time unchanged. A tap at 12100 ms
                // is accepted again.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                else lastClickTime = SystemClock.elapsedRealtime()
                presenter.onOrderCallClick()
            }
        })
    }

    override fun showData(count: Int, list: List<SchemasCoordsCottageVillageUi>?) {
        super.showData(count, list)

        // Runs after super.showData: once the lots are shown, the call can be ordered.
        requestCallBtn.setVisible(true)
    }
}
