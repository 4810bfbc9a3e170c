/*
 * Two optional condition lists, include and unless, built through a DSL block. Both may stay null
 * and build() never throws. The lists are assigned from the builder with no check on their
 * contents or size.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArchiveFilters private constructor(builder: Builder) {
    public val include: kotlin.collections.List<ArchiveFilterCondition>? = builder.include
    public val unless: kotlin.collections.List<ArchiveFilterCondition>? = builder.unless

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ArchiveFilters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var include: kotlin.collections.List<ArchiveFilterCondition>? = null
        public var unless: kotlin.collections.List<ArchiveFilterCondition>? = null

        @PublishedApi
        internal fun build(): ArchiveFilters = ArchiveFilters(this)
    }
}
