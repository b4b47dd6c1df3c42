package th.ac.evbevo.cunex.extendsion

/** The same address over https: "http://x" becomes "https://x"; anything else stays. */
fun String.httpToHttpS(): String =
    if (startsWith("http://")) "https://" + removePrefix("http://") else this
