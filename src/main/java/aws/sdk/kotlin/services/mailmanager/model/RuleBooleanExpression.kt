/*
 * A boolean rule test: what to evaluate and whether it should be true or false. Both are required,
 * so build throws IllegalArgumentException on a null, and correctErrors can first fill
 * placeholders.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleBooleanExpression private constructor(builder: Builder) {
    public val evaluate: RuleBooleanToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: RuleBooleanOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleBooleanExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: RuleBooleanToEvaluate? = null
        public var operator: RuleBooleanOperator? = null

        @PublishedApi
        internal fun build(): RuleBooleanExpression = RuleBooleanExpression(this)

        internal fun correctErrors(): Builder = apply {
            if (evaluate == null) evaluate = RuleBooleanToEvaluate.SdkUnknown
            // evaluate falls back to the payload-free RuleBooleanToEvaluate.SdkUnknown object,
            // while operator gets SdkUnknown("no value provided") because that type's unknown case
            // carries a string.
            if (operator == null) operator = RuleBooleanOperator.SdkUnknown("no value provided")
        }
    }
}
