/*
 * Abstract base with no members, used as the status argument of CardRequestView.setTitleTag.
 */
package com.veltario.uikit.cardRequest

abstract class StatusTicketTag
