/*
 * An immutable response holding a nullable list of IngressPoint summaries and a nullable
 * nextToken, built through a DSL Builder.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListIngressPointsResponse private constructor(builder: Builder) {
    /**
     * Each IngressPoint element has already passed its own required-field checks when it was
     * built.
     */
    public val ingressPoints: kotlin.collections.List<IngressPoint>? = builder.ingressPoints
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListIngressPointsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var ingressPoints: kotlin.collections.List<IngressPoint>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListIngressPointsResponse = ListIngressPointsResponse(this)

        /**
         * Has no body, because both fields are nullable. It returns the same Builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
