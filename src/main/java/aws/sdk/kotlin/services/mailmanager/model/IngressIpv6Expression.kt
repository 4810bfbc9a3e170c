/*
 * An immutable IPv6 match rule. It has the same builder flow as the IPv4 form, but evaluate is
 * typed IngressIpv6ToEvaluate while the operator type, IngressIpOperator, is shared with IPv4.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngressIpv6Expression private constructor(builder: Builder) {
    public val evaluate: IngressIpv6ToEvaluate? = builder.evaluate
    public val operator: IngressIpOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    /**
     * Required. An empty list passes this check, and only null is rejected here.
     */
    public val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        /**
         * The DSL entry point: a new Builder, then the caller's block, then build. An unset
         * operator or values makes build throw IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IngressIpv6Expression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: IngressIpv6ToEvaluate? = null
        public var operator: IngressIpOperator? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): IngressIpv6Expression = IngressIpv6Expression(this)

        /**
         * Fills a missing operator with an SdkUnknown placeholder and missing values with an empty
         * list, so build's requireNotNull checks pass. A field that is already set, or the
         * nullable evaluate, is left alone.
         */
        internal fun correctErrors(): Builder = apply {
            if (operator == null) operator = IngressIpOperator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
        }
    }
}
