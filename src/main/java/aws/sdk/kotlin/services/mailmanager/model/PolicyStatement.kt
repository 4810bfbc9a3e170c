/*
 * Pairs an accept action with the list of conditions it depends on, and both are required. build
 * throws IllegalArgumentException if either is still null, while correctErrors can first replace
 * nulls with placeholders.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PolicyStatement private constructor(builder: Builder) {
    public val action: AcceptAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    /**
     * An empty list passes this check; only null is rejected.
     */
    public val conditions: kotlin.collections.List<PolicyCondition> = requireNotNull(builder.conditions) { "A non-null value must be provided for conditions" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyStatement = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var action: AcceptAction? = null
        public var conditions: kotlin.collections.List<PolicyCondition>? = null

        @PublishedApi
        internal fun build(): PolicyStatement = PolicyStatement(this)

        internal fun correctErrors(): Builder = apply {
            // A missing action becomes AcceptAction.SdkUnknown("no value provided") and missing
            // conditions become an empty list, so a later build succeeds instead of throwing.
            if (action == null) action = AcceptAction.SdkUnknown("no value provided")
            if (conditions == null) conditions = emptyList()
        }
    }
}
