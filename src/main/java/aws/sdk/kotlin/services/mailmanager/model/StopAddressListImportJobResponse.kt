/*
 * Represents an operation result that carries no fields. Instances are made only through the
 * companion invoke and Builder.build, and any two instances compare equal.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopAddressListImportJobResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopAddressListImportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopAddressListImportJobResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing the class rather than a field keeps hashCode consistent with equals, which
        // accepts any other instance of this class.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopAddressListImportJobResponse


        // With no fields to compare, passing the class check is enough for two instances to be
        // equal.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: StopAddressListImportJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StopAddressListImportJobResponse = StopAddressListImportJobResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
