/*
 * Maps verdict wire strings PASS, FAIL, GRAY and PROCESSING_FAILED to singletons, with SdkUnknown
 * holding any other string unchanged; fromValue compares exact text.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleVerdict {
    public abstract val value: kotlin.String

    public object Pass : RuleVerdict() {
        override val value: kotlin.String = "PASS"
    }

    public object Fail : RuleVerdict() {
        override val value: kotlin.String = "FAIL"
    }

    public object Gray : RuleVerdict() {
        override val value: kotlin.String = "GRAY"
    }

    public object ProcessingFailed : RuleVerdict() {
        override val value: kotlin.String = "PROCESSING_FAILED"
    }

    /**
     * Being a data class, SdkUnknown("X") equals another SdkUnknown("X"), so unknown verdicts can
     * still be compared inside values lists.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RuleVerdict()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleVerdict = when (value) {
            "PASS" -> Pass
            "FAIL" -> Fail
            "GRAY" -> Gray
            "PROCESSING_FAILED" -> ProcessingFailed
            else -> SdkUnknown(value)
        }
    }
}
