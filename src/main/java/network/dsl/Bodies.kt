/*
 * Extension shortcuts that fill a BodyRequestFactory's requestBody: a JSON value through body(),
 * an explicit zero-byte body, raw bytes typed application/octet-stream, or a multipart form whose
 * text fields are added before the single file part.
 */
package network.dsl

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun BodyRequestFactory.jsonBody(value: Any) = body(value)

fun BodyRequestFactory.emptyBody() {
    requestBody = ByteArray(0).toRequestBody()
}

fun BodyRequestFactory.bytesBody(bytes: ByteArray) {
    requestBody = bytes.toRequestBody("application/octet-stream".toMediaType())
}

/**
 * A multipart/form-data body: the file part plus a text field for each pair.
 */
fun BodyRequestFactory.multipartBody(part: MultipartBody.Part, vararg fields: Pair<String, String>) {
    requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .apply { fields.forEach { (name, value) -> addFormDataPart(name, value) } }
        .addPart(part)
        .build()
}
