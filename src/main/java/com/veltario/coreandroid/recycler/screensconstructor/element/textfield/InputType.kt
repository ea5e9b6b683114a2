/*
 * Maps each field input kind to the Android input-type bit flags for the standard keyboard. The
 * mapping is an extension function on the enum. Its when expression covers every constant, so
 * adding a new constant will not compile until it gets a branch.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element.textfield

import android.text.InputType as AndroidInputType
import com.core.stuffs.device.Device

enum class InputType {

    DECIMAL,
    NUMERIC,
    PHONE,
    TEXT,
    TEXT_MULTI_LINE,
    EMAIL,
    PRICE,
    DATE,
    SIGNED,
    SNILS,
    TIME,
    MASK_NUMERIC;

    companion object {

        /**
         * Возвращает значение флага [AndroidInputType] для стандартной клавиатуры
         */
        fun InputType.typeFlag(): Int = when (this) {
            // TIME gets a plain text keyboard when Device.isSamsung is true. Otherwise it gets the
            // datetime class with the time variation.
            TIME -> if (Device.isSamsung) AndroidInputType.TYPE_CLASS_TEXT
            else (AndroidInputType.TYPE_CLASS_DATETIME or AndroidInputType.TYPE_DATETIME_VARIATION_TIME)

            // MASK_NUMERIC, NUMERIC and PRICE all get the bare number class, with no signed or
            // decimal flag.
            MASK_NUMERIC, NUMERIC, PRICE -> AndroidInputType.TYPE_CLASS_NUMBER

            SIGNED ->
                AndroidInputType.TYPE_CLASS_NUMBER or
                        AndroidInputType.TYPE_NUMBER_FLAG_SIGNED

            EMAIL ->
                AndroidInputType.TYPE_CLASS_TEXT or
                        AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS


            DECIMAL ->
                AndroidInputType.TYPE_CLASS_NUMBER or
                        AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL


            // DATE and TEXT share plain text input, so DATE is not given the datetime class.
            TEXT, DATE -> AndroidInputType.TYPE_CLASS_TEXT


            TEXT_MULTI_LINE -> AndroidInputType.TYPE_CLASS_TEXT or
                    AndroidInputType.TYPE_TEXT_FLAG_MULTI_LINE

            PHONE ->
                AndroidInputType.TYPE_CLASS_PHONE

            // SNILS uses the same phone keypad as PHONE.
            SNILS ->
                AndroidInputType.TYPE_CLASS_PHONE
        }
    }
}
