package com.core.models.data.news

/**
 * An attachment of a news item, stored in NewsEntity through NewsAttachmentConverter.
 */
class NewsAttachment
