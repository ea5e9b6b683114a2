package com.veltario.glide

import kotlin.math.abs

/**
Класс позволяет использовать шаблонные пути к изображениям, заданным в значении {sizePath}, используя при этом библиотеку Glide и фреймворк ее Loaders.
Пример:
1) вызов Glide.with(view).load(VeltarioImage)
2) если был явно задан размер изображения через параметр size, то create вернет полный путь (совместимый с Glide)
3) если был задан режим автоматического выбора размера, то {sizePath} будет заполнен при вызове загрузки
Размер для {sizePath} подбирается в Loader по width и height, которые передает Glide, и подставляется через forSize.
ВНИМАНИЕ: режим автоматического выбора размера Size.AUTO работает только через Loader.
Чтобы им воспользоваться, надо использовать загрузку изображений через Glide.
Пример корректного использования: Glide.with(view).load(VeltarioImage.create(...))
 */
class VeltarioImage private constructor(private val templateUrl: String) {
    companion object {
        private val DEFAULT_CDN_URL: String get() = System.getProperty("veltario.images.url", "https://cdn.images.example/")

        /**
        Создание с полного URL или с относительного (добавится cdn), с возможностью указания параметров CDN
         */
        fun create(filename: String?, baseUrl: String = DEFAULT_CDN_URL, path: String = "", size: Size = Size.AUTO): VeltarioImage {
            // A null, empty or full URL is returned unchanged, so baseUrl, path and size are
            // ignored for it.
            val url: String = if (filename.isNullOrEmpty() || filename.isFullUrl) {
                // возвращаем исходную строку, нельзя подставить еще и параметры
                filename.orEmpty()
            } else {
                // формируем полный путь до пользовательского изображения
                "$baseUrl${if (size == Size.AUTO) "{sizePath}/" else if (size == Size.NONE) "" else size.toPath()}${path.asValidPath}${filename.withoutFirstSlash}"
            }
            return VeltarioImage(url)
        }

        /**
        Создание с нормализацией исходной строки, чтобы заменить "грязный" URL на "чистый" и подставить новый базовый URL и параметры размера
         */
        fun createFrom(fullUrl: String?, newBaseUrl: String = "", size: Size = Size.AUTO): VeltarioImage {
            // Если нужен более точный перенос атрибутов из URL, нужно получать хранилище, домен и путь путем разбора URL...
            if (fullUrl.isNullOrEmpty() || newBaseUrl.isEmpty()) {
                return VeltarioImage(fullUrl.orEmpty())
            }
            // позиция слеша после домена
            val domainPos = Regex("""\.\w+/""").find(fullUrl)?.range?.last ?: -1
            if (domainPos == -1) {
                return VeltarioImage(fullUrl)
            }
            var path = fullUrl.substring(domainPos)
            // отрезаем часть пути до числового сегмента из 6 и более цифр включительно
            val numberPos = Regex("""\d{6,}/""").find(path)?.range?.last ?: -1
            // Drops everything up to and including the first run of six or more digits.
            // "/x/123456/p.jpg" becomes "/p.jpg", and create then strips the leading slash.
            if (numberPos != -1) {
                path = path.substring(numberPos)
            }
            return create(path, newBaseUrl, size = size)
        }
    }

    enum class Size(val width: Int, val height: Int) {
        // Режим, при котором URL будет содержать параметр {sizePath}
        AUTO(0, 0),
        // Режим, при котором URL не будет содержать параметра {sizePath}
        NONE(-1, -1), W100H100(100, 100), W160H160(160, 160), W240H160(240, 160), W240H320(240, 320), W640H480(640, 480), W1280H1024(1280, 1024);

        /**
         * AUTO and NONE give no segment. Width and height are joined without a separator, so
         * W240H160 gives "240160/".
         */
        fun toPath() = if (height == -1 || height == 0 || width == -1 || width == 0) "" else "$width$height/"

        companion object {
            /**
             * Height comes first, unlike Glide's width-then-height order.
             */
            fun approximate(height: Int, width: Int): Size {
                var result = NONE
                var diff = Int.MAX_VALUE
                var diffW = Int.MAX_VALUE
                Size.values().forEachIndexed { index, value ->
                    val valueH = abs(value.height - height)
                    val valueW = abs(value.width - width)
                    // Both distances must be strictly smaller than the best so far. A size closer
                    // in only one dimension is skipped.
                    if (valueH < diff && valueW < diffW) {
                        diff = valueH
                        diffW = valueW
                        // берем следующее значение, если оно не последнее, иначе - текущее
                        val isMax = Size.values().size - 2 <= index
                        result = if (isMax) value else Size.values()[index + 1]
                    }
                }
                return result
            }
        }
    }

    fun forSize(size: Size): String {
        // The trailing slash is replaced too, so AUTO and NONE leave no double slash. A URL
        // without the placeholder is returned unchanged.
        return templateUrl.replace("{sizePath}/", size.toPath())
    }

    /**
     * Equality rests on templateUrl alone, so images built from the same inputs compare equal as
     * Glide models.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeltarioImage) return false

        if (templateUrl != other.templateUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return templateUrl.hashCode()
    }

    override fun toString(): String {
        return "VeltarioImage(templateUrl=$templateUrl)"
    }
}
