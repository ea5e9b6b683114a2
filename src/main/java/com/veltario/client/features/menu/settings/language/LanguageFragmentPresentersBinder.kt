/*
 * Tells Moxy that LanguageFragment has one presenter field and how to fill it. The library reads
 * the field list, calls providePresenter to build the LOCAL presenter through the fragment, then
 * calls bind to write it into the lateinit property. That must happen before the fragment reads
 * presenter.
 */
package com.veltario.client.features.menu.settings.language

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `LanguageFragment$$PresentersBinder` : PresenterBinder<LanguageFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LanguageFragment>> {
        val presenterFields = ArrayList<PresenterField<LanguageFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The name "presenter" matches the property that bind assigns, and the null argument sits in
     * the tag position.
     */
    inner class presenterBinder : PresenterField<LanguageFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LanguagePresenter::class.java
    ) {
        public override fun bind(targetLanguageFragment: LanguageFragment, presenterField: MvpPresenter<*>) {
            // The cast throws if the library hands over any presenter type other than
            // LanguagePresenter.
            targetLanguageFragment.presenter = presenterField as LanguagePresenter
        }

        public override fun providePresenter(targetLanguageFragment: LanguageFragment): MvpPresenter<*> {
            return targetLanguageFragment.providePresenter()
        }
    }
}
