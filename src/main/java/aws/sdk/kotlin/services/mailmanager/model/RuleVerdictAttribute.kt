/*
 * Maps "SPF" and "DKIM" to the Spf and Dkim singletons and any other string to SdkUnknown;
 * lowercase "spf" is not recognized and becomes SdkUnknown("spf").
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleVerdictAttribute {
    public abstract val value: kotlin.String

    public object Spf : RuleVerdictAttribute() {
        override val value: kotlin.String = "SPF"
    }

    public object Dkim : RuleVerdictAttribute() {
        override val value: kotlin.String = "DKIM"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleVerdictAttribute()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleVerdictAttribute = when (value) {
            "SPF" -> Spf
            "DKIM" -> Dkim
            else -> SdkUnknown(value)
        }
    }
}
