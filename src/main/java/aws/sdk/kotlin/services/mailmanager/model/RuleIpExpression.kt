/*
 * Holds an IP rule condition built through a DSL builder: the companion invoke runs a block on a
 * fresh Builder and calls build, and the private constructor reads each builder field, leaving
 * evaluate optional and requiring operator and values.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleIpExpression private constructor(builder: Builder) {
    public val evaluate: RuleIpToEvaluate? = builder.evaluate
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's operator
     * is still null at build time.
     */
    public val operator: RuleIpOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    public val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleIpExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: RuleIpToEvaluate? = null
        public var operator: RuleIpOperator? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): RuleIpExpression = RuleIpExpression(this)

        /**
         * Fills only the two required fields when null, operator with an SdkUnknown and values
         * with an empty list, so a later build passes its checks; evaluate stays null.
         */
        internal fun correctErrors(): Builder = apply {
            if (operator == null) operator = RuleIpOperator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
        }
    }
}
