/*
 * Holds seven properties of a sibling, all of them mutable vars.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

/**
 * Implements java.io.Serializable, so standard Java serialization can write and read an instance.
 */
class SiblingInfo(
    var index: Int,
    var studying: Boolean,
    var school: String,
    var level: String,
    var working: Boolean,
    var job: String,
    var salary: Int
) : Serializable
