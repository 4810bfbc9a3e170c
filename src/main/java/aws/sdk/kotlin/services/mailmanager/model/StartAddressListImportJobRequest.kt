/*
 * Carries the optional id of an address-list import job to start, built with a DSL builder; build
 * copies jobId as is with no check, so a request with a null jobId can be constructed.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartAddressListImportJobRequest private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartAddressListImportJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal fun build(): StartAddressListImportJobRequest = StartAddressListImportJobRequest(this)
    }
}
