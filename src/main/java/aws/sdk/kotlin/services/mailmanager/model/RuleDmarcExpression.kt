/*
 * A DMARC rule test: an operator and the list of policies it compares against. Both are required,
 * so build throws IllegalArgumentException on a null unless correctErrors first fills defaults.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleDmarcExpression private constructor(builder: Builder) {
    public val operator: RuleDmarcOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    /**
     * An empty list passes the null check.
     */
    public val values: kotlin.collections.List<RuleDmarcPolicy> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleDmarcExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var operator: RuleDmarcOperator? = null
        public var values: kotlin.collections.List<RuleDmarcPolicy>? = null

        @PublishedApi
        internal fun build(): RuleDmarcExpression = RuleDmarcExpression(this)

        internal fun correctErrors(): Builder = apply {
            // A missing operator becomes SdkUnknown("no value provided") and missing values become
            // an empty list.
            if (operator == null) operator = RuleDmarcOperator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
        }
    }
}
