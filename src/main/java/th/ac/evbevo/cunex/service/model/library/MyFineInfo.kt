/*
 * Pairs a list of FineDatas rows with one HeaderInfo, and neither may be null.
 */
package th.ac.evbevo.cunex.service.model.library

class MyFineInfo(
    val datas: List<FineDatas>,
    val header: HeaderInfo
)
