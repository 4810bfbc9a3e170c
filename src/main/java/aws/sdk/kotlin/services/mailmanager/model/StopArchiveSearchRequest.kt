/*
 * Holds one nullable search identifier as an immutable value made only through Builder. The
 * companion invoke or copy runs a lambda on a fresh or pre-filled Builder, then build hands it to
 * the private constructor, which reads searchId once.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopArchiveSearchRequest private constructor(builder: Builder) {
    /**
     * The identifier of the search job to stop.
     */
    public val searchId: kotlin.String? = builder.searchId

    public companion object {
        /**
         * Lets callers write StopArchiveSearchRequest { searchId = "s1" }, and a searchId left
         * unset in the block stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopArchiveSearchRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopArchiveSearchRequest(")
        append("searchId=$searchId")
        append(")")
    }

    override fun hashCode(): Int {
        return searchId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopArchiveSearchRequest

        if (searchId != other.searchId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopArchiveSearchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The identifier of the search job to stop.
         */
        public var searchId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StopArchiveSearchRequest) : this() {
            this.searchId = x.searchId
        }

        @PublishedApi
        internal fun build(): StopArchiveSearchRequest = StopArchiveSearchRequest(this)

        // Applies no changes and returns the same Builder, so calling it before build leaves
        // searchId as set.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
