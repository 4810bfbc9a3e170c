/*
 * Holds a numeric rule condition with three required parts: what to evaluate, a comparison
 * operator and a Double operand, each checked for null when the builder's build creates the
 * instance.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleNumberExpression private constructor(builder: Builder) {
    public val evaluate: RuleNumberToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: RuleNumberOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    /**
     * The builder keeps a nullable Double, so an unset operand is distinct from 0.0;
     * requireNotNull rejects the null and unboxes any set value.
     */
    public val value: kotlin.Double = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleNumberExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: RuleNumberToEvaluate? = null
        public var operator: RuleNumberOperator? = null
        public var value: kotlin.Double? = null

        @PublishedApi
        internal fun build(): RuleNumberExpression = RuleNumberExpression(this)

        /**
         * Fills every null field, so a builder left empty builds an expression with SdkUnknown
         * evaluate, SdkUnknown("no value provided") operator and an operand of 0.0.
         */
        internal fun correctErrors(): Builder = apply {
            if (evaluate == null) evaluate = RuleNumberToEvaluate.SdkUnknown
            if (operator == null) operator = RuleNumberOperator.SdkUnknown("no value provided")
            if (value == null) value = 0.0
        }
    }
}
