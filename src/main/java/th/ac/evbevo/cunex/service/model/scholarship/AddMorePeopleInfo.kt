/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class AddMorePeopleInfo {
}
