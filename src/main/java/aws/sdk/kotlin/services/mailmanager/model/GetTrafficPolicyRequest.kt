/*
 * Names the traffic policy to fetch by its identifier. trafficPolicyId is nullable and copied from
 * the Builder without checks, so the request builds even when it is unset.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTrafficPolicyRequest private constructor(builder: Builder) {
    public val trafficPolicyId: kotlin.String? = builder.trafficPolicyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTrafficPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var trafficPolicyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetTrafficPolicyRequest = GetTrafficPolicyRequest(this)
    }
}
