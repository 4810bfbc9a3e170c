/*
 * An immutable action description built through a DSL Builder. It holds a function ARN, a role ARN
 * and an invocation type, all required, plus an optional failure policy and an optional retry
 * time. build checks the required fields in the order functionArn, invocationType, roleArn.
 * correctErrors can fill any of them that is missing beforehand.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvokeLambdaAction private constructor(builder: Builder) {
    /**
     * Optional. Null passes through, and correctErrors never fills it.
     */
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    public val functionArn: kotlin.String = requireNotNull(builder.functionArn) { "A non-null value must be provided for functionArn" }
    public val invocationType: LambdaInvocationType = requireNotNull(builder.invocationType) { "A non-null value must be provided for invocationType" }
    /**
     * Optional, with no range check. Zero, negative or null values are stored exactly as given.
     */
    public val retryTimeMinutes: kotlin.Int? = builder.retryTimeMinutes
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves functionArn, invocationType or
         * roleArn null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvokeLambdaAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var functionArn: kotlin.String? = null
        public var invocationType: LambdaInvocationType? = null
        public var retryTimeMinutes: kotlin.Int? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): InvokeLambdaAction = InvokeLambdaAction(this)

        /**
         * Fills both missing ARN strings with empty strings and a missing invocationType with an
         * SdkUnknown placeholder. The two optional fields are left as they are, so a builder with
         * only roleArn set ends with functionArn = "" and invocationType = SdkUnknown("no value
         * provided").
         */
        internal fun correctErrors(): Builder = apply {
            if (functionArn == null) functionArn = ""
            if (invocationType == null) invocationType = LambdaInvocationType.SdkUnknown("no value provided")
            if (roleArn == null) roleArn = ""
        }
    }
}
