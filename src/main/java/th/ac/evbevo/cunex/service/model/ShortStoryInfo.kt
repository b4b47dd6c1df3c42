/*
 * Declares a class with no properties, parameters or members.
 */
package th.ac.evbevo.cunex.service.model

class ShortStoryInfo
