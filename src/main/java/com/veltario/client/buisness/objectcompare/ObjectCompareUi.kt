/*
 * Holds one estate object's comparison-screen fields as ready-made strings and turns itself into
 * the uikit comparison card. The two methods read the fields independently, so they can be called
 * in any order.
 */
package com.veltario.client.buisness.objectcompare

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.veltario.client.R
import com.veltario.uikit.cards.objectcompare.CardObjectCompare

/**
 ** Представление объекта для сравнения на экране сравнения
 **/

data class ObjectCompareUi(
    val id:Long,
    val classObject:String,
    private val price:String,
    val status:EstateStatus?,
    val type:String,
    private val isLand:Boolean,
    private val phone:String,
    val address:String,
    val buildingYear:String,
    val floors:String,
    val rooms:String,
    val areaFlat:String,
    val areaHouse:String,
    val areaKitchen:String,
    val ceilingHeight:String,
    val renterExist:String,
    val keep:String,
    val wallId:Long?,
    val parkingTypes:String,
    val hasHeating:String,
    val gas:String,
    val waterline:String,
    val sewerage:String,
    val isCompare:Boolean,
    private val photo:String?
) {
    /**
     * Land objects always give OTHER whatever classObject holds; otherwise the class is looked up
     * from the classObject string.
     */
    fun getEstateClass():EstateClass = if(isLand) EstateClass.OTHER else EstateClass.get(classObject)

    /**
     *  Конвертировать к виду, подходящему для вью сравнения
     */
    fun toCardObjectCompare():CardObjectCompare{

        // Chooses a tag style resource by status; any other status, including null, gives null.
        val statusStrId = when(status){
            EstateStatus.ON_DEPOSIT->R.style.Tag_OnDeposit
            EstateStatus.SOLD->R.style.Tag_Sold
            EstateStatus.RENT->R.style.Tag_Rent
            else->null
        }

        // Only these six values reach the card, passed by position, so their order must follow the
        // CardObjectCompare constructor.
        return CardObjectCompare(id,classObject,photo,price,phone,statusStrId)
    }
}
