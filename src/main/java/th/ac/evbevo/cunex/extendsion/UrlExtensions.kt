package th.ac.evbevo.cunex.extendsion

/** The call form of String.httpToHttpS. */
fun httpToHttpS(url: String): String = url.httpToHttpS()
