/*
 * Holds the identifier of a newly created ingress point, which may be null. The Builder is filled
 * through the companion invoke. correctErrors does nothing because no field here is required.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIngressPointResponse private constructor(builder: Builder) {
    public val ingressPointId: kotlin.String? = builder.ingressPointId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIngressPointResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var ingressPointId: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateIngressPointResponse = CreateIngressPointResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
