/*
 * Request model for updating a rule set. A DSL block fills a Builder, and build copies its three
 * nullable fields into read-only properties without validating them.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRuleSetRequest private constructor(builder: Builder) {
    public val ruleSetId: kotlin.String? = builder.ruleSetId
    public val ruleSetName: kotlin.String? = builder.ruleSetName
    /**
     * Assigned directly from the builder without a copy, so the property refers to the same List
     * object that was set on the builder.
     */
    public val rules: kotlin.collections.List<Rule>? = builder.rules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRuleSetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var ruleSetId: kotlin.String? = null
        public var ruleSetName: kotlin.String? = null
        public var rules: kotlin.collections.List<Rule>? = null

        @PublishedApi
        internal fun build(): UpdateRuleSetRequest = UpdateRuleSetRequest(this)
    }
}
