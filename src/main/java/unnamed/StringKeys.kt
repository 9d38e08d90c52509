package unnamed

object StringKeys {
    @JvmField
    val KEY_1 = StringDecoder.decode("")
    @JvmField
    val KEY_2 = StringDecoder.decode("")
    @JvmField
    val KEY_3 = StringDecoder.decode("")
    @JvmField
    val KEY_4 = StringDecoder.decode("")
    @JvmField
    val KEY_5 = StringDecoder.decode("")
    @JvmField
    val KEY_6 = StringDecoder.decode("")
    @JvmField
    val KEY_7 = StringDecoder.decode("")
    @JvmField
    val KEY_8 = StringDecoder.decode("")
    @JvmField
    val KEY_9 = StringDecoder.decode("")
    @JvmField
    val KEY_10 = StringDecoder.decode("")
}
