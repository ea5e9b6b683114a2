package com.core.models.data.chat.echat

class ChatMessage {
    data class CompilationData(
        var id: Long,
        var objectIds: List<Long>,
        var comment: String
    )
    data class MessageRelation(
        var type: MessageRelationType,
        var id: Long,
        var subType: Long
    )

    /**
     * Each relation type has an Int code. OBJECT, coded 1, is the only type defined.
     */
    enum class MessageRelationType(val value: Int) {
        OBJECT(1);
        companion object
    }
}
