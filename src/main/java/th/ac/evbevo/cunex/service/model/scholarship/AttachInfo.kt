/*
 * Mutable Serializable set of scholarship attachments, mostly string lists, plus two download
 * strings and two optional PlaceInfo addresses.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

import th.ac.evbevo.cunex.service.model.PlaceInfo

/**
 * Every property is var, so attachments can be replaced after construction. The two PlaceInfo
 * addresses are the only nullable fields. Serializing while either is non-null needs PlaceInfo to
 * be Serializable.
 */
class AttachInfo(var advisor_docs:List<String>,
                 var advisor_download:String,
                 var current_address: PlaceInfo?,
                 var guarantee_docs:List<String>,
                 var home_docs:List<String>,
                 var home_insides:List<String>,
                 var home_outsides:List<String>,
                 var others_docs:List<String>,
                 var parent_docs:List<String>,
                 var parent_download:String,
                 var parent_statement:List<String>,
                 var register_address: PlaceInfo?,
                 var transcript:List<String>,
                 var military_docs:List<String>
):Serializable
