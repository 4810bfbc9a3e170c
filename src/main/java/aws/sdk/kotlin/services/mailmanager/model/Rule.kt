/*
 * A rule pairs a required list of actions with optional conditions, an optional unless list and an
 * optional name.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Rule private constructor(builder: Builder) {
    /**
     * Only actions is enforced; build throws IllegalArgumentException when it is null, though an
     * empty list is accepted.
     */
    public val actions: kotlin.collections.List<RuleAction> = requireNotNull(builder.actions) { "A non-null value must be provided for actions" }
    public val conditions: kotlin.collections.List<RuleCondition>? = builder.conditions
    public val name: kotlin.String? = builder.name
    public val unless: kotlin.collections.List<RuleCondition>? = builder.unless

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Rule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actions: kotlin.collections.List<RuleAction>? = null
        public var conditions: kotlin.collections.List<RuleCondition>? = null
        public var name: kotlin.String? = null
        public var unless: kotlin.collections.List<RuleCondition>? = null

        @PublishedApi
        internal fun build(): Rule = Rule(this)

        internal fun correctErrors(): Builder = apply {
            // Defaults a missing actions list to empty, so build succeeds and the rule carries no
            // actions.
            if (actions == null) actions = emptyList()
        }
    }
}
