/*
 * Carries a rule set's id, name and last modification time, all optional, built through a DSL
 * builder that copies each field unchecked.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleSet private constructor(builder: Builder) {
    public val lastModificationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModificationDate
    public val ruleSetId: kotlin.String? = builder.ruleSetId
    public val ruleSetName: kotlin.String? = builder.ruleSetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleSet = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var lastModificationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var ruleSetId: kotlin.String? = null
        public var ruleSetName: kotlin.String? = null

        @PublishedApi
        internal fun build(): RuleSet = RuleSet(this)

        /**
         * Has nothing to correct because every field is nullable and build performs no null
         * checks, so an empty builder yields an instance whose three properties are null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
