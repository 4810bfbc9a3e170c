/*
 * Carries the inputs for creating an ingress point as an immutable object. The caller sets fields
 * on a Builder inside the lambda passed to the companion invoke. build copies each field into the
 * private constructor without checks, so any mix of nulls, including an all-null request, builds
 * without error.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIngressPointRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val ingressPointConfiguration: IngressPointConfiguration? = builder.ingressPointConfiguration
    public val ingressPointName: kotlin.String? = builder.ingressPointName
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    public val ruleSetId: kotlin.String? = builder.ruleSetId
    public val tags: kotlin.collections.List<Tag>? = builder.tags
    public val trafficPolicyId: kotlin.String? = builder.trafficPolicyId
    /**
     * type is a separate IngressPointType value, and nothing here checks that it agrees with
     * ingressPointConfiguration.
     */
    public val type: IngressPointType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIngressPointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientToken: kotlin.String? = null
        public var ingressPointConfiguration: IngressPointConfiguration? = null
        public var ingressPointName: kotlin.String? = null
        public var networkConfiguration: NetworkConfiguration? = null
        public var ruleSetId: kotlin.String? = null
        public var tags: kotlin.collections.List<Tag>? = null
        public var trafficPolicyId: kotlin.String? = null
        public var type: IngressPointType? = null

        @PublishedApi
        internal fun build(): CreateIngressPointRequest = CreateIngressPointRequest(this)
    }
}
