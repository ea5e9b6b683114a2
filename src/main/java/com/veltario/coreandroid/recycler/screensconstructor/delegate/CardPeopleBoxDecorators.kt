package com.veltario.coreandroid.recycler.screensconstructor.delegate

import com.veltario.coreandroid.recycler.screensconstructor.element.CardPeopleBoxElement
import com.veltario.uikit.cards.people.box.CardPeopleBoxView
import com.veltario.uikit.decorators.ImageBoxDecorator

/** Creation setup of CardPeopleBoxDelegate's views: R.style.CardPeopleBox already sets them up. */
object CardPeopleBoxInit : (CardPeopleBoxView) -> Unit {
    override fun invoke(view: CardPeopleBoxView) = Unit
}

/** Shows the element's avatar; the name stands in for initials while there is no photo. */
class CardPeopleBoxAvatarDecorator(private val item: CardPeopleBoxElement) : (ImageBoxDecorator) -> Unit {
    override fun invoke(decorator: ImageBoxDecorator) = decorator.setAvatar(item.avatarUrl, item.text)
}
