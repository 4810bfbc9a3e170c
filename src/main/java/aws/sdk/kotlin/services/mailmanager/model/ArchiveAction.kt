/*
 * An archive action with a required targetArchive and an optional actionFailurePolicy. The
 * constructor throws if targetArchive is null. correctErrors fills only targetArchive and leaves
 * the policy null.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArchiveAction private constructor(builder: Builder) {
    /**
     * A null policy stays null; this class does not choose a default between CONTINUE and DROP.
     */
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    public val targetArchive: kotlin.String = requireNotNull(builder.targetArchive) { "A non-null value must be provided for targetArchive" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ArchiveAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var targetArchive: kotlin.String? = null

        @PublishedApi
        internal fun build(): ArchiveAction = ArchiveAction(this)

        internal fun correctErrors(): Builder = apply {
            if (targetArchive == null) targetArchive = ""
        }
    }
}
