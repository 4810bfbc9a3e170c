/*
 * Holds a string rule condition made of what to evaluate, an operator and candidate values, all
 * three required; the companion invoke applies a block to a new Builder and build checks each
 * field for null.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleStringExpression private constructor(builder: Builder) {
    public val evaluate: RuleStringToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: RuleStringOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    /**
     * An empty list passes this check; only null is rejected.
     */
    public val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleStringExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: RuleStringToEvaluate? = null
        public var operator: RuleStringOperator? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): RuleStringExpression = RuleStringExpression(this)

        /**
         * Substitutes defaults so build no longer throws; with all three unset the result has
         * evaluate SdkUnknown, operator SdkUnknown("no value provided") and an empty values list.
         */
        internal fun correctErrors(): Builder = apply {
            if (evaluate == null) evaluate = RuleStringToEvaluate.SdkUnknown
            if (operator == null) operator = RuleStringOperator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
        }
    }
}
