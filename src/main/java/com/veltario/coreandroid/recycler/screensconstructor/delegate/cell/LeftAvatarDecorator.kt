/*
 * A function value that, applied to an ImageBoxDecorator, loads the avatar described by the item's
 * avatarParams.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.uikit.decorators.ImageBoxDecorator

/**
 * Loads the avatar of the left slot.
 */
class LeftAvatarDecorator(private val item: ItemType.Avatar) : (ImageBoxDecorator) -> Unit {
    override fun invoke(decorator: ImageBoxDecorator) = decorator.loadAvatar(item.avatarParams)
}
