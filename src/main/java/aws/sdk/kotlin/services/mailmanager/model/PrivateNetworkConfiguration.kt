/*
 * Holds the required VPC endpoint id of a private network setup; build rejects a null id with
 * IllegalArgumentException.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateNetworkConfiguration private constructor(builder: Builder) {
    public val vpcEndpointId: kotlin.String = requireNotNull(builder.vpcEndpointId) { "A non-null value must be provided for vpcEndpointId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateNetworkConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var vpcEndpointId: kotlin.String? = null

        @PublishedApi
        internal fun build(): PrivateNetworkConfiguration = PrivateNetworkConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Substitutes an empty string for a missing id, which passes the requireNotNull check
            // because only null is refused.
            if (vpcEndpointId == null) vpcEndpointId = ""
        }
    }
}
