package unnamed

/** An entry of the nature home list: its picture and name. */
data class NatureItem(val imageRes: Int, val name: String)
