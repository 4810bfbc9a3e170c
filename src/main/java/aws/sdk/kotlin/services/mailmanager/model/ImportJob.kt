/*
 * Describes an import job for an address list: its identifiers, name, pre-signed URL, data format,
 * status, timestamps and item counts. Seven fields are required and the rest are optional. Values
 * move from a Builder into the private constructor, whose requireNotNull checks throw
 * IllegalArgumentException on the first required field left null, in declaration order.
 * correctErrors can run beforehand to give each required field a value so that build succeeds.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportJob private constructor(builder: Builder) {
    public val addressListId: kotlin.String = requireNotNull(builder.addressListId) { "A non-null value must be provided for addressListId" }
    public val completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.completedTimestamp
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }
    public val error: kotlin.String? = builder.error
    /**
     * failedItemsCount and importedItemsCount are nullable Ints, so an unset count is null rather
     * than zero.
     */
    public val failedItemsCount: kotlin.Int? = builder.failedItemsCount
    public val importDataFormat: ImportDataFormat = requireNotNull(builder.importDataFormat) { "A non-null value must be provided for importDataFormat" }
    public val importedItemsCount: kotlin.Int? = builder.importedItemsCount
    public val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val preSignedUrl: kotlin.String = requireNotNull(builder.preSignedUrl) { "A non-null value must be provided for preSignedUrl" }
    public val startTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.startTimestamp
    public val status: ImportJobStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportJob = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addressListId: kotlin.String? = null
        public var completedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var error: kotlin.String? = null
        public var failedItemsCount: kotlin.Int? = null
        public var importDataFormat: ImportDataFormat? = null
        public var importedItemsCount: kotlin.Int? = null
        public var jobId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var preSignedUrl: kotlin.String? = null
        public var startTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: ImportJobStatus? = null

        @PublishedApi
        internal fun build(): ImportJob = ImportJob(this)

        /**
         * Leaves fields that are already set alone and fills each null required field. Strings get
         * an empty string, createdTimestamp gets zero epoch seconds, and status gets an
         * SdkUnknown.
         */
        internal fun correctErrors(): Builder = apply {
            if (addressListId == null) addressListId = ""
            if (createdTimestamp == null) createdTimestamp = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            // Builds a nested ImportDataFormat through that class's own correctErrors, so its
            // importDataType becomes SdkUnknown("no value provided") instead of failing.
            if (importDataFormat == null) importDataFormat = ImportDataFormat.Builder().correctErrors().build()
            if (jobId == null) jobId = ""
            if (name == null) name = ""
            if (preSignedUrl == null) preSignedUrl = ""
            // status ends as SdkUnknown with value "no value provided". fromValue would also map
            // that string to SdkUnknown, never to one of the five known statuses.
            if (status == null) status = ImportJobStatus.SdkUnknown("no value provided")
        }
    }
}
