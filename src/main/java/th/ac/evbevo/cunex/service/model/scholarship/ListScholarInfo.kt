/*
 * Declares a class with no properties, so its instances carry no data.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class ListScholarInfo
