package network.dsl

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Builds a multipart/form-data body: to() adds a text field (null values are left out), part() a
 * part with its own name, type and data.
 */
class MultipartBodyBuilder {

    private val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

    fun to(name: String, value: Any?) {
        if (value != null) builder.addFormDataPart(name, value.toString())
    }

    fun part(block: PartBuilder.() -> Unit) {
        PartBuilder().apply(block).addTo(builder)
    }

    internal fun build(): MultipartBody = builder.build()

    class PartBuilder {
        private val disposition = StringBuilder("form-data")
        private var type: MediaType? = null
        private var data: BufferedSink.() -> Unit = {}

        /**
         * The part's field name.
         */
        fun name(name: String) = name("name", name)

        /**
         * Another parameter of the part's Content-Disposition, e.g. name("filename", "a.pdf");
         * a null value is left out.
         */
        fun name(key: String, value: String?) {
            if (value != null) disposition.append("; ").append(key).append("=\"").append(value).append('"')
        }

        fun type(type: String?) {
            this.type = type?.toMediaTypeOrNull()
        }

        /**
         * Writes the part's content when the request is sent.
         */
        fun data(write: BufferedSink.() -> Unit) {
            data = write
        }

        internal fun addTo(builder: MultipartBody.Builder) {
            val content = object : RequestBody() {
                override fun contentType() = type
                override fun writeTo(sink: BufferedSink) = sink.data()
            }
            builder.addPart(Headers.headersOf("Content-Disposition", disposition.toString()), content)
        }
    }
}
