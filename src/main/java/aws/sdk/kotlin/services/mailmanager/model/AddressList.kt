/*
 * An immutable address list record whose five fields are all required. The constructor runs
 * requireNotNull on each field in declaration order, so the IllegalArgumentException message names
 * the first missing field. Because the constructor is private, instances come only through the DSL
 * invoke.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddressList private constructor(builder: Builder) {
    public val addressListArn: kotlin.String = requireNotNull(builder.addressListArn) { "A non-null value must be provided for addressListArn" }
    public val addressListId: kotlin.String = requireNotNull(builder.addressListId) { "A non-null value must be provided for addressListId" }
    public val addressListName: kotlin.String = requireNotNull(builder.addressListName) { "A non-null value must be provided for addressListName" }
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }
    /**
     * lastUpdatedTimestamp is required on its own, separately from createdTimestamp. Nothing here
     * compares the two.
     */
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedTimestamp) { "A non-null value must be provided for lastUpdatedTimestamp" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddressList = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addressListArn: kotlin.String? = null
        public var addressListId: kotlin.String? = null
        public var addressListName: kotlin.String? = null
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): AddressList = AddressList(this)

        /**
         * Replaces each missing field with a default so a later build() cannot fail on it. Strings
         * become empty, and both timestamps become Instant.fromEpochSeconds(0), the Unix epoch.
         * Fields that are already set are left unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            if (addressListArn == null) addressListArn = ""
            if (addressListId == null) addressListId = ""
            if (addressListName == null) addressListName = ""
            if (createdTimestamp == null) createdTimestamp = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdatedTimestamp == null) lastUpdatedTimestamp = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
        }
    }
}
