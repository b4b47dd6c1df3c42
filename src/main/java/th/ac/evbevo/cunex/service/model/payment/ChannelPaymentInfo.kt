package th.ac.evbevo.cunex.service.model.payment

/**
 * One way to pay a bill. It is offered only when payable and visible are both true.
 */
class ChannelPaymentInfo(
    val title: String?,
    val detail: String?,
    val warning: String?,
    val payable: Boolean?,
    val visible: Boolean?
)
