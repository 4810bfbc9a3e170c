/*
 * Describes relaying a message: the relay to use is required, while the failure policy and
 * mail-from handling are optional.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RelayAction private constructor(builder: Builder) {
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    public val mailFrom: MailFrom? = builder.mailFrom
    /**
     * Only this field is checked, so build throws IllegalArgumentException when relay is null,
     * even if the others are set.
     */
    public val relay: kotlin.String = requireNotNull(builder.relay) { "A non-null value must be provided for relay" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RelayAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var mailFrom: MailFrom? = null
        public var relay: kotlin.String? = null

        @PublishedApi
        internal fun build(): RelayAction = RelayAction(this)

        internal fun correctErrors(): Builder = apply {
            // An empty string fills a missing relay so build can finish; the two optional fields
            // stay null.
            if (relay == null) relay = ""
        }
    }
}
