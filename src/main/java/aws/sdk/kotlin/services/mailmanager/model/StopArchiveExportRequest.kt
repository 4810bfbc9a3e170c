/*
 * Holds one nullable export identifier as an immutable value made only through Builder. The
 * companion invoke or copy runs a lambda on a fresh or pre-filled Builder, and build passes that
 * Builder to the private constructor, which reads exportId once.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopArchiveExportRequest private constructor(builder: Builder) {
    /**
     * The identifier of the export job to stop.
     */
    public val exportId: kotlin.String? = builder.exportId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopArchiveExportRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopArchiveExportRequest(")
        append("exportId=$exportId")
        append(")")
    }

    override fun hashCode(): Int {
        return exportId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check turns away null and other types before the cast below, so that
        // cast cannot throw.
        if (other == null || this::class != other::class) return false

        other as StopArchiveExportRequest

        if (exportId != other.exportId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopArchiveExportRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The identifier of the export job to stop.
         */
        public var exportId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StopArchiveExportRequest) : this() {
            // Copying exportId here is what lets copy begin from the existing value before its
            // block runs.
            this.exportId = x.exportId
        }

        @PublishedApi
        internal fun build(): StopArchiveExportRequest = StopArchiveExportRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
