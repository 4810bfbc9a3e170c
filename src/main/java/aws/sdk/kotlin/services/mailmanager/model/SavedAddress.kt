/*
 * Records an address together with the Instant it was created, both required when the builder
 * builds it.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SavedAddress private constructor(builder: Builder) {
    public val address: kotlin.String = requireNotNull(builder.address) { "A non-null value must be provided for address" }
    /**
     * requireNotNull throws IllegalArgumentException with this message if createdTimestamp was
     * never set.
     */
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SavedAddress = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var address: kotlin.String? = null
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): SavedAddress = SavedAddress(this)

        internal fun correctErrors(): Builder = apply {
            if (address == null) address = ""
            // A null timestamp becomes zero seconds from the Unix epoch, so a repaired address
            // reports the epoch as its creation time rather than failing build.
            if (createdTimestamp == null) createdTimestamp = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
        }
    }
}
