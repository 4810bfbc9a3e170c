/*
 * An immutable TLS protocol rule built through a DSL Builder. Unlike the other expression types,
 * its third field is a single IngressTlsProtocolAttribute named value rather than a list of
 * strings. All three fields are required, so build throws IllegalArgumentException at the first
 * one still null, in the order evaluate, operator, value.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngressTlsProtocolExpression private constructor(builder: Builder) {
    public val evaluate: IngressTlsProtocolToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: IngressTlsProtocolOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    /**
     * This is the expression's operand. It is separate from the value strings that the enum-like
     * types expose.
     */
    public val value: IngressTlsProtocolAttribute = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        /**
         * The block must set evaluate, operator and value, or correctErrors must have been
         * applied, before build is reached.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IngressTlsProtocolExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: IngressTlsProtocolToEvaluate? = null
        public var operator: IngressTlsProtocolOperator? = null
        public var value: IngressTlsProtocolAttribute? = null

        @PublishedApi
        internal fun build(): IngressTlsProtocolExpression = IngressTlsProtocolExpression(this)

        /**
         * Each missing field gets its own placeholder: a payload-free SdkUnknown for evaluate, and
         * string-carrying SdkUnknown objects for operator and value. Fields that are already set
         * are kept as they are.
         */
        internal fun correctErrors(): Builder = apply {
            if (evaluate == null) evaluate = IngressTlsProtocolToEvaluate.SdkUnknown
            if (operator == null) operator = IngressTlsProtocolOperator.SdkUnknown("no value provided")
            if (value == null) value = IngressTlsProtocolAttribute.SdkUnknown("no value provided")
        }
    }
}
