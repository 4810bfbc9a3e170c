/*
 * Holds a fetched traffic policy: identity fields, timestamps, a default action, a maximum message
 * size and a list of policy statements. Every property is nullable and copied from the Builder
 * unchanged, so build never throws and correctErrors is empty. Callers fill the Builder in the
 * lambda given to the companion invoke.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTrafficPolicyResponse private constructor(builder: Builder) {
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp
    public val defaultAction: AcceptAction? = builder.defaultAction
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp
    /**
     * maxMessageSizeBytes is a nullable Int, so it is null when unset and can never exceed
     * Int.MAX_VALUE, which is 2147483647.
     */
    public val maxMessageSizeBytes: kotlin.Int? = builder.maxMessageSizeBytes
    /**
     * policyStatements is held by reference, so the response sees the same List the Builder was
     * given.
     */
    public val policyStatements: kotlin.collections.List<PolicyStatement>? = builder.policyStatements
    public val trafficPolicyArn: kotlin.String? = builder.trafficPolicyArn
    public val trafficPolicyId: kotlin.String? = builder.trafficPolicyId
    public val trafficPolicyName: kotlin.String? = builder.trafficPolicyName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrafficPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var defaultAction: AcceptAction? = null
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var maxMessageSizeBytes: kotlin.Int? = null
        public var policyStatements: kotlin.collections.List<PolicyStatement>? = null
        public var trafficPolicyArn: kotlin.String? = null
        public var trafficPolicyId: kotlin.String? = null
        public var trafficPolicyName: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetTrafficPolicyResponse = GetTrafficPolicyResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
