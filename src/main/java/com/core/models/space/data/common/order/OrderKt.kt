/*
 * Maps every Order in a list to one request variant, keeping element order and size.
 */
@file:JvmName("OrderKt")

package com.core.models.space.data.common.order

fun List<Order>.toObjectRequest(): List<OrderRequest.Object> =
    this.map { it.toObjectRequest() }

fun List<Order>.toNewComplexRequest(): List<OrderRequest.NewComplex> =
    this.map { it.toNewComplexRequest() }
