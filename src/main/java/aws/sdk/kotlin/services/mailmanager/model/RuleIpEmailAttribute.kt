/*
 * Maps the wire string for an IP rule attribute to a typed value: fromValue returns the SourceIp
 * singleton for "SOURCE_IP" and wraps any other string in SdkUnknown, which keeps the original
 * text.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleIpEmailAttribute {
    public abstract val value: kotlin.String

    public object SourceIp : RuleIpEmailAttribute() {
        override val value: kotlin.String = "SOURCE_IP"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleIpEmailAttribute()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleIpEmailAttribute = when (value) {
            "SOURCE_IP" -> SourceIp
            else -> SdkUnknown(value)
        }
    }
}
