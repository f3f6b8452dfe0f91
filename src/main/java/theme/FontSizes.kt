package theme

/** Text sizes the compiled labels set (ButtonTextLambda), packed as Compose packs a TextUnit. */
object FontSizes {
    @JvmField val buttonLabel: Long = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
    @JvmField val placeholder: Long = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
}
