/*
 * Holds the IP type of a public network setup; the field is required, but the Builder starts it at
 * IpType.Ipv4.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PublicNetworkConfiguration private constructor(builder: Builder) {
    public val ipType: IpType = requireNotNull(builder.ipType) { "A non-null value must be provided for ipType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicNetworkConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Because of this default, PublicNetworkConfiguration { } builds without error; only an
         * explicit null makes build throw.
         */
        public var ipType: IpType? = IpType.Ipv4

        @PublishedApi
        internal fun build(): PublicNetworkConfiguration = PublicNetworkConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Restores the Ipv4 default if the field was set to null.
            if (ipType == null) ipType = IpType.Ipv4
        }
    }
}
