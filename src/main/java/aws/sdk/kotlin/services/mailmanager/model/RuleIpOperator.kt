/*
 * Converts between wire strings and IP match operators: CIDR_MATCHES and NOT_CIDR_MATCHES map to
 * singletons, and fromValue compares exact text, so any other string, including a lowercase
 * "cidr_matches", is wrapped in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleIpOperator {
    public abstract val value: kotlin.String

    public object CidrMatches : RuleIpOperator() {
        override val value: kotlin.String = "CIDR_MATCHES"
    }

    public object NotCidrMatches : RuleIpOperator() {
        override val value: kotlin.String = "NOT_CIDR_MATCHES"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleIpOperator()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleIpOperator = when (value) {
            "CIDR_MATCHES" -> CidrMatches
            "NOT_CIDR_MATCHES" -> NotCidrMatches
            else -> SdkUnknown(value)
        }
    }
}
