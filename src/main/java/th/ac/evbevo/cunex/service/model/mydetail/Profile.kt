/*
 * Holds nullable profile strings such as student ID, faculty and department, none checked here.
 */
package th.ac.evbevo.cunex.service.model.mydetail

data class Profile(
        val hello: String?,
        val image: String?,
        val studentId: String?,
        val subtitle: String?,
        val title: String?,
        val faculty: String?,
        val department: String?
)
