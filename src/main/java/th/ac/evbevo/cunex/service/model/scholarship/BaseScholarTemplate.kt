/*
 * Gathers a whole scholarship application into one Serializable object that bundles section models
 * such as activity, address, advisor, attach, income and health. Identity and display fields such
 * as hash, id, studentId, facultyCode, image, cover, fullname and pickers are val. Editable
 * sections and signature state are var, so they can be reassigned in place. Because the object is
 * Serializable, every non-null nested value must also be serializable for it to be written out.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

/**
 * extendDatas and removeSections are nullable nested lists, and signature may be null. isForeign
 * and skipSignature are fixed at construction, while saveSignature can change.
 */
class BaseScholarTemplate(val hash: String,
                          val id: String,
                          var activity: ActivityInfo,
                          var address: AddressInfo,
                          var advisor: AdvisorInfo,
                          var attach: AttachInfo,
                          val cover: String,
                          var debt: DebtInfo,
                          var family: FamilyInfo,
                          val fullname: String,
                          var health: HealthInfo,
                          val image: String,
                          var income: IncomeInfo,
                          var outcome: OutcomeInfo,
                          val pickers: PickerInfos,
                          var profile: ProfileScholarsInfo,
                          var reason: ReasonInfo,
                          val studentId: String,
                          val facultyCode: String,
                          var grade: GradeInfo,
                          var military: MilitaryInfo,
                          var receiveChannel: ReceiveChannelInfo,
                          var extendDatas: List<List<ExtendDataInfo>>?,
                          var removeSections: List<List<Int>>?,
                          val isForeign: Boolean,
                          var saveSignature: Boolean,
                          var signature: String?,
                          val skipSignature: Boolean
):Serializable
