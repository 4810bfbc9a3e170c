/*
 * Validation error model built through a DSL block. The builder's message, null if never set, is
 * handed to the MailManagerException constructor, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidationException private constructor(builder: Builder) : MailManagerException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
