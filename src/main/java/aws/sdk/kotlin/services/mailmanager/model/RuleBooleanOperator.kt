/*
 * Maps "IS_TRUE" and "IS_FALSE" to singleton objects; any other string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleBooleanOperator {
    public abstract val value: kotlin.String

    public object IsTrue : RuleBooleanOperator() {
        override val value: kotlin.String = "IS_TRUE"
    }

    public object IsFalse : RuleBooleanOperator() {
        override val value: kotlin.String = "IS_FALSE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleBooleanOperator()

    public companion object {
        /**
         * Case matters: "is_true" is not IsTrue and comes back as SdkUnknown("is_true").
         */
        public fun fromValue(value: kotlin.String): RuleBooleanOperator = when (value) {
            "IS_TRUE" -> IsTrue
            "IS_FALSE" -> IsFalse
            else -> SdkUnknown(value)
        }
    }
}
