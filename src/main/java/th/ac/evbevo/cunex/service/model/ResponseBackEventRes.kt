/*
 * A reply that carries an error code, a message and a success flag.
 */
package th.ac.evbevo.cunex.service.model

class ResponseBackEventRes (
    val errorCode : String,
    val message : String,
    val success : Boolean)
