/*
 * An immutable summary of an ingress point built through a DSL Builder. aRecord is optional. Id,
 * name, status and type are required and checked one by one, in declaration order, when build runs
 * the private constructor. correctErrors can fill any missing required field with a placeholder
 * beforehand.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngressPoint private constructor(builder: Builder) {
    /**
     * Optional, and copied as given, including null.
     */
    public val aRecord: kotlin.String? = builder.aRecord
    /**
     * This check runs first among the required fields, so when several are missing the error names
     * ingressPointId.
     */
    public val ingressPointId: kotlin.String = requireNotNull(builder.ingressPointId) { "A non-null value must be provided for ingressPointId" }
    public val ingressPointName: kotlin.String = requireNotNull(builder.ingressPointName) { "A non-null value must be provided for ingressPointName" }
    public val status: IngressPointStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val type: IngressPointType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        /**
         * The DSL entry point, which builds a new Builder configured by the block. It throws
         * IllegalArgumentException if any of the four required fields is still null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IngressPoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var aRecord: kotlin.String? = null
        public var ingressPointId: kotlin.String? = null
        public var ingressPointName: kotlin.String? = null
        public var status: IngressPointStatus? = null
        public var type: IngressPointType? = null

        @PublishedApi
        internal fun build(): IngressPoint = IngressPoint(this)

        /**
         * Strings default to an empty string and enums default to SdkUnknown placeholders. aRecord
         * is not touched, so it can stay null. After this call, build cannot fail on a null check.
         */
        internal fun correctErrors(): Builder = apply {
            if (ingressPointId == null) ingressPointId = ""
            if (ingressPointName == null) ingressPointName = ""
            if (status == null) status = IngressPointStatus.SdkUnknown("no value provided")
            if (type == null) type = IngressPointType.SdkUnknown("no value provided")
        }
    }
}
