package com.veltario.client.data.repositories.ticket.simpleticket

/**
 * @property countOpenTickets количество открытых заявок
 * @property countClosedTickets количество закрытых заявок
 * @property countOpenBuyTickets количество открытых заявок на покупку
 * @property countOpenSaleTickets количество открытых заявок на продажу
 * @property countOpenRentTickets количество открытых заявок на аренду
 * @property countOpenLeaseTickets количество открытых заявок на сдачу
 * @property countOpenMortgageTickets количество открытых заявок на ипотеку
 * @property countClosedEstateTickets количество закрытых заявок на покупку, продажу, аренду и сдачу
 * @property countClosedMortgageTickets количество закрытых заявок на ипотеку
 */
class CountOfTickets(
    val countOpenTickets: Int,
    val countClosedTickets: Int,
    val countOpenBuyTickets: Int,
    val countOpenSaleTickets: Int,
    val countOpenRentTickets: Int,
    val countOpenLeaseTickets: Int,
    val countOpenMortgageTickets: Int,
    val countClosedEstateTickets: Int,
    val countClosedMortgageTickets: Int,
)
