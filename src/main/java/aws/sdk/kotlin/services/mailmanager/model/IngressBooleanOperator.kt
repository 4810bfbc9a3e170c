/*
 * Maps the two boolean operator strings to shared singleton objects. Any other string is kept word
 * for word in SdkUnknown, so value gives back exactly the text that came in.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressBooleanOperator {
    public abstract val value: kotlin.String

    public object IsTrue : IngressBooleanOperator() {
        override val value: kotlin.String = "IS_TRUE"
    }

    public object IsFalse : IngressBooleanOperator() {
        override val value: kotlin.String = "IS_FALSE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressBooleanOperator()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "is_true" yields SdkUnknown("is_true") rather
         * than IsTrue.
         */
        public fun fromValue(value: kotlin.String): IngressBooleanOperator = when (value) {
            "IS_TRUE" -> IsTrue
            "IS_FALSE" -> IsFalse
            else -> SdkUnknown(value)
        }
    }
}
