/*
 * An immutable string-matching rule built through a DSL Builder. Unlike the IP expressions, all
 * three fields are required here, including evaluate. build checks them in the order evaluate,
 * operator, values and throws IllegalArgumentException at the first one still null. correctErrors
 * can replace each missing field with a placeholder first.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngressStringExpression private constructor(builder: Builder) {
    /**
     * Required, unlike the nullable evaluate of IngressIpv4Expression.
     */
    public val evaluate: IngressStringToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: IngressStringOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    /**
     * Required. An empty list passes the check.
     */
    public val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IngressStringExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: IngressStringToEvaluate? = null
        public var operator: IngressStringOperator? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): IngressStringExpression = IngressStringExpression(this)

        /**
         * Fills only the null fields. For example, a builder with only values = listOf("a") ends
         * with evaluate = SdkUnknown and operator = SdkUnknown("no value provided"), and values
         * stays unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            // SdkUnknown here is the payload-free object, not a string-carrying placeholder like
            // the operator default on the next line.
            if (evaluate == null) evaluate = IngressStringToEvaluate.SdkUnknown
            if (operator == null) operator = IngressStringOperator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
        }
    }
}
