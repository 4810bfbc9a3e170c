/*
 * Holds one nullable job identifier as an immutable value made only through Builder. The companion
 * invoke or copy runs a lambda on a fresh or pre-filled Builder, then build hands that Builder to
 * the private constructor, which reads jobId once.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopAddressListImportJobRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the import job to stop.
     */
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopAddressListImportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopAddressListImportJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null jobId hashes to 0, so two requests with no id share a hash and also compare equal
        // in equals.
        return jobId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopAddressListImportJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Builder(this) starts from the current jobId, so the default empty block gives an equal but
     * separate object, while setting jobId in the block replaces only that value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopAddressListImportJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The unique identifier of the import job to stop.
         */
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StopAddressListImportJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): StopAddressListImportJobRequest = StopAddressListImportJobRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
