/*
 * Pairs something to evaluate with a boolean operator, and both are required. build throws
 * IllegalArgumentException if either one is still null when the private constructor runs.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngressBooleanExpression private constructor(builder: Builder) {
    public val evaluate: IngressBooleanToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: IngressBooleanOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IngressBooleanExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: IngressBooleanToEvaluate? = null
        public var operator: IngressBooleanOperator? = null

        @PublishedApi
        internal fun build(): IngressBooleanExpression = IngressBooleanExpression(this)

        /**
         * Replaces nulls with SdkUnknown members so that build succeeds. evaluate gets the
         * IngressBooleanToEvaluate.SdkUnknown object, and operator gets SdkUnknown("no value
         * provided").
         */
        internal fun correctErrors(): Builder = apply {
            if (evaluate == null) evaluate = IngressBooleanToEvaluate.SdkUnknown
            if (operator == null) operator = IngressBooleanOperator.SdkUnknown("no value provided")
        }
    }
}
