/*
 * Identifies the ingress point to delete. ingressPointId is nullable and copied from the Builder
 * as is, so the object builds even when no identifier was given.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteIngressPointRequest private constructor(builder: Builder) {
    public val ingressPointId: kotlin.String? = builder.ingressPointId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteIngressPointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var ingressPointId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteIngressPointRequest = DeleteIngressPointRequest(this)
    }
}
