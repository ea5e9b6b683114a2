/*
 * Sealed family of object kinds, each carrying an isSingle flag that outside code reaches only by
 * converting to ObjectTypeParcelable.
 */
package com.core.models.data.estate

sealed class ObjectType(private val isSingle: Boolean) {

    class Estate(isSingle: Boolean) : ObjectType(isSingle)

    class NewComplexes(isSingle: Boolean) : ObjectType(isSingle)

    class CottageVillage(isSingle: Boolean) : ObjectType(isSingle)

    class NewComplexFlat(isSingle: Boolean = false) : ObjectType(isSingle)


    /**
     * The when has no else branch, so a new subclass fails to compile until it is mapped here; the
     * flag is passed unchanged.
     */
    fun toParcelable(): ObjectTypeParcelable {
        return when (this) {
            is Estate -> ObjectTypeParcelable.Estate(isSingle)
            is NewComplexes -> ObjectTypeParcelable.NewComplexes(isSingle)
            is CottageVillage -> ObjectTypeParcelable.CottageVillage(isSingle)
            is NewComplexFlat -> ObjectTypeParcelable.NewComplexFlat(isSingle)
        }
    }
}
