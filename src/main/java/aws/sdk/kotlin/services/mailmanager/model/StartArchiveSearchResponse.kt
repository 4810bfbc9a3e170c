package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from a builder; the value is read from the builder once, so later
 * builder changes do not affect this object.
 */
public class StartArchiveSearchResponse private constructor(builder: Builder) {
    /**
     * The identifier of the archive search job that was started.
     */
    public val searchId: kotlin.String? = builder.searchId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartArchiveSearchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartArchiveSearchResponse(")
        append("searchId=$searchId")
        append(")")
    }

    /**
     * Hashes only searchId, matching equals; a null searchId hashes to 0.
     */
    override fun hashCode(): Int {
        return searchId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another StartArchiveSearchResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as StartArchiveSearchResponse

        if (searchId != other.searchId) return false

        return true
    }

    /**
     * Seeds a builder from this instance, so the block changes only what it sets; with no block
     * the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartArchiveSearchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The identifier of the archive search job that was started.
         */
        public var searchId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StartArchiveSearchResponse) : this() {
            this.searchId = x.searchId
        }

        @PublishedApi
        internal fun build(): StartArchiveSearchResponse = StartArchiveSearchResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
