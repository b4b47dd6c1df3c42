/*
 * Read-only holder of an activation reply: a message and success flag, access and restore keys
 * with an expiry string, and term and privacy acceptance flags.
 */
package th.ac.evbevo.cunex.service.model

class ActivateStudentInfo(val message : String,
                          val success : Boolean,
                          val accessKey : String,
                          val isAcceptTerm: Boolean,
                          val isActivate: Boolean,
                          val keyExpire : String,
                          val restoreKey : String,
                          val needAcceptPrivacy : Boolean,
                          val needAcceptTerm : Boolean) {




}
