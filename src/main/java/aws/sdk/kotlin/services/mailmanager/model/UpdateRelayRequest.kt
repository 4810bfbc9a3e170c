/*
 * Request model for updating a relay. The companion invoke runs a DSL block on a Builder, and
 * build copies each builder field into a read-only property.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every property is nullable and build performs no checks, so any field left unset in the block
 * stays null here; serverPort is copied as given with no range check.
 */
public class UpdateRelayRequest private constructor(builder: Builder) {
    public val authentication: RelayAuthentication? = builder.authentication
    public val relayId: kotlin.String? = builder.relayId
    public val relayName: kotlin.String? = builder.relayName
    public val serverName: kotlin.String? = builder.serverName
    public val serverPort: kotlin.Int? = builder.serverPort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRelayRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var authentication: RelayAuthentication? = null
        public var relayId: kotlin.String? = null
        public var relayName: kotlin.String? = null
        public var serverName: kotlin.String? = null
        public var serverPort: kotlin.Int? = null

        @PublishedApi
        internal fun build(): UpdateRelayRequest = UpdateRelayRequest(this)
    }
}
