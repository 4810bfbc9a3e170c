/*
 * Lists the addresses that replace a message's recipients; the list is optional.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplaceRecipientAction private constructor(builder: Builder) {
    /**
     * Null and an empty list are distinct values here; nothing converts one into the other.
     */
    public val replaceWith: kotlin.collections.List<kotlin.String>? = builder.replaceWith

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReplaceRecipientAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var replaceWith: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ReplaceRecipientAction = ReplaceRecipientAction(this)

        /**
         * Leaves replaceWith as it is, null included.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
