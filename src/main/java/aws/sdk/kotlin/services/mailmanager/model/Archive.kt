/*
 * An archive record where only archiveId is required; name, state and last-update time may be
 * null. build() throws if archiveId is missing. correctErrors replaces a missing archiveId with an
 * empty string so that build() succeeds.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Archive private constructor(builder: Builder) {
    public val archiveId: kotlin.String = requireNotNull(builder.archiveId) { "A non-null value must be provided for archiveId" }
    public val archiveName: kotlin.String? = builder.archiveName
    /**
     * Holds an ArchiveState, which keeps unrecognized state strings as SdkUnknown instead of
     * failing.
     */
    public val archiveState: ArchiveState? = builder.archiveState
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Archive = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archiveId: kotlin.String? = null
        public var archiveName: kotlin.String? = null
        public var archiveState: ArchiveState? = null
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): Archive = Archive(this)

        internal fun correctErrors(): Builder = apply {
            if (archiveId == null) archiveId = ""
        }
    }
}
