/*
 * Groups father, mother and parent PersonalInfo records with their presence flags, payer and
 * status text; siblings may be null, and status, siblingIndex, showParent and parentSupportOthers
 * are the only mutable fields.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class FamilyInfo(
    val father: PersonalInfo,
    val hasFather: Boolean,
    val hasMother: Boolean,
    val hasParent: Boolean,
    val mother: PersonalInfo,
    val other_status: String,
    val parenHasNewFamily: Boolean,
    val parent: PersonalInfo,
    var parentSupportOthers: String,
    val payer: String,
    var showParent: Boolean,
    var siblingIndex: Int,
    val siblings: List<SiblingInfo>?,
    var status: Int
) : Serializable
