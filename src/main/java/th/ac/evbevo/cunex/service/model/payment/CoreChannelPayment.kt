/*
 * Holds three optional payment channel entries, credit, bill and kplus, each null until it is
 * assigned.
 */
package th.ac.evbevo.cunex.service.model.payment

class CoreChannelPayment {
    var credit: ChannelPaymentInfo? = null
    var bill: ChannelPaymentInfo? = null
    var kplus: ChannelPaymentInfo? = null
}
