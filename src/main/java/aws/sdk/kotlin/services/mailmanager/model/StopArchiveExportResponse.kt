package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents an operation result that has no fields. It is built only through the companion invoke
 * and Builder.build, and any two instances compare equal.
 */
public class StopArchiveExportResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopArchiveExportResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopArchiveExportResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Every instance gets the same hash, which matches equals treating all instances of this
        // class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of this exact class can reach the unconditional true below.
        if (other == null || this::class != other::class) return false

        other as StopArchiveExportResponse


        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: StopArchiveExportResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StopArchiveExportResponse = StopArchiveExportResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
