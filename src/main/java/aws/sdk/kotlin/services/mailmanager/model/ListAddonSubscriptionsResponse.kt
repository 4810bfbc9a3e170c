/*
 * An immutable response that holds a nullable list of AddonSubscription items and a nullable
 * nextToken, built through a DSL Builder.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAddonSubscriptionsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are kept distinct. Nothing here turns a null list into an empty one.
     */
    public val addonSubscriptions: kotlin.collections.List<AddonSubscription>? = builder.addonSubscriptions
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAddonSubscriptionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addonSubscriptions: kotlin.collections.List<AddonSubscription>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListAddonSubscriptionsResponse = ListAddonSubscriptionsResponse(this)

        /**
         * Does nothing, because every field is nullable. Calling it before build is still safe and
         * returns the same Builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
