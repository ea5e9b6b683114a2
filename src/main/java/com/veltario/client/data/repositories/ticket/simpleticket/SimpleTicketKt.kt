/*
 * Turns a list of simple tickets into a CountOfTickets by running nine separate count passes over
 * it, one per field. Open and closed totals depend only on isOpen, so together they equal the list
 * size. The type totals also either match the type's longId against TicketName's id lists or
 * compare the type with TicketName.MORTGAGE. An empty list yields all zeros.
 */
@file:JvmName("SimpleTicketKt")

package com.veltario.client.data.repositories.ticket.simpleticket

import com.core.models.mnemonics.ticket.TicketName
import com.core.models.mnemonics.ticket.longId

/**
 * Преобразует список простых заявок в количество каждого типа в зависимости
 * от статуса заявки (открыта, закрыта).
 *
 * @return количество каждого типа заявок в зависимости от статуса заявки
 */
fun List<SimpleTicket>.toCountOfTickets(): CountOfTickets {
    val countOpenTickets = count { simpleTicket ->
        simpleTicket.isOpen
    }
    val countClosedTickets = count { simpleTicket ->
        !simpleTicket.isOpen
    }
    // Each type list is checked on its own. An id in no list counts nowhere, and an id in two
    // lists counts in both, so the four open type counts need not sum to countOpenTickets.
    val countOpenBuyTickets = count { simpleTicket ->
        simpleTicket.isOpen &&
                TicketName.getBuyTicketTypeIds().contains(simpleTicket.type.longId())
    }
    val countOpenSellTickets = count { simpleTicket ->
        simpleTicket.isOpen &&
                TicketName.getSellTicketTypeIds().contains(simpleTicket.type.longId())
    }
    val countOpenRentTickets = count { simpleTicket ->
        simpleTicket.isOpen &&
                TicketName.getRentTicketTypeIds().contains(simpleTicket.type.longId())
    }
    val countOpenLeaseTickets = count { simpleTicket ->
        simpleTicket.isOpen &&
                TicketName.getLeaseTicketTypeIds().contains(simpleTicket.type.longId())
    }
    val countOpenMortgageTickets = count { simpleTicket ->
        simpleTicket.isOpen &&
                simpleTicket.type == TicketName.MORTGAGE
    }
    // Because the four lists are joined before the check, a closed ticket adds one even if its id
    // sits in several of them. For example, one closed buy, one closed mortgage and one open buy
    // ticket give 1 here.
    val countClosedEstateTickets = count { simpleTicket ->
        !simpleTicket.isOpen && (TicketName.getBuyTicketTypeIds() +
                        TicketName.getSellTicketTypeIds() +
                        TicketName.getRentTicketTypeIds() +
                        TicketName.getLeaseTicketTypeIds()).contains(simpleTicket.type.longId())
    }
    val countClosedMortgageTickets = count { simpleTicket ->
        !simpleTicket.isOpen &&
                simpleTicket.type == TicketName.MORTGAGE
    }
    return CountOfTickets(
        countOpenTickets = countOpenTickets,
        countClosedTickets = countClosedTickets,
        countOpenBuyTickets = countOpenBuyTickets,
        countOpenSaleTickets = countOpenSellTickets,
        countOpenRentTickets = countOpenRentTickets,
        countOpenLeaseTickets = countOpenLeaseTickets,
        countOpenMortgageTickets = countOpenMortgageTickets,
        countClosedEstateTickets = countClosedEstateTickets,
        countClosedMortgageTickets = countClosedMortgageTickets,
    )
}
