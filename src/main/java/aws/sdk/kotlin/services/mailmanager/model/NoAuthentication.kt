/*
 * Fieldless model type: the Builder has nothing to set, so NoAuthentication { } is the only useful
 * form, and every instance holds the same empty state.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoAuthentication private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NoAuthentication = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): NoAuthentication = NoAuthentication(this)
    }
}
