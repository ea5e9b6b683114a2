package com.veltario.uikit.lottie

import android.content.Context
import com.veltario.uikit.extensions.isDarkMode

/**
 * Обёртка над Lottie анимациями
 */
sealed class LottieAnim {

        /**
         * Анимация авторизации
         */
        object Auth : LottieAnim() {

            /**
             * Предоставляет путь к файлу анимации
             *
             * @param context текущий контекст
             */
            fun getAnim(context: Context) =
                if(context.isDarkMode()) "lottie_door_dark.json"
                else "lottie_door.json"

        }

        /**
         * Анимация бонусов
         */
        object Bonus : LottieAnim() {

            /**
             * Предоставляет путь к файлу анимации
             *
             * @param context текущий контекст
             */
            fun getAnim(@Suppress("UNUSED_PARAMETER") context: Context) = "lottie_gift.json"

        }

        /**
         * Анимация "поиск"
         */
        object Search : LottieAnim() {

            /**
             * Предоставляет путь к файлу анимации.
             *
             * @param context текущий контекст
             */
            fun getAnim(@Suppress("UNUSED_PARAMETER") context: Context) = "lottie_search_on_map.json"

        }

}
