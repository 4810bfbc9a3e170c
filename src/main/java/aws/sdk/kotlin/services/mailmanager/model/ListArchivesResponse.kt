/*
 * An immutable response holding a nullable list of Archive items and a nullable nextToken, built
 * through a DSL Builder.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListArchivesResponse private constructor(builder: Builder) {
    /**
     * Kept exactly as set. An unset list stays null rather than empty.
     */
    public val archives: kotlin.collections.List<Archive>? = builder.archives
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListArchivesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archives: kotlin.collections.List<Archive>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListArchivesResponse = ListArchivesResponse(this)

        /**
         * Empty, because both fields are optional. It returns the same Builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
