/*
 * Holds an immutable string-match condition for archives, made of something to evaluate, an
 * operator and a list of values, and all three are required. Callers fill a Builder in the lambda
 * given to the companion invoke, and build passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArchiveStringExpression private constructor(builder: Builder) {
    /**
     * A missing field throws IllegalArgumentException. Fields are checked in declaration order, so
     * a null evaluate is reported before a null operator.
     */
    public val evaluate: ArchiveStringToEvaluate = requireNotNull(builder.evaluate) { "A non-null value must be provided for evaluate" }
    public val operator: ArchiveStringOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    public val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ArchiveStringExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var evaluate: ArchiveStringToEvaluate? = null
        public var operator: ArchiveStringOperator? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ArchiveStringExpression = ArchiveStringExpression(this)
    }
}
