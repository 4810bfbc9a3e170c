/*
 * Carries one page of rule sets and a continuation token; both fields may be null, and no field is
 * enforced when building.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRuleSetsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val ruleSets: kotlin.collections.List<RuleSet>? = builder.ruleSets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRuleSetsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var nextToken: kotlin.String? = null
        public var ruleSets: kotlin.collections.List<RuleSet>? = null

        @PublishedApi
        internal fun build(): ListRuleSetsResponse = ListRuleSetsResponse(this)

        /**
         * Returns the builder unchanged because neither field has a required value to fill in.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
