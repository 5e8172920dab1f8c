package com.fensavik.tabletapp.data.remote

// Formats a byte as two lowercase hex digits
internal object HexByteFormatter : Function1<Byte, CharSequence> {
    /**
     * Example: byte -1 formats as "ff" and byte 10 as "0a", always two characters.
     */
    override fun invoke(it: Byte): CharSequence =
        "%02x".format(it)
}
