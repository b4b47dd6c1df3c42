/*
 * Follower display data, Serializable so instances can be written through Java object streams.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

class FollowerInfo(val color: String,
                   val fullname: String,
                   val image: String,
                   val status: String) : Serializable
