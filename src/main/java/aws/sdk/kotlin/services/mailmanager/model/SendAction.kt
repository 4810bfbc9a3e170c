/*
 * Describes a send action that needs a role ARN and optionally an ActionFailurePolicy; build
 * throws IllegalArgumentException when roleArn is null.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SendAction private constructor(builder: Builder) {
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SendAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): SendAction = SendAction(this)

        internal fun correctErrors(): Builder = apply {
            // Setting an empty roleArn lets build succeed; actionFailurePolicy stays null if it
            // was never set.
            if (roleArn == null) roleArn = ""
        }
    }
}
