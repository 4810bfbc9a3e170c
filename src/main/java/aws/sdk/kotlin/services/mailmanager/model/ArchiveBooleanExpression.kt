/*
 * Pairs what to evaluate with a boolean operator, for example Attribute(HasAttachments) with
 * IsTrue. Both fields are required, and build() throws IllegalArgumentException for the first
 * missing one. This builder has no correctErrors, so nothing fills in defaults.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArchiveBooleanExpression private constructor(builder: Builder) {
    public val evaluate: ArchiveBooleanToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: ArchiveBooleanOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ArchiveBooleanExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: ArchiveBooleanToEvaluate? = null
        public var operator: ArchiveBooleanOperator? = null

        @PublishedApi
        internal fun build(): ArchiveBooleanExpression = ArchiveBooleanExpression(this)
    }
}
