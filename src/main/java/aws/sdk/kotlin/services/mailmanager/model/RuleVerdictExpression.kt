/*
 * Holds a verdict rule condition comparing an optional evaluate target against a list of
 * RuleVerdict values with an operator; the builder's build requires operator and values to be
 * non-null.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleVerdictExpression private constructor(builder: Builder) {
    /**
     * Unlike operator and values, evaluate is copied without a check and may be null.
     */
    public val evaluate: RuleVerdictToEvaluate? = builder.evaluate
    public val operator: RuleVerdictOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    public val values: kotlin.collections.List<RuleVerdict> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleVerdictExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: RuleVerdictToEvaluate? = null
        public var operator: RuleVerdictOperator? = null
        public var values: kotlin.collections.List<RuleVerdict>? = null

        @PublishedApi
        internal fun build(): RuleVerdictExpression = RuleVerdictExpression(this)

        /**
         * Fills operator and values only; evaluate remains null if it was never set.
         */
        internal fun correctErrors(): Builder = apply {
            if (operator == null) operator = RuleVerdictOperator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
        }
    }
}
