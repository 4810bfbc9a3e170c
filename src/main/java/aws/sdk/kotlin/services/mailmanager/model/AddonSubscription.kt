/*
 * An immutable addon subscription record built through a DSL block. Every field is optional and is
 * taken from the builder as is, so build() never throws and absent fields read as null. Its
 * correctErrors has nothing to fill.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddonSubscription private constructor(builder: Builder) {
    public val addonName: kotlin.String? = builder.addonName
    public val addonSubscriptionArn: kotlin.String? = builder.addonSubscriptionArn
    public val addonSubscriptionId: kotlin.String? = builder.addonSubscriptionId
    /**
     * The timestamp uses the Smithy runtime's Instant type, not a java.time value.
     */
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddonSubscription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addonName: kotlin.String? = null
        public var addonSubscriptionArn: kotlin.String? = null
        public var addonSubscriptionId: kotlin.String? = null
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): AddonSubscription = AddonSubscription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
