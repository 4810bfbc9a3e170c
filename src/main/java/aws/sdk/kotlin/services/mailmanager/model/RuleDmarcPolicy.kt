/*
 * Maps the three DMARC policy strings to singleton objects, keeping unknown strings in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleDmarcPolicy {
    public abstract val value: kotlin.String

    /**
     * None is an actual policy value, distinct from a null RuleDmarcPolicy.
     */
    public object None : RuleDmarcPolicy() {
        override val value: kotlin.String = "NONE"
    }

    public object Quarantine : RuleDmarcPolicy() {
        override val value: kotlin.String = "QUARANTINE"
    }

    public object Reject : RuleDmarcPolicy() {
        override val value: kotlin.String = "REJECT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleDmarcPolicy()

    public companion object {
        /**
         * "NONE" maps to None, while "none" becomes SdkUnknown("none").
         */
        public fun fromValue(value: kotlin.String): RuleDmarcPolicy = when (value) {
            "NONE" -> None
            "QUARANTINE" -> Quarantine
            "REJECT" -> Reject
            else -> SdkUnknown(value)
        }
    }
}
