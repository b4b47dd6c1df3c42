/*
 * Gives a list of ShortNewsInfo its own concrete class, which is empty when created.
 */
package th.ac.evbevo.cunex.service.model

class ListShortNewsInfo : ArrayList<ShortNewsInfo>()
