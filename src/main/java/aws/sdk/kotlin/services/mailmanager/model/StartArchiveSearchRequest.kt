/*
 * Collects the inputs to start an archive search: archive id, filters, time range and limit, as in
 * StartArchiveExportRequest but without a destination or metadata flag; all are nullable and
 * copied without checks.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartArchiveSearchRequest private constructor(builder: Builder) {
    public val archiveId: kotlin.String? = builder.archiveId
    public val filters: ArchiveFilters? = builder.filters
    public val fromTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.fromTimestamp
    /**
     * Null means unset; the value is not range-checked, so a zero or negative limit is kept.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Not validated against fromTimestamp; an inverted range is built without error.
     */
    public val toTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.toTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartArchiveSearchRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archiveId: kotlin.String? = null
        public var filters: ArchiveFilters? = null
        public var fromTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var maxResults: kotlin.Int? = null
        public var toTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): StartArchiveSearchRequest = StartArchiveSearchRequest(this)
    }
}
